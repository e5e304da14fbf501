/*
 * Does nothing on click; the standard button handling closes the dialog.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface

object CancelReopenClickListener : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) = Unit
}
