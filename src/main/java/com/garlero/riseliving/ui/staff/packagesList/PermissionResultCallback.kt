/*
 * Handles the result of the fragment's combined storage and camera permission request. The camera
 * opens only when both were granted; otherwise an alert names one denied permission.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils

class PermissionResultCallback(private val fragment: PackageHomeFragment) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(results: Map<String, Boolean>) {
        val singlePermission1 = results[fragment.storagePermission]
        val singlePermission2 = results[Manifest.permission.CAMERA]
        // A permission missing from the result map reads as null and counts as denied.
        if (singlePermission1 == true && singlePermission2 == true) {
            fragment.takePicture()
        } else {
            val context = fragment.context
            if (context != null) {
                // Camera is named first if it is still not granted. Otherwise the storage name is
                // used, for example when storage was denied but camera was granted.
                val packageName = if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    context.resources.getString(R.string.common_camera)
                } else {
                    Utils.getStoragePermissionName(context)
                }
                Utils.showPermissionDeniedAlertBox(context, packageName!!)
            }
        }
    }

}
