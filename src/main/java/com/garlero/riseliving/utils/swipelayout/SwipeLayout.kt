/*
 * Slides the last child, the one drawn on top, sideways over the others, within plus or minus the
 * width of the first child. onInterceptTouchEvent records the down position and the current
 * translation, then claims the gesture once the horizontal movement passes SLOP and asks the
 * parent not to intercept. onTouchEvent then moves the top child by the finger's offset from that
 * start, reports the clamp once per gesture, and on release either reports a sticky edge or
 * animates back to zero. With fewer than two children the clamp is 0, so the row cannot move.
 */
package com.garlero.riseliving.utils.swipelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose top child slides sideways over the children below it. The listener hears when a
 * swipe begins, when the slide reaches the full width of what lies below (the clamp), and when
 * the row is left at its left or right edge.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnSwipeListener {
        fun onBeginSwipe(swipeLayout: SwipeLayout?, moveToRight: Boolean)
        fun onSwipeClampReached(swipeLayout: SwipeLayout?, moveToRight: Boolean)
        fun onLeftStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean)
        fun onRightStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean)
    }

    var isSwipeEnabled: Boolean = true

    private var listener: OnSwipeListener? = null
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var clampReported = false

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    /**
     * For example, a first child 120 px wide allows a translation from -120 to 120.
     */
    private val clampWidth: Float get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    fun setOnSwipeListener(listener: OnSwipeListener?) {
        this.listener = listener
    }

    /** Back to the middle at once. */
    fun reset() {
        mainView?.translationX = 0f
    }

    /** Back to the middle, sliding. */
    fun animateReset() {
        mainView?.animate()?.translationX(0f)?.setDuration(200)?.start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                // Starting from the current translation lets a row that is already open be dragged
                // on from where it rests.
                startTranslation = mainView?.translationX ?: 0f
                dragging = false
                clampReported = false
            }
            // SLOP is compared with raw pixels, not dp, so the threshold distance changes with
            // screen density.
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.x - downX) > SLOP) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onBeginSwipe(this, ev.x > downX)
            }
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent and the child
        // receives a cancel.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        // Direction is measured from the down position, not from the previous move event.
        val toRight = event.x > downX
        when (event.actionMasked) {
            // Claims a down event that no child consumed, so the move events that follow arrive
            // here.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Example: start 0, downX 50, event.x 200 and clamp 120 give 150, which is clamped
                // to 120.
                val x = (startTranslation + event.x - downX).coerceIn(-clampWidth, clampWidth)
                mainView?.translationX = x
                // clampReported is reset at each down, so the listener hears the clamp at most
                // once per gesture.
                if (!clampReported && clampWidth > 0 && abs(x) >= clampWidth) {
                    clampReported = true
                    listener?.onSwipeClampReached(this, toRight)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val x = mainView?.translationX ?: 0f
                when {
                    // Past half the clamp, for example at -60 or below with a clamp of 120, the
                    // row stays where it is and the listener decides what to do; this code does
                    // not snap it to the edge.
                    x <= -clampWidth / 2 && clampWidth > 0 -> listener?.onLeftStickyEdge(this, toRight)
                    x >= clampWidth / 2 && clampWidth > 0 -> listener?.onRightStickyEdge(this, toRight)
                    else -> animateReset()
                }
                dragging = false
            }
        }
        return true
    }

    private companion object {
        const val SLOP = 16f
    }
}
