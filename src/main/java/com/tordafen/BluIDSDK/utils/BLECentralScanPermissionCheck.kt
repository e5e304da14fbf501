/*
 * Checks the activity's BLUETOOTH_SCAN runtime permission and returns the platform grant code,
 * PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean.
 */
package com.tordafen.BluIDSDK.utils

import android.Manifest
import android.app.Activity

internal /* synthetic */ object BLECentralScanPermissionCheck {
    internal /* synthetic */ fun checkBluetoothScanPermission(activity: Activity): Int {
        return activity.checkSelfPermission(/* permission = */ Manifest.permission.BLUETOOTH_SCAN)
    }
}
