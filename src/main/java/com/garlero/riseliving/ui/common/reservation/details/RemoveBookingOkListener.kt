/*
 * Calls the fragment's cancelReservation when the alert's OK button is pressed.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface

class RemoveBookingOkListener(private val fragment: ReservationsBookingDetailsFragment) : (DialogInterface) -> Unit {

    override fun invoke(okListener: DialogInterface) {
        fragment.cancelReservation()
    }

}
