/*
 * Handles two kinds of activity results, chosen by classId: for 0, a camera permission map that,
 * when fully granted, starts a photo capture into a fresh media-store URI; otherwise, a result
 * from a launched activity that is passed back to the caller before the target activity closes.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils
import kotlinx.coroutines.launch

/**
 * classId 0: camera permission result of [EditProfileFragment];
 * any other classId: unit selection result forwarded by the target activity.
 */
internal class CameraPermissionResultCallback(val target: Any, val classId: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (this.classId) {
            0 -> {
                val fragment = target as EditProfileFragment
                // Unchecked cast of the multi-permission result; a null map does nothing, and an
                // empty map counts as granted because it contains no false value.
                val permissionGranted = result as MutableMap<String?, Boolean>?
                if (permissionGranted != null) {
                    if (!permissionGranted.containsValue(false)) {
                        fragment.lifecycleScope.launch {
                            if (fragment.viewModel.canWriteInMediaStore) {
                                // The URI is stored in the view model before capture so the camera
                                // result callback can read it back after the picture is taken.
                                val targetUri = fragment.viewModel.createPhotoUri()
                                fragment.viewModel.saveTemporarilyPhotoUri(targetUri)
                                fragment.actionTakePicture.launch(targetUri)
                            }
                        }
                    } else {
                        fragment.context?.let {
                            Utils.showPermissionDeniedAlertBox(
                                it,
                                it.resources.getString(R.string.common_camera)
                            )
                        }
                    }
                }
            }
            else -> {
                val result1 = result as ActivityResult
                if (result1.resultCode == Activity.RESULT_OK) {
                    (target as Activity).setResult(Activity.RESULT_OK, result1.data)
                }
                (target as Activity).finish()
            }
        }
    }
}
