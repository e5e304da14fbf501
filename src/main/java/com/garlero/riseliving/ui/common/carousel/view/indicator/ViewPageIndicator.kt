/*
 * Dots are drawn from the attached pager's adapter count and current item, and both are read fresh
 * at each measure and draw. With no pager or adapter, the count is zero: the view measures to its
 * padding alone and draws nothing. Selecting a page only redraws the view; it is remeasured when a
 * pager is attached.
 */
package com.garlero.riseliving.ui.common.carousel.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of the attached [ViewPager]; the current page's dot is filled.
 */
class ViewPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    private val dotRadius = 4f * resources.displayMetrics.density
    private val dotGap = 8f * resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    fun setIndicatorViewPager(pager: ViewPager) {
        // This removes the listener from any earlier pager, so that pager stops invalidating this
        // view.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageChangeListener)
        requestLayout()
        invalidate()
    }

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // The width spans count diameters plus count-1 gaps. For example, at density 2 (radius 8,
        // gap 16), five pages give 5·16 + 4·16 = 144 px.
        val width = if (count == 0) 0 else (count * 2 * dotRadius + (count - 1) * dotGap).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * dotRadius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val current = viewPager?.currentItem ?: 0
        val total = count * 2 * dotRadius + (count - 1) * dotGap
        // This centers the row within the full view width and starts at the first dot's center,
        // one radius in from the row's left edge.
        var x = (width - total) / 2 + dotRadius
        val y = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(x, y, dotRadius, if (i == current) selectedPaint else unselectedPaint)
            x += 2 * dotRadius + dotGap
        }
    }
}
