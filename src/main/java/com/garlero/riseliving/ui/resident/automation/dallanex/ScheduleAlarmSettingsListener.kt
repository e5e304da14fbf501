/*
 * Allow listener for the exact alarm prompt that dismisses the dialog and opens the system screen
 * for granting exact alarm scheduling.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.content.DialogInterface
import android.content.Intent
import android.os.Build

class ScheduleAlarmSettingsListener(
    private val helper: DallanexHelper,
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // Below Android 12 that settings action does not exist, so the dialog just closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent =
                Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").apply {
                    // FLAG_ACTIVITY_NEW_TASK, started from a non-activity context
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            // The settings screen is started from the helper's context, not from an activity.
            helper.context.startActivity(intent)
        }
    }
}
