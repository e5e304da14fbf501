/*
 * Response carrying a status code, a message, a website string, a list of Vendor objects and their
 * reviews.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

class VendorDetailsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("vendor")
    @Expose
    var vendor: List<Vendor>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * The reviews use Realm's RealmList type, while vendor above is a plain List.
     */
    @SerializedName("reviews")
    @Expose
    var reviews: RealmList<VendorReview>? = null

    @SerializedName("website")
    @Expose
    var website: String? = null
}
