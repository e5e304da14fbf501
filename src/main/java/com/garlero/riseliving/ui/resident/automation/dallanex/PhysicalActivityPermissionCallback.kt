/*
 * Receives the result of the activity recognition request and logs a grant or a denial through the
 * helper.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.utils.BaseUtil

class PhysicalActivityPermissionCallback(
    private val helper: DallanexHelper,
) : PermissionCallBack {
    override fun onPermissionGranted() {
        helper.logDallanexInfo("askPhysicalActivityAccess - onPermissionGranted")
    }

    override fun onPermissionDenied(isPermanentlyDenied: Boolean) {
        helper.logDallanexInfo("askPhysicalActivityAccess - onPermissionDenied")
        // A plain denial only logs; a permanent denial also calls
        // BaseUtil.startSettingForPermission, since the system will no longer show its own prompt.
        if (isPermanentlyDenied) {
            BaseUtil.startSettingForPermission(helper.context)
        }
    }
}
