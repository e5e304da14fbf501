/*
 * Saves a bitmap as a full-quality JPEG in the device's shared image collection and returns a Uri
 * for it. From Android 10 (Q) the code creates the MediaStore row itself and streams the
 * compressed image into it, removing the row again if anything throws; before that it relies on
 * MediaStore.Images.Media.insertImage. When no Uri string is obtained, the result is Uri.parse("")
 * rather than null, so callers need to test for an empty Uri.
 */
package com.garlero.riseliving.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.garlero.riseliving.R
import java.io.ByteArrayOutputStream

class UriUtils {
    companion object{
        fun getImageUri(context: Context, inImage: Bitmap): Uri {
            val imageString: String?
            val bytes = ByteArrayOutputStream()
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
                val resolver: ContentResolver = context.contentResolver
                // The current time in milliseconds is appended so repeated saves get distinct
                // titles and display names.
                val fileName = context.getString(R.string.common_title) + System.currentTimeMillis()
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.TITLE, fileName)
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "")
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                var uri: Uri? = null
                try {
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    if (inImage == null) {
                        if (uri != null) {
                            resolver.delete(uri, null, null)
                        }
                        uri = null
                    } else if (uri != null) {
                        // use closes the stream after compression, which completes the file behind
                        // the new row.
                        resolver.openOutputStream(uri)?.use { imageOut -> inImage.compress(Bitmap.CompressFormat.JPEG, 100, imageOut) }
                    }
                } catch (e: Exception) {
                    // Deleting the row keeps a failed write from leaving an empty entry in the
                    // image collection.
                    if (uri != null) {
                        resolver.delete(uri, null, null)
                    }
                    uri = null
                }
                imageString = uri?.toString()
            }else{
                inImage.compress(Bitmap.CompressFormat.JPEG,100,bytes)
                // insertImage returns the new image's content Uri as a string, or null when it
                // cannot insert.
                val path = MediaStore.Images.Media.insertImage(
                    context.contentResolver, inImage,
                    context.getString(R.string.common_title) + System.currentTimeMillis(),null
                )
                imageString = path
            }
            // Null and empty strings both map to an empty Uri.
            return if(imageString!=null && imageString.isNotEmpty()) Uri.parse(imageString) else Uri.parse("")
        }
    }
}
