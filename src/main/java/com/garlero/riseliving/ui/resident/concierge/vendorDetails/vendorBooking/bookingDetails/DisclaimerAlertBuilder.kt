/*
 * Configures an Anko alert's buttons when invoked on its builder, wrapping the booking step, class
 * name and texts in click-action objects that run when a button is pressed.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

class DisclaimerAlertBuilder(private val positiveButtonText: Int,
                              private val disclaimerPdfPath: String?,
                              private val cancelButtonText: Int,
                              private val alertText: String,
                              private val step: VendorServiceBookingDetailsStep1,
                              private val className: String): (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(disclaimerAlertBuilder: AlertBuilder<DialogInterface>) {
        disclaimerAlertBuilder.positiveButton(positiveButtonText, onClicked = DisclaimerOkClickAction(alertText, step, disclaimerPdfPath, className))
        // The cancel button is added only when a disclaimer PDF path exists; with a null path the
        // dialog shows just the positive button.
        disclaimerPdfPath?.let {
            disclaimerAlertBuilder.negativeButton(cancelButtonText, onClicked = DisclaimerCancelClickAction(cancelButtonText, step, className))
        }
    }
}
