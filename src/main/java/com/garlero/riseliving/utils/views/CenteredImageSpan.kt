/*
 * An ImageSpan that centres its drawable on the text line instead of sitting it on the baseline.
 * draw and getSize both get the drawable through a weak-reference cache and call getDrawable again
 * when the reference is empty or cleared. getSize reports the drawable's right bound as the width
 * and copies the paint's font metrics, so the line height follows the text and not the image.
 */
package com.garlero.riseliving.utils.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    private var mDrawableRef: WeakReference<Drawable?>? = null

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint) {
        var drawable: Drawable? = null
        if (mDrawableRef != null) {
            drawable = mDrawableRef!!.get()
        }
        if (drawable == null) {
            drawable = getDrawable()
            mDrawableRef = WeakReference(drawable)
        }
        canvas.save()
        if (drawable != null) {
            // The drawable's bottom is first lined up with the line bottom, then moved by half of
            // its intrinsic height minus the text height; with bottom 100, bounds.bottom 60,
            // height 60, ascent −30 and descent 10, this gives 40 + 10 = 50.
            val transY: Int =
                bottom - drawable.bounds.bottom + (drawable.intrinsicHeight - paint.fontMetricsInt.descent + paint.fontMetricsInt.ascent) / 2
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        var drawable: Drawable? = null
        if (mDrawableRef != null) {
            drawable = mDrawableRef!!.get()
        }
        if (drawable == null) {
            drawable = getDrawable()
            mDrawableRef = WeakReference(drawable)
        }
        // If no drawable is available, an empty Rect makes the reported width 0.
        val rect: Rect = drawable?.bounds ?: Rect()
        if (fm != null) {
            val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
            fm.ascent = fmPaint.ascent
            fm.descent = fmPaint.descent
            fm.top = fmPaint.top
            fm.bottom = fmPaint.bottom
        }
        return rect.right
    }
}
