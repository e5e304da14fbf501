/*
 * Builds a full-width radio button in code, with its indicator drawn at the end of the text by a
 * selector drawable. It follows the same steps as the checkbox but uses 16dp vertical padding,
 * 14sp text and no background tint.
 */
package com.garlero.riseliving.ui.shareduicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.garlero.riseliving.R

/**
 * There is only a Context constructor, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class CustomRadioButton(context: Context) : AppCompatRadioButton(context) {
    init {
        // Without the default button, the right-hand selector drawable is the only thing that
        // shows the checked state.
        buttonDrawable = null
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.radio_button_small_selector),
            null
        )
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_16dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        )
        // Both states use the same color, so the tint stays fixed whether or not the button is
        // checked.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.dark_sky_blue),
                ContextCompat.getColor(context, R.color.dark_sky_blue)
            )
        )

        CompoundButtonCompat.setButtonTintList(this, colorStateList)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        typeface = Typeface.createFromAsset(context.assets, "fonts/roboto_regular.ttf")
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
    }
}
