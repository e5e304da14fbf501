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

    @JvmStatic
    fun addKeyboardToggleListener(activity: Activity?, listener: (Boolean) -> Unit) {
        val root: View = activity?.findViewById(android.R.id.content) ?: return
        var wasShown: Boolean? = null
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val screenHeight = root.rootView.height
            val shown = screenHeight - visible.bottom > screenHeight / 4
            if (shown != wasShown) {
                wasShown = shown
                listener(shown)
            }
        })
    }
}
