/*
 * Wraps the service list found under the top-level JSON key "data"; null when absent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConciergeServiceResponse {
    @SerializedName(value = "data")
    @Expose
    var serviceData: ServiceListResponse? = null
}
