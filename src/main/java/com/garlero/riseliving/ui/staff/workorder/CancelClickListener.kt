/*
 * Does nothing on click, leaving the dialog to its standard button dismissal.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface

object CancelClickListener : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) = Unit
}
