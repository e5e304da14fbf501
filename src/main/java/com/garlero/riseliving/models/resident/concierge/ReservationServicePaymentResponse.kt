/*
 * Gson fills data from the response's "data" array, and leaves it null if that key is absent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ReservationServicePaymentResponse {

    @SerializedName("data")
    @Expose
    var data: ArrayList<MakeServiceReservationsBookingPaymentResponse>? = null

}
