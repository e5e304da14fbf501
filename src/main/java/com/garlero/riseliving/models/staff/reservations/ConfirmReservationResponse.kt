/*
 * Reply model holding the server message after a confirm request.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ConfirmReservationResponse {

    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message = ""

    var errorMessage: String? = null

}
