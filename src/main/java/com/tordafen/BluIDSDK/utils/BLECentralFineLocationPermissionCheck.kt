/*
 * Checks the activity's ACCESS_FINE_LOCATION runtime permission and returns the platform grant
 * code, PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean.
 */
package com.tordafen.BluIDSDK.utils

import android.Manifest
import android.app.Activity

internal /* synthetic */ object BLECentralFineLocationPermissionCheck {
    internal /* synthetic */ fun checkFineLocationPermission(activity: Activity): Int {
        return activity.checkSelfPermission(/* permission = */ Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
