/*
 * Dismisses the dialog passed to the click explicitly.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface

object DismissDialogClickListener : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) = it.dismiss()
}
