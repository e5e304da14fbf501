/*
 * Cancel action for the cancel-booking alert; it only dismisses the dialog.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface

object CancelBookingNegativeHandler : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as DialogInterface).dismiss()
    }
}
