/*
 * Shrinks an image file into a bitmap within given bounds, keeping aspect ratio and applying EXIF
 * rotation, and can write that bitmap out as a compressed file. The file overload reads only the
 * dimensions, decodes with a power-of-two sample size, redraws onto an exactly sized bitmap, then
 * rotates it. The bitmap overload turns its bitmap into a File and reuses that path, and
 * compressImage streams the result to disk.
 */
package com.garlero.riseliving.utils.imageCompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.models.UriPath
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

class ImageCompressorUtil {
    companion object {
        fun decodeSampledBitmapFromFile(
                imageFile: File,
                reqWidth: Float,
                reqHeight: Float
        ): Bitmap? {
            var bmp: Bitmap?

            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options()
            // Only outWidth and outHeight are filled in this pass; bmp is replaced by the real
            // decode below.
            options.inJustDecodeBounds = true
            bmp = BitmapFactory.decodeFile(imageFile.absolutePath, options)

            // maxWidth and maxHeight
            val actualWidth = options.outWidth
            val actualHeight = options.outHeight
            // The ratios pick the limiting side: 4000x3000 against 612x816 gives 1.33 > 0.75, so
            // width is capped at 612 and height becomes 3000 * 0.153 = 459.
            val imgRatio = actualWidth / actualHeight.toFloat()
            val maxRatio = reqWidth / reqHeight
            var newWidth = actualWidth
            var newHeight = actualHeight

            // width and height values are set maintaining the aspect ratio of the image
            if (actualHeight > reqHeight || actualWidth > reqWidth) {
                when {
                    imgRatio < maxRatio -> {
                        val scaleRate = reqHeight / actualHeight
                        newHeight = reqHeight.toInt()
                        newWidth = (actualWidth * scaleRate).toInt()
                    }

                    imgRatio > maxRatio -> {
                        val scaleRate = reqWidth / actualWidth
                        newHeight = (actualHeight * scaleRate).toInt()
                        newWidth = reqWidth.toInt()
                    }
                    else -> {
                        newHeight = reqHeight.toInt()
                        newWidth = reqWidth.toInt()
                    }
                }
            }

            // Снижаем размер битмапы пропорционально
            var inSampleSize = 1
            if (actualHeight > newHeight || actualWidth > newWidth) {
                val halfHeight = actualHeight / 2
                val halfWidth = actualWidth / 2
                inSampleSize = 1
                // Doubles while half the source still covers the target, keeping the decode at
                // least target size: for 3000x4000 to 612x816 the halves are 1500x2000, the loop
                // goes 1, 2, 4 and stops at 1500/4 = 375 < 612, decoding about 750x1000.
                while (halfHeight / inSampleSize >= newHeight && halfWidth / inSampleSize >= newWidth) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            options.inTempStorage = ByteArray(16 * 1024)
            try {
                // If this throws OOM, no bitmap is produced and null is returned.
                bmp = BitmapFactory.decodeFile(imageFile.absolutePath, options)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
                return null
            }
            var scaledBitmap: Bitmap?
            try {
                scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
                scaledBitmap = null
            }
            // After the full decode, outWidth and outHeight hold the sampled size, so these map it
            // onto the target, e.g. 612/750 = 0.816.
            val ratioX = newWidth / options.outWidth.toFloat()
            val ratioY = newHeight / options.outHeight.toFloat()
            val middleX = newWidth / 2.0f
            val middleY = newHeight / 2.0f

            val scaleMatrix = Matrix()
            // Scaling about the target's center while the source is drawn centered on that same
            // point makes it fill the whole newWidth x newHeight canvas.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

            if (scaledBitmap != null && bmp != null) {
                try {
                    Timber.d("ImageCompressorUtil- decodeSampledBitmapFromFile - bitmap: ${bmp.isRecycled}")
                    val canvas = Canvas(scaledBitmap)
                    canvas.setMatrix(scaleMatrix)
                    canvas.drawBitmap(bmp, middleX - bmp.width / 2, middleY - bmp.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
                    // The sampled source is recycled only on this path and must not be touched
                    // afterwards.
                    bmp.recycle()

                    // Учитываем Exif ридер для гарантии правильной ориентации фотографии
                    val exifInterface = ExifInterface(imageFile.absolutePath)
                    // A missing tag reads as 0 and leaves the matrix identity; only the three pure
                    // rotations are handled.
                    val orientation = exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION, 0
                    )
                    val matrix = Matrix()
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                    }
                    // A 90 or 270 rotation swaps the sides, e.g. 612x816 becomes 816x612; if the
                    // EXIF read or rotation throws, the scaled unrotated bitmap is returned.
                    scaledBitmap = Bitmap.createBitmap(
                            scaledBitmap,
                            0,
                            0,
                            scaledBitmap.width,
                            scaledBitmap.height,
                            matrix,
                            true
                    )
                }
                catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            return scaledBitmap
        }

        fun decodeSampledBitmapFromFile(
            context: Context,
            uriPath: UriPath,
            bitmap: Bitmap,
            reqWidth: Float,
            reqHeight: Float
        ): Bitmap? {
            // Orientation is fixed on the in-memory bitmap first, then the bitmap becomes a File
            // so the file overload does the sizing; a null File yields null.
            val cameraBitmap = Utils.orientationForCameraImage(uriPath, bitmap)
            val correctedBitmap = Utils.createImageFromBitmap(context, cameraBitmap)

            return correctedBitmap?.let {
                decodeSampledBitmapFromFile(
                    it,
                    reqWidth,
                    reqHeight
                )
            }
        }

        fun compressImage(
                imageFile: File,
                maxWidth: Float,
                maxHeight: Float,
                compressFormat: Bitmap.CompressFormat,
                quality: Int,
                destinationPath: String?
        ): File? {
            var fileOutputStream: FileOutputStream? = null
            if (destinationPath != null) {
                val parentFile = File(destinationPath).parentFile
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs()
                }
            }
            try {
                // Opening the stream creates or truncates the destination before any decoding, so
                // it exists even if decoding then fails.
                fileOutputStream = FileOutputStream(destinationPath)
                val scaledBitmap: Bitmap? =
                        decodeSampledBitmapFromFile(imageFile, maxWidth, maxHeight)
                // A null bitmap throws NullPointerException here; it and IO errors propagate after
                // finally closes the stream, and compressImageToFile turns them into its fallback.
                scaledBitmap!!.compress(compressFormat, quality, fileOutputStream)
            }
            finally {
                fileOutputStream?.flush()
                fileOutputStream?.close()
            }
            return destinationPath?.let { File(it) }
        }
    }
}
