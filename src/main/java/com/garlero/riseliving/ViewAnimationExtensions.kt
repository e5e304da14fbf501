package com.garlero.riseliving

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Slides the view up by its own height while fading it out, then hides it (GONE) and runs [onEnd].
 */
fun View.slideUpAndGone(onEnd: () -> Unit) {
    animate().translationY(-height.toFloat()).alpha(0f).setDuration(300).withEndAction {
        gone()
        translationY = 0f
        alpha = 1f
        onEnd()
    }.start()
}

/**
 * Shows the view sliding up from one height below its place; with [withFade] it also fades in.
 */
fun View.slideUpToVisible(withFade: Boolean) {
    visible()
    translationY = height.toFloat()
    if (withFade) alpha = 0f
    animate().translationY(0f).alpha(1f).setDuration(300).start()
}

/**
 * Touch feedback for a tapped view.
 */
fun View.makeOnClickTocuh() {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}
