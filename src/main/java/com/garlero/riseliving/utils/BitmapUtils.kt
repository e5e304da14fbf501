package com.garlero.riseliving.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {

    /** The image file decoded, or null when it isn't one. */
    @JvmStatic
    fun getBitmap(filePath: String?): Bitmap? =
        filePath?.let { BitmapFactory.decodeFile(it) }
}
