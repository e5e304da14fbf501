/*
 * Serves as the Allow handler of a phone-state dialog: it dismisses the dialog and asks the
 * activity to check READ_PHONE_STATE. Grant and denial are only logged, except that a permanent
 * denial opens the app's permission settings.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.content.DialogInterface
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.utils.BaseUtil

class DallanexPhoneStateAllowAction(
    private val baseActivity: BaseActivity,
    private val helper: DallanexHelper
): (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        baseActivity.checkPermission(Manifest.permission.READ_PHONE_STATE, object : PermissionCallBack {
            override fun onPermissionGranted() {
                helper.logDallanexInfo("askPhoneStateAccess - onPermissionGranted")
            }

            override fun onPermissionDenied(isPermissionPermanentlyDenied: Boolean) {
                helper.logDallanexInfo("askPhoneStateAccess - onPermissionDenied")
                // A denial that can still be asked again leaves the user where they are.
                if (isPermissionPermanentlyDenied){
                    BaseUtil.startSettingForPermission(helper.context)
                }
            }
        })
    }
}
