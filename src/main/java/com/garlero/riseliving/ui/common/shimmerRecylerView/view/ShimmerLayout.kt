/*
 * A ShimmerFrameLayout that stands in for a list row while data loads. setLayout inflates the
 * row's layout as its children. showShimmerMask then turns masking on, hides the children unless
 * defaultChildVisible is set, and starts or stops the shimmer. While masked, dispatchDraw paints a
 * rounded rectangle, or the given drawable, over every leaf view, so the real row's shapes show as
 * blocks.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A placeholder row: it inflates a given layout and, while masked, hides its views behind rounded
 * shapes (or a given drawable) that shimmer.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    private var layoutRes: Int = -1
    private var radius = 0f
    private var maskDrawable: Drawable? = null
    private var shimmerEnable = true
    private var defaultChildVisible = false
    private var masked = false
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    init {
        setWillNotDraw(false)
    }

    fun getLayout(): Int = layoutRes

    fun setLayout(@LayoutRes layout: Int) {
        layoutRes = layout
        // Old children are removed first, so the row holds only the new layout.
        removeAllViews()
        LayoutInflater.from(context).inflate(layout, this, true)
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    fun setDrawable(drawable: Drawable?) {
        maskDrawable = drawable
        invalidate()
    }

    fun setShimmerEnable(enable: Boolean) {
        shimmerEnable = enable
        // Turning it off stops a running shimmer at once. Turning it on starts nothing until
        // showShimmerMask.
        if (!enable) stopShimmer()
    }

    fun setDefaultChildVisible(visible: Boolean) {
        defaultChildVisible = visible
        // Before masking, the flag is only stored; showShimmerMask applies it.
        if (masked) applyChildVisibility()
    }

    /**
     * Covers the row's views with the mask and starts the shimmer when it is enabled.
     */
    fun showShimmerMask() {
        masked = true
        applyChildVisibility()
        if (shimmerEnable) startShimmer() else stopShimmer()
        invalidate()
    }

    private fun applyChildVisibility() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (defaultChildVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (masked) {
            for (i in 0 until childCount) {
                drawMask(canvas, getChildAt(i), 0, 0)
            }
        }
        // The masks are drawn first, so children made visible by defaultChildVisible draw over
        // them.
        super.dispatchDraw(canvas)
    }

    private fun drawMask(canvas: Canvas, view: View, offsetX: Int, offsetY: Int) {
        val left = offsetX + view.left
        val top = offsetY + view.top
        // Recurses into non-empty groups, passing the summed offset, so only leaf views get a
        // shape. Example: a TextView at (8, 4) inside a LinearLayout at (16, 10) is masked at (24,
        // 14).
        if (view is ViewGroup && view.childCount > 0) {
            for (i in 0 until view.childCount) drawMask(canvas, view.getChildAt(i), left, top)
            return
        }
        val drawable = maskDrawable
        if (drawable != null) {
            drawable.setBounds(left, top, left + view.width, top + view.height)
            drawable.draw(canvas)
        } else {
            canvas.drawRoundRect(
                RectF(left.toFloat(), top.toFloat(), (left + view.width).toFloat(), (top + view.height).toFloat()),
                radius, radius, maskPaint
            )
        }
    }
}
