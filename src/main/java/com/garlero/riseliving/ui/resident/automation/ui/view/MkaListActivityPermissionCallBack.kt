/*
 * Handles the result of the activity's location permission request. A denial only matters when
 * never-ask-again is set: the background-permission flag is then marked as asked and the settings
 * screen is opened. A grant can also mark that flag, then re-runs the Bluetooth and location check
 * and posts a location-permission-granted event on the bus.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

class MkaListActivityPermissionCallBack(
    private val activity: MkaListActivity
) : PermissionCallBack {
    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
        Timber.d("MkaListActivity, onPermissionDenied, isNeverAskAgain: $isNeverAskAgain")
        // A plain denial does nothing here, so the request can be shown again later.
        if (isNeverAskAgain) {
            activity.dataManager.isLocationBackgroundPermissionAsked = true
            BaseUtil.startSettingForPermission(activity)
        }
    }

    override fun onPermissionGranted() {
        Timber.d("MkaListActivity, onPermissionGranted, hasLocationPermission(): ${activity.hasLocationPermission()}")
        if (!activity.dataManager.isLocationBackgroundPermissionAsked) {
            // The info text tells which prompt this grant answered. Only the all-the-time location
            // text marks the background permission as asked.
            if (activity.binding.tvInfo.text == activity.resources.getString(R.string.mobile_key_access_location_permission_all_time)
            ) {
                activity.dataManager.isLocationBackgroundPermissionAsked = true
            }
        }
        // Runs on every grant, whether or not the flag changed.
        activity.checkBluetoothAndLocation()
        EventBus.passEvent(Event().getLocationPermissionGrantedEvent())
    }
}
