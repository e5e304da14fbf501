package com.garlero.riseliving.utils

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.garlero.riseliving.R
import android.view.animation.AnimationUtils
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.widget.NestedScrollView

/**
 * Small view animations: sliding a bottom view in and out, and expanding or collapsing a block.
 */
object AnimUtil {

    private const val DURATION = 300L

    /** Slides the view up into place and shows it. */
    @JvmStatic
    fun showUpView(view: View, context: Context?) {
        if (view.visibility == View.VISIBLE) return
        view.visibility = View.VISIBLE
        view.startAnimation(TranslateAnimation(0f, 0f, view.height.toFloat().coerceAtLeast(1f), 0f).apply {
            duration = DURATION
        })
    }

    /** Slides the view down out of sight and hides it. */
    @JvmStatic
    fun hideDownView(view: View, context: Context?) {
        if (view.visibility != View.VISIBLE) return
        view.startAnimation(TranslateAnimation(0f, 0f, 0f, view.height.toFloat().coerceAtLeast(1f)).apply {
            duration = DURATION
        })
        view.visibility = View.GONE
    }

    /** Shows the message in the text view, fading it in. */
    @JvmStatic
    fun showUpTextView(textView: TextView, message: String?) {
        textView.text = message
        textView.visibility = View.VISIBLE
        textView.startAnimation(AlphaAnimation(0f, 1f).apply { duration = DURATION })
    }

    /** The same, with the app's fade-in animation read through context. */
    @JvmStatic
    fun showUpTextView(textView: TextView, message: String?, context: Context) {
        textView.text = message
        textView.visibility = View.VISIBLE
        textView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
    }

    /** Grows the view from nothing to its own height. */
    @JvmStatic
    fun expand(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        animateHeight(view, 0, view.measuredHeight, DURATION) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
        view.visibility = View.VISIBLE
    }

    /** Shrinks the view to nothing and hides it. */
    @JvmStatic
    fun collapse(view: View) {
        animateHeight(view, view.measuredHeight, 0, DURATION) { view.visibility = View.GONE }
    }

    /** Grows the view to that height and keeps the scroll view at its bottom while it grows. */
    @JvmStatic
    fun expandAtBottom(view: View, duration: Long, targetHeight: Int, scrollView: NestedScrollView) {
        view.visibility = View.VISIBLE
        animateHeight(view, 0, targetHeight, duration, onStep = { scrollView.fullScroll(View.FOCUS_DOWN) }) {}
    }

    private fun animateHeight(
        view: View,
        from: Int,
        to: Int,
        duration: Long,
        onStep: (() -> Unit)? = null,
        onEnd: () -> Unit
    ) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
            onStep?.invoke()
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                onEnd()
            }
        })
        animator.start()
    }
}
