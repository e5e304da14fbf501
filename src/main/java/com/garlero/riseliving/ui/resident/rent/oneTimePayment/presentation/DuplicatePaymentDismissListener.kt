/*
 * Stateless cancel callback for the duplicate-payment dialog that dismisses it without calling
 * makePayment.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.DialogInterface

internal object DuplicatePaymentDismissListener : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()
    }
}
