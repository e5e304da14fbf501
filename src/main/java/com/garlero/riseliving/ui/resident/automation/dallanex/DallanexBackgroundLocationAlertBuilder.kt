/*
 * Builds an alert dialog that asks the user to allow background location, as a function applied to
 * an AlertBuilder. The Allow button dismisses the dialog. It then acts only on Android 10 (Q) or
 * later, and only when the permission is not yet granted. In that case it either requests the
 * permission under the helper's dallanexPermissionRequestCode, the same code the fine-location
 * dialog uses, or opens the app's permission settings when the activity reports that it can no
 * longer ask.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import androidx.core.app.ActivityCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.AlertBuilder

class DallanexBackgroundLocationAlertBuilder(
    private val helper: DallanexHelper,
    private val baseActivity: BaseActivity
) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton(helper.context.resources.getString(R.string.common_allow)) { dialog ->
            dialog.dismiss()
            // Below Q there is no separate background-location permission, so on older versions
            // Allow only closes the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !baseActivity.isPermissionGranted(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                if (baseActivity.canAskPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    ActivityCompat.requestPermissions(
                        baseActivity,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        helper.dallanexPermissionRequestCode
                    )
                } else {
                    BaseUtil.startSettingForPermission(helper.context)
                }
            }
        }
        // Cancel only closes the dialog and requests nothing.
        builder.negativeButton(helper.context.resources.getString(R.string.common_cancel)) { dialog -> dialog.dismiss() }
    }
}
