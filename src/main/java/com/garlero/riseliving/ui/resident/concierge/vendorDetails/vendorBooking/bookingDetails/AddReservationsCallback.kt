/*
 * Handles the reply to the create-reservation request sent from the booking step. A failure shows
 * the server error. A success stores the reservation locally and, when it has an id, shows an
 * alert whose OK action gets that id and the cost. Progress is hidden on both paths, after the
 * other UI work.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class AddReservationsCallback(private val step: VendorServiceBookingDetailsStep1) :
    OnCallbackListener<VendorServiceReservation> {

    override fun onFailure(
        call: Call<VendorServiceReservation>?,
        model: ErrorModel?,
        isRetry: Boolean
    ) {
        step.displayErrorFromErrorModel(model)
        step.hideProgress()
    }

    override fun onResponse(response: VendorServiceReservation?) {

        step.dbHelper.saveObjectToDB(response)
        // Without an id no alert is shown, and the step only hides its progress.
        response?.id?.let { reservationId ->
            val message = step.resources.getString(R.string.reservation_booking_successful)
            step.showDialogAlert(
                message, step.resources
                    .getString (R.string.common_alert),
                reservationId ,response.cost
            )
        }
        step.hideProgress()
    }


}
