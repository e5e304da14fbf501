/*
 * Negative-button listener that only dismisses the dialog; it holds no state, so one shared object
 * serves every dialog.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.content.DialogInterface

object PhoneStateAccessDismissListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
