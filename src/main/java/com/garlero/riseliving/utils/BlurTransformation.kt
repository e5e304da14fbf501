/*
 * Blurs a bitmap for Glide by replacing each pixel with the per-channel average of the square of
 * pixels around it, with the square cut off at the picture's edges. The disk cache key, equals and
 * hashCode all depend only on the radius, so Glide treats two instances with equal radii as the
 * same transformation.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A Glide transformation that blurs the picture (a box blur of that radius in pixels).
 */
class BlurTransformation(private val context: Context?, private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        // The radius is truncated, then clamped: 0.5f gives 1 and 40f gives 25. A radius r
        // averages a (2r+1) by (2r+1) square, so r = 2 takes up to 25 pixels.
        val r = radius.toInt().coerceIn(1, 25)
        val blurred = IntArray(pixels.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The square is cut at the edges, so corner pixels average fewer neighbours: at
                // (0,0) with r = 2 only 3×3 = 9 pixels count.
                var yy = maxOf(0, y - r)
                while (yy <= minOf(height - 1, y + r)) {
                    var xx = maxOf(0, x - r)
                    while (xx <= minOf(width - 1, x + r)) {
                        val p = pixels[yy * width + xx]
                        // Alpha uses ushr so the top byte stays unsigned; the other channels are
                        // masked to 0..255 before summing.
                        a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                        n++
                        xx++
                    }
                    yy++
                }
                // n is at least 1 because the square always holds the pixel itself, and each
                // average stays within 0..255, so it fits back into its byte.
                blurred[y * width + x] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(blurred, 0, width, 0, 0, width, height)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so blurs of different strength are cached apart.
        messageDigest.update("BlurTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = "BlurTransformation".hashCode() + radius.hashCode()
}
