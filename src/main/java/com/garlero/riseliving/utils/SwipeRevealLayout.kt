/*
 * Drags the last child sideways over the first child by changing its translationX, between minus
 * the first child's width and zero. Touches are taken from the children only after the finger has
 * moved more than SLOP pixels sideways, so taps still reach them. From then on, the parent is told
 * not to take the gesture. On release the row snaps open or closed with a 200 ms animation, and
 * isOpened follows.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose top child slides left to reveal the child below it (its actions). It stays open
 * once slid past half of the revealed width, and closes when slid back.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isOpened: Boolean = false
        private set

    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    /**
     * The width is zero with fewer than two children, which leaves no drag range. It is read at
     * each call, so it is zero before layout.
     */
    private val revealWidth: Float get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    fun open(animation: Boolean) = moveTo(-revealWidth, animation).also { isOpened = true }

    fun close(animation: Boolean) = moveTo(0f, animation).also { isOpened = false }

    private fun moveTo(x: Float, animation: Boolean) {
        val main = mainView ?: return
        if (animation) main.animate().translationX(x).setDuration(200).start() else main.translationX = x
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = mainView?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > SLOP) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // With revealWidth 300 and a start at 0, a finger moved 120px left gives -120. A
                // move of 400px left is held at -300.
                mainView?.translationX = (startTranslation + event.x - downX).coerceIn(-revealWidth, 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if ((mainView?.translationX ?: 0f) < -revealWidth / 2) open(true) else close(true)
                dragging = false
            }
        }
        return true
    }

    private companion object {
        const val SLOP = 16f
    }
}
