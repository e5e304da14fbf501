/*
 * Builds an alert dialog that asks for fine location, as a function applied to an AlertBuilder.
 * Allow dismisses the dialog. It then requests ACCESS_FINE_LOCATION when the activity says it may
 * still ask, and otherwise sends the user to the app's permission settings.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.AlertBuilder

class DallanexLocationAlertBuilder(
    private val helper: DallanexHelper,
    private val baseActivity: BaseActivity
) :(AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton(helper.context.resources.getString(R.string.common_allow)) { dialog ->
            dialog.dismiss()
            // Unlike the background-location dialog, there is no Android version check and no
            // already-granted check here; the choice rests only on canAskPermission.
            if (baseActivity.canAskPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The result goes to baseActivity under dallanexPermissionRequestCode, so its result
                // handler must match that code.
                ActivityCompat.requestPermissions(
                    baseActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    helper.dallanexPermissionRequestCode
                )
            } else {
                BaseUtil.startSettingForPermission(helper.context)
            }
        }
        builder.negativeButton(helper.context.resources.getString(R.string.common_cancel)) { dialog -> dialog.dismiss() }
    }
}
