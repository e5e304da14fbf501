/*
 * Handles a picked image by preferring the Bitmap it receives and otherwise decoding the captured
 * file. Whichever image it gets is handed to the fragment's getPackageInfo and turned into a
 * content Uri stored in the fragment's smallUri.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.utils.ViewUtil
import java.io.File
import timber.log.Timber

class BitmapPickedHandler(
    private val file: File, private val fragment: PackageHomeFragment,
    private val applicationContext: Context,
) : (Any?) -> Unit {
    override fun invoke(inputObject: Any?) {
        // A non-Bitmap input throws ClassCastException here, while null falls through to the file
        // fallback below.
        val bitmap = inputObject as Bitmap?
        Timber.d("PackageHomeFragment - onActivityResult - ****5***")
        if (bitmap != null) {
            Timber.d("PackageHomeFragment - onActivityResult - ****6***")
            fragment.getPackageInfo(bitmap)
            fragment.smallUri = ViewUtil.getImageUri(applicationContext, bitmap)
        } else {
            Timber.d("PackageHomeFragment - onActivityResult - ****7***")
            // This is the fallback when no Bitmap arrives; if decoding the file also returns null,
            // the fragment is not called at all.
            val fileBitmap = ViewUtil.getFileBitmap(file, true)
            if (fileBitmap != null) {
                fragment.getPackageInfo(fileBitmap)
                fragment.smallUri = ViewUtil.getImageUri(applicationContext, fileBitmap)
            }
        }
    }

}
