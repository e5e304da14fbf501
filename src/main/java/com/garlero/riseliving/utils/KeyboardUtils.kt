package com.garlero.riseliving.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens or closes in an activity, from the visible height of its
 * content: the keyboard counts as shown when it covers more than a quarter of the screen.
 */
object KeyboardUtils {

    /** Returns the layout listener it adds, for removeKeyboardToggleListener (null with no activity). */
    @JvmStatic
    fun addKeyboardToggleListener(activity: Activity?, listener: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener? {
        val root: View = activity?.findViewById(android.R.id.content) ?: return null
        var wasShown: Boolean? = null
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val screenHeight = root.rootView.height
            val shown = screenHeight - visible.bottom > screenHeight / 4
            if (shown != wasShown) {
                wasShown = shown
                listener(shown)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return layoutListener
    }

    @JvmStatic
    fun removeKeyboardToggleListener(activity: Activity?, layoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
        activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }
}
