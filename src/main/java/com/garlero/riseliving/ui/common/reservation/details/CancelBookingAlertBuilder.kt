/*
 * Sets up an Anko alert builder for cancelling a booking: OK goes to a
 * CancelBookingPositiveHandler holding the fragment, and Cancel goes to the shared
 * CancelBookingNegativeHandler.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

class CancelBookingAlertBuilder(private val fragment: ReservationsBookingDetailsFragment) :
    (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        (builder as AlertBuilder<*>).positiveButton(
            R.string.common_ok,
            CancelBookingPositiveHandler(fragment)
        )
        builder.negativeButton(
            R.string.common_cancel,
            CancelBookingNegativeHandler
        )
    }
}
