/*
 * Turns a standard seek bar on its side so that it is measured, drawn and dragged vertically, with
 * the maximum at the top. Measuring and sizing swap width and height before reaching the base
 * class, and drawing rotates the canvas to match. Touch Y positions become progress through
 * setProgressInternally, which also serves programmatic setProgress calls. That method clamps user
 * values, notifies the privately held listener only on a real change, and re-runs sizing so the
 * thumb follows.
 */
package com.garlero.riseliving.ui.common.customSeekBar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

class CustomVerticalSeekBar : AppCompatSeekBar {
    private var seekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle)

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base measures with the specs swapped as if it were horizontal, and the result is
        // swapped back so the view reports a tall, narrow size.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The sizes are passed swapped so the base lays out its track and thumb along the view's
        // height.
        super.onSizeChanged(height, width, oldHeight, oldWidth)
    }

    override fun onDraw(c: Canvas) {
        // Rotating by -90 degrees and then shifting by the view height maps the base's horizontal
        // drawing onto the vertical axis, running from bottom to top.
        c.rotate(-90f)
        c.translate(-height.toFloat(), 0f)
        super.onDraw(c)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar does not consume touches.
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Y is inverted so the top gives max. With max 100, height 400 and y 100, the
                // result is 100 - 25 = 75. A finger above the view can give 110, which the clamp
                // then brings back to 100.
                setProgressInternally(max - (max.toFloat() * event.y / height).toInt(), true)
                seekBarChangeListener?.onStartTrackingTouch(this)
            }
            MotionEvent.ACTION_MOVE -> setProgressInternally(max - (max.toFloat() * event.y / height).toInt(), true)
            MotionEvent.ACTION_UP -> {
                setProgressInternally(max - (max.toFloat() * event.y / height).toInt(), true)
                seekBarChangeListener?.onStopTrackingTouch(this)
            }
            // A cancel ends tracking without moving progress.
            MotionEvent.ACTION_CANCEL -> seekBarChangeListener?.onStopTrackingTouch(this)
            else -> {
            }
        }
        // Every action is consumed while enabled so the following MOVE and UP events keep
        // arriving.
        return true
    }

    override fun setProgress(progress: Int) {
        setProgressInternally(progress, false)
    }

    /**
     * Only user input is clamped to 0..max. The listener fires only when the value differs, but
     * the re-layout runs every time.
     */
    fun setProgressInternally(progress: Int, fromUser: Boolean) {
        val progress = if (fromUser) progress.coerceIn(0, max) else progress
        if (progress != this.progress) {
            super.setProgress(progress)
            seekBarChangeListener?.onProgressChanged(this, progress, fromUser)
        }
        // Re-layout the rotated thumb after the progress changed
        onSizeChanged(width, height, 0, 0)
    }

    /**
     * The listener is kept here and never given to the base, so every callback comes from this
     * class's own touch and progress code.
     */
    override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        seekBarChangeListener = listener
    }

    companion object
}
