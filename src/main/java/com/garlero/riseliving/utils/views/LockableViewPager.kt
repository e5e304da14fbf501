/*
 * A ViewPager whose paging can be switched off. While swipeLocked is true it reports no horizontal
 * scroll and neither intercepts nor handles touch events, so swipes go to other views. It starts
 * unlocked, and calling setSwipeLocked with no argument unlocks it.
 */
package com.garlero.riseliving.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager : ViewPager {

    private var swipeLocked: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setSwipeLocked(swipeLocked: Boolean = false) {
        this.swipeLocked = swipeLocked
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return !this.swipeLocked && super.canScrollHorizontally(direction)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return !this.swipeLocked && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return !this.swipeLocked && super.onTouchEvent(ev)
    }
}
