/*
 * Reply to a lease submission. It holds a message and an error text read from the "error" key, and
 * both start as empty strings.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeaseSubmitResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = ""

    @SerializedName("error")
    @Expose
    var errorMessage: String? = ""
}
