/*
 * Dismisses the activity's notification permission dialog, if one exists, from a dialog callback.
 * The DialogInterface it is given is not used.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.content.DialogInterface
import com.garlero.riseliving.dismissDialog

class MkaListActivityNotificationDialogDismisser(
    private val activity: MkaListActivity
) : Function1<DialogInterface, Unit> {
    override fun invoke(p1: DialogInterface) {
        activity.notificationPermissionAlertDialog?.dismissDialog()
    }
}
