/*
 * Stateless dialog button callback that only dismisses the dialog it receives.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.DialogInterface

internal object DialogAlertDismissListener : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()
    }
}
