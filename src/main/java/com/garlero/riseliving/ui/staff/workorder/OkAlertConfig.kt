/*
 * Sets up a single-button alert whose common_ok button dismisses the dialog through
 * DismissDialogClickListener.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

object OkAlertConfig : Function1<AlertBuilder<DialogInterface>, Unit> {
    override fun invoke(it: AlertBuilder<DialogInterface>) {
        it.positiveButton(R.string.common_ok, DismissDialogClickListener)
    }
}
