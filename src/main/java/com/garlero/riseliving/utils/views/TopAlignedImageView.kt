/*
 * Scales a drawable to cover the whole view and positions it through an image matrix, centred
 * horizontally and shifted up by an amount picked from the image's width-to-height ratio. setFrame
 * and each image setter rebuild the matrix, but only once the first layout has set a frame.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.max

class TopAlignedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Stays false until setFrame reports a size change, so image setters called before layout skip
     * the matrix work.
     */
    @JvmField
    var mHasFrame = false
    @JvmField
    val mMatrix = Matrix()

    public override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        if (changed) {
            mHasFrame = true
            setupScaleMatrix(r - l, b - t)
        }
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setupScaleMatrix(width, height)
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        setupScaleMatrix(width, height)
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        setupScaleMatrix(width, height)
    }

    fun setupScaleMatrix(viewWidth: Int, viewHeight: Int) {
        if (!mHasFrame) return

        val drawable = drawable ?: return

        val matrix = mMatrix
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        val scaleX = viewWidth.toFloat() / intrinsicWidth
        val scaleY = viewHeight.toFloat() / intrinsicHeight
        // The larger factor makes the image cover both sides: 1000x800 in a 500x300 view gives
        // scaleX 0.5 and scaleY 0.375, so 0.5 is used and the height overflows.
        val scale = max(scaleY, scaleX)

        val imageRatio = intrinsicWidth.toFloat() / intrinsicHeight.toFloat()
        val viewRatio = viewWidth.toFloat() / viewHeight.toFloat()

        // Vertical offset chosen by the image's aspect ratio
        var yOffset = 0f
        // Offsets step by 20 for each 0.2 of ratio; a ratio of at least 1.8 that is not below the
        // view's own ratio gets no offset.
        if (imageRatio >= 1f) {
            yOffset = when {
                imageRatio < 1.2 -> {
                    -100F
                }
                imageRatio >= 1.2 && imageRatio < 1.4 -> {
                    -80F
                }
                imageRatio >= 1.4 && imageRatio < 1.6 -> {
                    -60F
                }
                imageRatio >= 1.6 && imageRatio < 1.8 -> {
                    -40F
                }
                (imageRatio >= 1.8) && (imageRatio < viewRatio) -> {
                    -20F
                }
                else -> 0f
            }
        } else if (imageRatio < 1f) {
            yOffset = when {
                imageRatio < 0.2 -> {
                    -220F
                }
                imageRatio >= 0.2 && imageRatio < 0.4 -> {
                    -200F
                }
                imageRatio >= 0.4 && imageRatio < 0.6 -> {
                    -180F
                }
                imageRatio >= 0.6 && imageRatio < 0.8 -> {
                    -160F
                }
                imageRatio >= 0.8 -> {
                    -140F
                }
                else -> 0f
            }
        }

        // The offset is applied before the scale and again after it, so vertical position becomes
        // y*scale + yOffset*(scale + 1): a ratio of 1.25 gives -80, and with scale 0.5 the image
        // top lands 120 pixels above the view top.
        matrix.setTranslate(
            (-intrinsicWidth / 2.0f),
            yOffset
        )

        matrix.postScale(scale, scale, 0f, 0f)
        matrix.postTranslate(viewWidth / 2.0f, yOffset)
        imageMatrix = matrix
    }
}
