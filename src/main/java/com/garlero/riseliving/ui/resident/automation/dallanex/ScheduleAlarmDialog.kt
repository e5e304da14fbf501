/*
 * Fills an Anko alert builder for the exact alarm prompt: Allow leads to the system settings
 * screen, and Cancel records the disclosure as shown.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

class ScheduleAlarmDialog(
    private val helper: DallanexHelper,
) : (AlertBuilder<*>) -> Unit {
    override fun invoke(builder: AlertBuilder<*>) {
        val allowText: String =
            helper.context.resources.getString(R.string.common_allow)
        builder.positiveButton(allowText, ScheduleAlarmSettingsListener(helper))
        val cancelText: String =
            helper.context.resources.getString(R.string.common_cancel)
        // Cancel, not Allow, is the button that stores the disclosure flag.
        builder.negativeButton(cancelText, ScheduleAlarmDisclosureListener(helper))
    }
}
