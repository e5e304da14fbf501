/*
 * Observes the shared Bluetooth/location permission LiveData for the Openpath card and restarts
 * Openpath once both permissions are granted.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.holder

import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper

/**
 * Bluetooth and location are back: Openpath scanning is started again.
 */
class BluetoothLocationPermissionObserver(
    private val openPathViewHolder: OpenPathViewHolder
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The posted Boolean is ignored and the permissions are checked again here, so a post that
        // arrives while either one is still missing starts nothing.
        if (IntegrationHelper.getInstance(openPathViewHolder.context).hasLocationBluetoothPermission()) {
            OpenPathHelper.getInstance(openPathViewHolder.context).restartOpenPath()
        }
    }
}
