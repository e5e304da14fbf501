/*
 * Relays a permission request's outcome to StaffMkaListActivity. On grant it refreshes the banner
 * and then tries a scan; on denial it opens app settings only when never-ask-again is set, and
 * otherwise does nothing.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.utils.BaseUtil

import timber.log.Timber

class StaffMkaListPermissionCallBack(private val activity: StaffMkaListActivity) :
    PermissionCallBack {

    override fun onPermissionGranted() {
        Timber.d("StaffMkaListActivity - initViews - onPermissionGranted, hasLocationPermission(): ${activity.hasLocationPermission()}")
        activity.checkBluetoothAndLocation()
        activity.startSchlageSdkScan()
    }

    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
        Timber.d("StaffMkaListActivity - initViews - onPermissionDenied, isNeverAskAgain: $isNeverAskAgain")
        if (isNeverAskAgain) BaseUtil.startSettingForPermission(activity)
    }

}
