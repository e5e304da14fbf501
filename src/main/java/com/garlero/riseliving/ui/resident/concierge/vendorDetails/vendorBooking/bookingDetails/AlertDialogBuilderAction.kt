/*
 * Sets up an Anko alert builder with a single OK button, which passes the reservation cost, the
 * booking step and the reservation id on to AlertOkClickAction.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

class AlertDialogBuilderAction(
    private val reservationCost: Double?,
    private val step: VendorServiceBookingDetailsStep1,
    private val reservationId: String?

) : (AlertBuilder<*>) -> Unit {
    override fun invoke(builder: AlertBuilder<*>) {
        builder.positiveButton(R.string.common_ok, AlertOkClickAction(reservationCost, step, reservationId))
    }


}
