/*
 * Used by OkDialogSetup as the OK button action, and it only dismisses the dialog.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.DialogInterface

internal object DismissOk : Function1<DialogInterface, Unit> {
    override fun invoke(p1: DialogInterface) {
        p1.dismiss()
    }
}
