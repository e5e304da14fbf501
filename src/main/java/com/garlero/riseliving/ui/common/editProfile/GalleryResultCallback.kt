/*
 * Shows a picked gallery image in the profile picture view and records its URI as the chosen one
 * in the view model.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.ui.util.ImageLoader
import kotlinx.coroutines.launch

internal class GalleryResultCallback(val fragment: EditProfileFragment) :
    ActivityResultCallback<Uri?> {

    override fun onActivityResult(uri: Uri?) {
        // A null URI, returned when nothing is picked, leaves the current picture unchanged.
        if (uri != null) {
            fragment.lifecycleScope.launch {
                ImageLoader.loadUriWithGlide(
                    fragment.context,
                    fragment.binding.ivEditProfilePicture,
                    uri
                )
                fragment.viewModel.uri = uri
            }
        }
    }
}
