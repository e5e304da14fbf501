/*
 * Stores the exact alarm disclosure as shown, skipped when the data manager is null, then
 * dismisses the dialog.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.content.DialogInterface

class ScheduleAlarmDisclosureListener(
    private val helper: DallanexHelper,
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        helper.dataManager?.setScheduleAlarmDisclosureShown(true)
        dialog.dismiss()
    }
}
