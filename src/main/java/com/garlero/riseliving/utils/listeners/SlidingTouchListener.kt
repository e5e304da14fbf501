package com.garlero.riseliving.utils.listeners

import android.view.View

/** Told when a slide on the anchor view begins and when the finger lifts. */
interface SlidingTouchListener {
    fun onTouchStart(anchorView: View)
    fun onTouchEnd(anchorView: View)
}
