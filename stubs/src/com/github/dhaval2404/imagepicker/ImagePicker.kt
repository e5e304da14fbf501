// Stand-in for ImagePicker by Dhaval2404 (not served): asks in a real dialog whether to take a photo or pick one
// from the gallery and hands back the platform intent that does it.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class ImagePicker {
    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment.requireActivity())
    }

    class Builder(private val activity: Activity) {
        private var maxSizeKb = 0L
        private var maxWidth = 0
        private var maxHeight = 0

        /** The largest size in KB the picked image should have. */
        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize.toLong() }

        /** The largest width and height the picked image should have. */
        fun maxResultSize(width: Int, height: Int): Builder = apply {
            maxWidth = width
            maxHeight = height
        }

        /** Shows the camera/gallery choice; the chosen intent goes to onResult, cancelling gives nothing. */
        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            AlertDialog.Builder(activity)
                .setTitle("Choose an image")
                .setItems(arrayOf("Camera", "Gallery")) { _, which ->
                    onResult(
                        if (which == 0) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    )
                }
                .show()
        }
    }
}
