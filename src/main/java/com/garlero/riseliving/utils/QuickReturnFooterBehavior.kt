/*
 * Moves its child footer through translationY in response to nested vertical scrolls: scrolling
 * toward the end pushes it down by its own height, and scrolling back returns it to zero, each
 * over 200 ms.
 */
package com.garlero.riseliving.utils

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * A footer that slides out while the content scrolls down and comes back when it scrolls up.
 */
class QuickReturnFooterBehavior : CoordinatorLayout.Behavior<View>() {

    /**
     * Returning false for horizontal scrolls means onNestedPreScroll is never called for them.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // A dy of zero leaves the footer as it is. Nothing is written to consumed, so the content
        // still scrolls the full amount.
        if (dy > 0) hideView(child) else if (dy < 0) showView(child)
    }

    /**
     * This method is public, unlike hideView, so callers can bring the footer back without a
     * scroll.
     */
    fun showView(view: View?) {
        view?.animate()?.translationY(0f)?.setDuration(200)?.start()
    }

    private fun hideView(view: View) {
        view.animate().translationY(view.height.toFloat()).setDuration(200).start()
    }
}
