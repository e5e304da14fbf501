/*
 * Keeps a running zoom level and applies each pinch step to the image matrix around the pinch
 * focus, so the zoom stays between 1x and 4x of the matrix the image started with.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image view the user can pinch to zoom (1x to 4x). */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var scale = 1f
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            val next = (scale * d.scaleFactor).coerceIn(1f, 4f)
            // Only the part of the step left after clamping is applied; for example, at scale 3.5
            // a factor of 1.5 gives next 4 and an applied factor of about 1.14.
            val factor = next / scale
            scale = next
            imageMatrix = Matrix(imageMatrix).apply { postScale(factor, factor, d.focusX, d.focusY) }
            return true
        }
    })

    init {
        // MATRIX scaling is what makes imageMatrix take effect.
        scaleType = ScaleType.MATRIX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // While zoomed in, every touch is claimed; at 1x, touches get the image view's default
        // handling.
        return scale > 1f || super.onTouchEvent(event)
    }
}
