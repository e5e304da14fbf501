/*
 * Handles the disclaimer dialog's cancel-side button. It always closes the dialog, and it goes on
 * to booking through callOnBookNow only when that button was labelled common_continue.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.DialogInterface
import com.garlero.riseliving.R

class DisclaimerCancelClickAction(
    private val cancelButtonText: Int,
    private val step: VendorServiceBookingDetailsStep1,
    private val className: String?
) : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        di.dismiss()
        if (cancelButtonText == R.string.common_continue)
            step.callOnBookNow(className)
    }

}
