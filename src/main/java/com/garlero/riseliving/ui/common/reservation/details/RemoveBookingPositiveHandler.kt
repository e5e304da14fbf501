/*
 * OK action for the remove-booking alert: it dismisses the alert, shows progress and cancels the
 * service_id booking with false, without the resident or payment branching of
 * CancelBookingPositiveHandler.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface

class RemoveBookingPositiveHandler(private val fragment: ReservationsBookingDetailsFragment) :
    (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as DialogInterface).dismiss()
        fragment.showProgress()
        fragment.arguments?.getString("service_id")?.let { bookingId ->
            fragment.bookingDetailsViewModel.cancelReservation(bookingId, false)
        }
    }
}
