/*
 * Reply listing renewal offers. Under "data" it holds the LeaseOffers list and a flag for whether
 * a lease has already been selected.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RenewalOfferListResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var renewalData: RenewalData? = null

    var errorMessage: String? = null

    var errorCode: String? = null

    inner class RenewalData {
        @SerializedName("leaseOffers")
        @Expose
        var renewalList: ArrayList<LeaseOffers>? = null

        /**
         * Nullable, so a reply without this key leaves it null rather than false.
         */
        @SerializedName("hasSelectedLease")
        @Expose
        var hasSelectedLease: Boolean? = null
    }
}
