/*
 * Turns the outcome of a ReservationsAPIHelper add-reservation request into UI on
 * SpecifyAmountActivity. On success it hides progress and shows a success dialog. On failure it
 * hides progress, shows any message and reports the failure to DataDogLogger, including the
 * amenity id.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

class AddReservationListener(
    private val activity: SpecifyAmountActivity,
    private val availableReservationsItem: AvailableReservationsItem?
) : ReservationsAPIHelper.AddReservationsListener {

    override fun onProcessSuccess(
        amenityName: String?,
        amenityImage: String?,
        chargeId: String,
        amountPaid: Double
    ) {
        // The success dialog appears only when both the amenity name and the image are non-null. A
        // null display name on the reservation item is passed as a blank string.
        amenityName?.let { name ->
            amenityImage?.let { image ->
                activity.hideProgress()
                activity.showReservationSuccessDialog(name, image, availableReservationsItem!!.amenityDisplayName ?: "")
            }
        }
    }

    override fun onProcessFail(message: String?, apiErrorData: String) {
        activity.hideProgress()
        message?.let { activity.showDialogAlert(it, "") }
        // The report joins the item's id, the message and the raw API error data into one text. If
        // there is no item, the id is printed as "null".
        DataDogLogger.sendIssue(
            "Reservation Payment Failed",
            "Amenity Id: ${availableReservationsItem?.id}\nMessage: $message\n$apiErrorData",
            "ReservationPayment"
        )
    }
}
