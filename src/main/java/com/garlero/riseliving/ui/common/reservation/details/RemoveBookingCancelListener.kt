/*
 * Dismisses the dialog on the negative button; being stateless, one object serves every alert.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface

object RemoveBookingCancelListener : (DialogInterface) -> Unit {

    override fun invoke(cancelListener: DialogInterface) {
        cancelListener.dismiss()
    }

}
