/*
 * Cancel action for the leave-group alert that only closes the dialog.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

object CancelLeaveGroupListener : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
