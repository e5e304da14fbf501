/*
 * Review of a vendor that can be parsed from JSON and stored in Realm, linking a user, property
 * and vendor by their id strings and holding a rating with title and text.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorReview : RealmObject() {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * The id is Realm's primary key, so at most one stored review exists for each id value.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    /**
     * The rating is a nullable Int, and no range is enforced on it here.
     */
    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("rating_title")
    @Expose
    var ratingTitle: String? = null

    @SerializedName("rating_text")
    @Expose
    var ratingText: String? = null

    /**
     * The field v takes the JSON key __v as given.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
