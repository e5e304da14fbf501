/*
 * Checks runtime permissions and requests only the missing ones in one system dialog; the user's
 * answer arrives later in the activity's onRequestPermissionsResult under code 1001.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    private const val REQUEST_CODE_PERMISSIONS = 1001

    /** True when all are granted; otherwise asks for the missing ones and gives false. */
    @JvmStatic
    fun checkPermissions(activity: Activity, permissions: Array<String>): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty array counts as all granted.
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE_PERMISSIONS)
        return false
    }
}
