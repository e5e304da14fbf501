/*
 * Wraps one Vendor under the JSON key data, and vendorData stays null when that key is absent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorDetailResponse {

    @SerializedName("data")
    @Expose
    var vendorData: Vendor? = null

}
