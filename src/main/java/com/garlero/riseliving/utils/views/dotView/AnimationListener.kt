package com.garlero.riseliving.utils.views.dotView

/**
 * Animation listener to execute some action after animation complete
 */
interface AnimationListener {
    /**
     * Called once the animation has completed.
     */
    fun onAnimationEnd()
}
