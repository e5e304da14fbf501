/*
 * OK action for the delete-group alert.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

class DeleteGroupConfirmListener(private val activity: ChatDetailActivity) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        // The dialog is closed before deleteGroup is called.
        dialog.dismiss()
        activity.deleteGroup()
    }
}
