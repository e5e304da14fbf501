/*
 * Realm object for one concierge category as read from JSON, with id as the unique key and
 * timestamps kept as raw strings.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeCategoryId : RealmObject() {

    /**
     * Maps the JSON __v field; nothing in this class reads it.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Held as a String, so sorting on it compares text, and "10" sorts before "9".
     */
    @SerializedName("order")
    @Expose
    var order: String? = null

    @SerializedName("picture_url")
    @Expose
    var pictureUrl: String? = null

    /**
     * Nullable, so an absent status or is_deleted stays null rather than false.
     */
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

}
