/*
 * Draws a filled oval or rectangle over the bounds in the given colour, then the text in bold
 * white, centred both ways. The Builder is the only way to create one, and it turns a null text
 * into an empty string. Sizes come from the bounds at each draw, so the drawable must have bounds
 * set before anything shows.
 */
package com.garlero.riseliving.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A tile or a circle of one colour with a short text (a user's initials) in white, centred.
 */
class TextDrawable private constructor(
    private val text: String,
    color: Int,
    private val round: Boolean
) : Drawable() {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        if (round) {
            canvas.drawOval(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), fill)
        } else {
            canvas.drawRect(r, fill)
        }
        // The text size is half the shorter side, so bounds of 96x64 give 32px text.
        textPaint.textSize = minOf(r.width(), r.height()) / 2f
        // The ascent is negative, so subtracting half of descent plus ascent moves the baseline
        // down and centres the glyphs vertically.
        val y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, r.exactCenterX(), y, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        fun buildRound(text: String?, color: Int): TextDrawable = TextDrawable(text.orEmpty(), color, true)
        fun buildRect(text: String?, color: Int): TextDrawable = TextDrawable(text.orEmpty(), color, false)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
