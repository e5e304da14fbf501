/*
 * Sets up the remove booking alert with an OK button that cancels the reservation through the
 * fragment and a Cancel button that only dismisses.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

class RemoveBookingAlert(private val fragment: ReservationsBookingDetailsFragment) : (AlertBuilder<*>) -> Unit {

    override fun invoke(removeBookingAlert: AlertBuilder<*>) {
        removeBookingAlert.positiveButton(R.string.common_ok, RemoveBookingOkListener(fragment))
        removeBookingAlert.negativeButton(R.string.common_cancel, RemoveBookingCancelListener)
    }

}
