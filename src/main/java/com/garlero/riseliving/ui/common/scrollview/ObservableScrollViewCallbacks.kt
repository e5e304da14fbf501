package com.garlero.riseliving.ui.common.scrollview

/**
 * Hears the scroll position of an ObservableScrollView and the start and end of each touch.
 */
interface ObservableScrollViewCallbacks {
    fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean)

    fun onDownMotionEvent()

    fun onUpOrCancelMotionEvent(scrollState: ScrollState?)
}
