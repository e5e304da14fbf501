package com.garlero.riseliving.utils.listeners

import android.view.View

/**
 * A full-screen photo viewer: each page hands it its view so that sliding the page away closes
 * the viewer (swipable says whether it may, or whether the image may be zoomed instead).
 */
interface SetOnSlideListener {
    fun setSwipeListener(view: View, slideImage: View?, swipable: Boolean)
}
