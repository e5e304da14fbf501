/*
 * Gson request body for adding a comment to an activity, carrying the activity id, comment text,
 * the commenter's names, and user and property ids.
 */
package com.garlero.riseliving.models.staff.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityComentRequest {
    @SerializedName("activity_id")
    @Expose
    var activityId: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    /**
     * Starts as an empty list, so the serialized body holds an empty array when no image is
     * attached.
     */
    @SerializedName("images")
    @Expose
    var images: ArrayList<String> = ArrayList()

    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

}
