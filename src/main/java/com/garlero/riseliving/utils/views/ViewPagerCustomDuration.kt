/*
 * ViewPager whose page-change scrolls all run for one configurable duration. Each constructor
 * swaps the pager's private scroller for a FixedSpeedScroller by reflection, and setScrollDuration
 * then changes that scroller's duration.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class ViewPagerCustomDuration : ViewPager {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    @JvmField
    var mScroller: FixedSpeedScroller? = null

    fun init() {
        try {
            val viewpager = ViewPager::class.java
            // If the reflective lookup or assignment throws, the exception is swallowed and the
            // pager keeps its own scroller.
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            mScroller = FixedSpeedScroller(context, DecelerateInterpolator())
            scroller[this] = mScroller
        } catch (_:Exception) {
        }
    }

    /**
     * Set the scroll duration in milliseconds
     */
    fun setScrollDuration(duration: Int) {
        mScroller?.mDuration = duration
    }

    inner class FixedSpeedScroller(context: Context, interpolator: DecelerateInterpolator) :
        Scroller(context, interpolator) {
        @JvmField
        var mDuration = 500

        /**
         * The duration the caller passes is ignored; mDuration, 500 ms unless changed, is used
         * instead.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, mDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, mDuration)
        }
    }
}
