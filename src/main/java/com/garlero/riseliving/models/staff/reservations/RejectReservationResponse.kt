/*
 * Reject reply holding a message, a numeric code and an error text with no JSON annotations.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RejectReservationResponse {

    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message = ""

    /**
     * Null when the reply has no "code" key.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    var errorMessage: String? = null

}
