/*
 * Gson model for the reply text of a cancel request.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CancelReservationsResponse {

    /**
     * Parsing accepts "message" or "msg"; it stays empty if both keys are absent.
     */
    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message = ""

    var errorMessage: String? = null

}
