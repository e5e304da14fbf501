/*
 * Allow-button listener that closes the dialog first, then asks the activity for
 * ACTIVITY_RECOGNITION.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.content.DialogInterface
import android.os.Build

import com.garlero.riseliving.ui.base.BaseActivity

class PhysicalActivityAllowListener(
    private val baseActivity: BaseActivity,
    private val helper: DallanexHelper,
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // The request is skipped below Android 10, where ACTIVITY_RECOGNITION is not a runtime
        // permission, and when the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !baseActivity.isPermissionGranted(Manifest.permission.ACTIVITY_RECOGNITION)
        ) {
            baseActivity.checkPermission(
                Manifest.permission.ACTIVITY_RECOGNITION,
                PhysicalActivityPermissionCallback(helper),
            )
        }
    }
}
