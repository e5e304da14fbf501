/*
 * Checks and requests single Android runtime permissions through the AndroidX compat helpers.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsUtils {
    companion object {
        fun checkManifestPermission(context: Context, manifestPermission: String): Boolean {
            // True only for PERMISSION_GRANTED; a denied permission returns false.
            return ContextCompat.checkSelfPermission(
                context,
                manifestPermission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * request for permission if not granted
         */
        fun requestForManifestPermission(
            context: Context,
            manifestPermission: String,
            requestCode: Int
        ) {
            if (ContextCompat.checkSelfPermission(context, manifestPermission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Runs only when the permission is not yet granted, so a granted one triggers no
                // prompt. The context must be an Activity, or the cast throws ClassCastException.
                // The result comes back to that activity with requestCode.
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(manifestPermission), requestCode
                )
            }
        }
    }
}
