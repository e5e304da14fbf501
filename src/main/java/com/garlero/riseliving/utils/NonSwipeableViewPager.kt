/*
 * Provides a ViewPager that never reacts to touch and animates every page change over a fixed 450
 * ms. Each constructor does this by swapping the pager's internal scroller through reflection.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * View pager that ignores touch swipes, so pages can only be changed from code
 */
class NonSwipeableViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setMyScroller()
    }

    /**
     * Returning false here and in onTouchEvent leaves touches to children and parents, so the
     * pager never starts a drag.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    fun setMyScroller() {
        try {
            val viewpager = ViewPager::class.java
            // Reflection on the private mScroller field. If that field is missing or inaccessible,
            // the exception is printed and the default scroller stays in place.
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller[this] = MyScroller(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // The requested duration is replaced, so each scroll started on this scroller takes
            // 450 ms.
            super.startScroll(startX, startY, dx, dy, 450)
        }
    }
}
