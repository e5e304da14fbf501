package com.garlero.riseliving.utils.listeners

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Lets the user slide a full-screen viewer up or down: the moved view (the dialog's decor view,
 * or the touched view) follows the finger; when the finger lifts it springs back, and the
 * listener hears the end of the slide (and decides whether to close).
 */
class OnSlideViewListeners(
    private val anchorView: View,
    movedView: View?,
    private val slideId: Int,
    private val listener: SlidingTouchListener
) : View.OnTouchListener {

    private val target: View = movedView ?: anchorView
    private var startY = 0f
    private var sliding = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - startY
                if (!sliding && abs(dy) > SLOP) {
                    sliding = true
                    listener.onTouchStart(anchorView)
                }
                if (sliding) target.translationY = dy
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasSliding = sliding
                sliding = false
                target.animate().translationY(0f).setDuration(150).start()
                if (wasSliding) listener.onTouchEnd(anchorView)
                return wasSliding
            }
        }
        return sliding
    }

    private companion object {
        const val SLOP = 24f
    }
}
