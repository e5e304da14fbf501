package com.garlero.riseliving.ui.common.doorAccess.ui

/**
 * Told by SlideButton how the user's slide goes: each progress step, the slide finished (the view
 * is locked, then the door is opened).
 */
interface SliderListener {
    fun slideProgress(progress: Int)

    fun disableView()

    fun handleSlide()

    /** Whether a finished slide may open the door while the device is offline. */
    fun canSwipeInOfflineMode(): Boolean = false
}
