/*
 * Receives the camera activity's result and reopens the camera through the fragment when the
 * result code is RESTART_CAMERA; every other result code is ignored.
 */
package com.garlero.riseliving.ui.staff.packagesList

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.requestcode.RequestCodes

class CameraResultCallback(private val fragment: PackageHomeFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // result code asking to take the picture again
        if (result.resultCode == RequestCodes.RESTART_CAMERA) {
            fragment.takePicture()
        }

    }

}
