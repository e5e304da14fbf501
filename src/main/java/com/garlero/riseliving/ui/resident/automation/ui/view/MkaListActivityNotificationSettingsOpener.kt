/*
 * Calls BaseUtil.startSettingForPermission with the activity when a dialog callback fires,
 * ignoring which DialogInterface triggered it.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.content.DialogInterface
import com.garlero.riseliving.utils.BaseUtil

class MkaListActivityNotificationSettingsOpener(
    private val activity: MkaListActivity
) : Function1<DialogInterface, Unit> {
    override fun invoke(p1: DialogInterface) {
        BaseUtil.startSettingForPermission(activity)
    }
}
