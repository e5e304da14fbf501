/*
 * Fills an Anko alert for deleting a group: OK dismisses the dialog and calls the activity's
 * deleteGroup, while Cancel only dismisses it.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

class DeleteGroupAlert(private val activity: ChatDetailActivity) : (AlertBuilder<*>) -> Unit {

    override fun invoke(builder: AlertBuilder<*>) {
        with(builder) {
            // A new confirm listener is made for each build, bound to this activity.
            positiveButton(R.string.common_ok, DeleteGroupConfirmListener(activity))
            negativeButton(R.string.common_cancel, CancelDeleteGroupListener)
        }
    }
}
