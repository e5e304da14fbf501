/*
 * A RecyclerView that repeats the drag-start test in onInterceptTouchEvent, so it takes over a
 * gesture only along an axis its layout manager can scroll. It records the pointer and its start
 * position on each down event. On each move before dragging starts, it intercepts only if the
 * movement along a scrollable axis passes the touch slop and that axis dominates, or if the layout
 * can scroll both ways.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class OuterVerticalRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context!!, attrs, defStyleAttr) {

    /**
     * Updated by setScrollingTouchSlop to match the chosen default or paging slop.
     */
    private var mTouchSlop: Int = 0
    private var mInitialTouchX = 0
    private var mInitialTouchY = 0
    private var mScrollPointerId = -1

    init {
        val vc = ViewConfiguration.get(this.context)
        mTouchSlop = vc.scaledTouchSlop
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val vc = ViewConfiguration.get(context)
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> mTouchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> mTouchSlop = vc.scaledPagingTouchSlop
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = e.getPointerId(0)
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel.
                mInitialTouchX = (e.x + 0.5f).toInt()
                mInitialTouchY = (e.y + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                mScrollPointerId = e.getPointerId(index)
                mInitialTouchX = (e.getX(index) + 0.5f).toInt()
                mInitialTouchY = (e.getY(index) + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(mScrollPointerId)
                // The tracked pointer is not in this event, so nothing is intercepted.
                if (index < 0) {
                    return false
                }
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - mInitialTouchX
                    val dy = y - mInitialTouchY
                    val canScrollHorizontally = layoutManager!!.canScrollHorizontally()
                    val canScrollVertically = layoutManager!!.canScrollVertically()
                    // Take a vertical-only layout with slop 8, dx 20 and dy 12. The horizontal
                    // test fails, and the vertical one passes the slop but fails dominance because
                    // 12 is below 20, so the move is left to a horizontally scrolling child.
                    val startScroll = canScrollHorizontally &&
                        abs(dx) > mTouchSlop &&
                        (abs(dx) >= abs(dy) || canScrollVertically) ||
                        canScrollVertically &&
                        abs(dy) > mTouchSlop &&
                        (abs(dy) >= abs(dx) || canScrollHorizontally)
                    return startScroll && super.onInterceptTouchEvent(e)
                }
                // Once dragging has started, the superclass decides as usual.
                return super.onInterceptTouchEvent(e)
            }
            else -> return super.onInterceptTouchEvent(e)
        }
    }

    companion object
}
