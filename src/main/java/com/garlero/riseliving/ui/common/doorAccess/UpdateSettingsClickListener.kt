package com.garlero.riseliving.ui.common.doorAccess

import android.content.DialogInterface
import com.garlero.riseliving.utils.BaseUtil

/**
 * "Update settings" of the missing-permission dialog: opens the app's settings; the screen checks
 * the permissions again when it resumes.
 */
class UpdateSettingsClickListener(
    private val activity: DoorAccessActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.isSettingOpened = true
        BaseUtil.startSettingForPermission(activity)
    }
}
