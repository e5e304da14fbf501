/*
 * Gson maps the response's "data" object to a single VendorService, and leaves it null if the key
 * is absent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceDetailResponse {

    @SerializedName("data")
    @Expose
    var vendorService: VendorService? = null

}
