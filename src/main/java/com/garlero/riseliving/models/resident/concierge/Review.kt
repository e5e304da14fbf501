/*
 * Maps one review JSON object to a plain Gson model that is not a Realm object. It holds a title,
 * a text and a numeric rating, the author as a nested UsersId, and vendor, property and lifecycle
 * fields.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId

class Review {

    @SerializedName("rating_text")
    @Expose
    var ratingText: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("rating_title")
    @Expose
    var ratingTitle: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    /**
     * isDeleted and status stay null when their keys are absent, so callers must handle null apart
     * from false.
     */
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

}
