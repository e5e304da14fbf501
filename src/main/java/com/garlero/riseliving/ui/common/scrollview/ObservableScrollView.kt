/*
 * Extends ScrollView to forward scroll offsets, and the start and end of each touch gesture, to
 * one callbacks object. A down event, caught in onInterceptTouchEvent, records the start offset
 * and flags the next scroll as the gesture's first. Each scroll change reports the offset along
 * with those flags. An up or cancel in onTouchEvent compares the current offset with the start to
 * report a direction.
 */
package com.garlero.riseliving.ui.common.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView that reports its scroll position and touches to one ObservableScrollViewCallbacks.
 */
class ObservableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private var callbacks: ObservableScrollViewCallbacks? = null
    private var prevScrollY = 0
    /**
     * Offset at the last down event; it is the base for the direction reported on up or cancel.
     */
    private var scrollY0 = 0
    private var firstScroll = false
    private var dragging = false

    fun setScrollViewCallbacks(callbacks: ObservableScrollViewCallbacks?) {
        this.callbacks = callbacks
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        callbacks?.onScrollChanged(t, firstScroll, dragging)
        // Cleared after reporting, so only the first scroll of a gesture carries true.
        if (firstScroll) firstScroll = false
        prevScrollY = t
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // A new gesture: the next scroll is its first one.
            firstScroll = true
            dragging = true
            scrollY0 = scrollY
            callbacks?.onDownMotionEvent()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Example: a gesture that goes down at offset 100 and is lifted at 250 gives UP;
                // lifted at 100, it gives STOP.
                val state = when {
                    scrollY > scrollY0 -> ScrollState.UP
                    scrollY < scrollY0 -> ScrollState.DOWN
                    else -> ScrollState.STOP
                }
                callbacks?.onUpOrCancelMotionEvent(state)
            }
        }
        return super.onTouchEvent(ev)
    }
}
