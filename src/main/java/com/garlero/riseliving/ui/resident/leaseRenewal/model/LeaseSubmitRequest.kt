/*
 * Body for a lease submission, turned into JSON by Gson: the rentable items as a raw JSON object,
 * plus a lease id and a lease term.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeaseSubmitRequest {
    /**
     * Stays null until the caller builds the JSON object; with Gson's default settings a null
     * field is left out of the output.
     */
    @SerializedName("rentableItems")
    @Expose
    var rentableItems: JsonObject? = null

    @SerializedName("leaseId")
    @Expose
    var leaseId: String? = ""

    @SerializedName("leaseTerm")
    @Expose
    var leaseTerm: String? = ""
}
