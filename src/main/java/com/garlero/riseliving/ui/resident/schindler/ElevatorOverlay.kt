/*
 * Shows the result of an elevator call as a white cover added over a container. The two public
 * BaseFragment extensions, one for success and one for failure, pass their arguments unchanged to
 * a single private builder. That builder stacks a title, the message and an OK button in the
 * center of a vertical layout. Pressing OK takes the cover off the container and then calls the
 * given listener.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseFragment

/**
 * Covers [container] with the outcome of an elevator call: a title, the server's message and an
 * OK button; OK removes the cover and then runs [onClickOkButton].
 */
fun BaseFragment.showSuccessOverlay(
    title: String?,
    message: String?,
    container: ViewGroup?,
    @ColorRes btnOkBackgroundTint: Int,
    @ColorRes btnOkTextTint: Int,
    onClickOkButton: View.OnClickListener
) = showElevatorOverlay(title, message, container, btnOkBackgroundTint, btnOkTextTint, onClickOkButton)

/**
 * Like [showSuccessOverlay], for a call that failed.
 */
fun BaseFragment.showErrorOverlay(
    title: String?,
    message: String?,
    container: ViewGroup?,
    @ColorRes btnOkBackgroundTint: Int,
    @ColorRes btnOkTextTint: Int,
    onClickOkButton: View.OnClickListener
) = showElevatorOverlay(title, message, container, btnOkBackgroundTint, btnOkTextTint, onClickOkButton)

private fun showElevatorOverlay(
    title: String?,
    message: String?,
    container: ViewGroup?,
    @ColorRes btnOkBackgroundTint: Int,
    @ColorRes btnOkTextTint: Int,
    onClickOkButton: View.OnClickListener
) {
    // A null container shows nothing, and onClickOkButton is then never called.
    val parent = container ?: return
    val context = parent.context
    val overlay = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        // Being clickable, the cover consumes taps, so they do not reach the views under it.
        isClickable = true
    }
    overlay.addView(TextView(context).apply { text = title; setTextColor(Color.BLACK); gravity = Gravity.CENTER })
    overlay.addView(TextView(context).apply { text = message; setTextColor(Color.DKGRAY); gravity = Gravity.CENTER })
    overlay.addView(Button(context).apply {
        text = context.getString(R.string.common_ok)
        // Both tint arguments are color resource ids, resolved here against the container's
        // context, not raw color values.
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, btnOkBackgroundTint))
        setTextColor(ContextCompat.getColor(context, btnOkTextTint))
        setOnClickListener { view ->
            parent.removeView(overlay)
            // The cover is removed before the listener runs, so the listener already sees the
            // container without it.
            onClickOkButton.onClick(view)
        }
    })
    // It is added as the container's last child and sized to fill the container.
    parent.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}
