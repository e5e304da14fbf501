/*
 * Wraps two Android calls: checking the activity's BLUETOOTH_ADMIN runtime permission, which
 * returns the platform grant code rather than a boolean, and removing a view's scroll-change
 * listener.
 */
package com.tordafen.BluIDSDK.utils

import android.Manifest
import android.app.Activity
import android.view.View

internal /* synthetic */ object BLECentralAdminPermissionCheck {
    internal /* synthetic */ fun checkBluetoothAdminPermission(activity: Activity): Int {
        return activity.checkSelfPermission(/* permission = */ Manifest.permission.BLUETOOTH_ADMIN)
    }

    internal /* synthetic */ fun clearOnScrollChangeListener(
        view: View
    ) {
        view.setOnScrollChangeListener(null)
    }
}
