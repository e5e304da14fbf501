/*
 * Each helper builds a Snackbar on the given view, shows it and returns it so the caller can
 * dismiss or change it later. A null message becomes empty text. The helpers differ in duration
 * (short, long, indefinite with one action, or a duration passed in), and showLongSnackbar finds
 * its own anchor in the activity.
 */
package com.garlero.riseliving.utils.views

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.R

/**
 * Snackbars shown across the app. A null view shows nothing (and returns null).
 */
object SnackbarUtil {

    interface OnSnackbarDismissListener {
        fun onSnackbarDismissed()
    }

    @JvmStatic
    fun displaySnackbar(view: View?, message: String?): Snackbar? {
        if (view == null) return null
        return Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_SHORT).also { it.show() }
    }

    @JvmStatic
    fun displaySnackbarLongTime(view: View?, message: String?): Snackbar? {
        if (view == null) return null
        return Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_LONG).also { it.show() }
    }

    /**
     * The listener is told once the snackbar has closed, however it closed.
     */
    @JvmStatic
    fun displaySnackbarShortWithListener(
        context: Context?,
        view: View?,
        message: String?,
        listener: OnSnackbarDismissListener?
    ): Snackbar? {
        if (view == null) return null
        val snackbar = Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_SHORT)
        // onDismissed runs for every kind of dismissal, including timeout, swipe, action,
        // replacement or a dismiss call, because the event code is ignored.
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                listener?.onSnackbarDismissed()
            }
        })
        snackbar.show()
        return snackbar
    }

    @JvmStatic
    fun showLongSnackbar(activity: Activity, message: String): Snackbar {
        // Anchors to the activity's content root and falls back to the window's decor view when
        // that lookup finds nothing.
        val root: View = activity.findViewById(android.R.id.content) ?: activity.window.decorView
        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        snackbar.show()
        return snackbar
    }

    /**
     * Stays until the retry action is pressed, which runs the action.
     */
    @JvmStatic
    fun displaySnackbarWithAction(
        context: Context,
        view: View?,
        message: String?,
        action: () -> Unit
    ): Snackbar? {
        if (view == null) return null
        val snackbar = Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_INDEFINITE)
        // The retry text comes from resources, and the action runs when the user taps it.
        snackbar.setAction(context.getString(R.string.common_retry)) { action.invoke() }
        snackbar.show()
        return snackbar
    }

    /**
     * Stays until its OK action closes it.
     */
    @JvmStatic
    fun displaySnackbarActionInfinite(context: Context, view: View?, message: String?): Snackbar? {
        if (view == null) return null
        val snackbar = Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_INDEFINITE)
        // The click lambda can refer to snackbar because the value is assigned before any click
        // can happen.
        snackbar.setAction(context.getString(R.string.common_ok)) { snackbar.dismiss() }
        snackbar.show()
        return snackbar
    }

    @JvmStatic
    fun displayProgressSnackbar(view: View?, message: String?, duration: Int): Snackbar? {
        if (view == null) return null
        // duration goes straight to Snackbar.make, so it can be one of the LENGTH constants or a
        // time in milliseconds.
        return Snackbar.make(view, message.orEmpty(), duration).also { it.show() }
    }
}
