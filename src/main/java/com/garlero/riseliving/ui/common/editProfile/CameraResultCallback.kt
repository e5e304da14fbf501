/*
 * Applies a successful camera capture: reads back the photo URI saved before the capture, shows it
 * in the profile image, stores it as the chosen URI and clears the saved one.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.ui.util.ImageLoader

internal class CameraResultCallback(val fragment: EditProfileFragment) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(picture: Boolean) {
        // False means no picture was taken, so nothing changes.
        if (picture) {
            fragment.viewModel.getTemporaryPhotoUri()?.let {
                ImageLoader.loadUriWithGlide(
                    fragment.context,
                    fragment.binding.ivEditProfilePicture,
                    it
                )
                fragment.viewModel.uri = it
                fragment.viewModel.loadCameraMedia(it)
                fragment.viewModel.saveTemporarilyPhotoUri(null)
            }
        }
    }
}
