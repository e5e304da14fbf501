/*
 * A Scroller that ignores any duration it is given and runs every scroll for 1000 milliseconds,
 * from both startScroll overloads.
 */
package com.garlero.riseliving.ui.common.intro

import android.content.Context
import android.widget.Scroller

class FixedSpeedScroller(context: Context): Scroller(context) {

    private val mDuration = 1000

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, mDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, mDuration)
    }
}
