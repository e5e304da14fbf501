/*
 * Builds a full-width checkbox in code, with its check indicator drawn at the end of the text
 * instead of the usual leading box. The init block removes the default button, adds a selector
 * drawable on the right, and then sets padding, tints, a transparent background, a font loaded
 * from the app's assets and a 16sp text size.
 */
package com.garlero.riseliving.ui.shareduicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import com.garlero.riseliving.R

/**
 * With only a Context constructor, this view cannot be inflated from XML and must be created in
 * code.
 */
@SuppressLint("ViewConstructor")
class CustomCheckBox(context: Context) : AppCompatCheckBox(context) {
    init {
        // Clearing the default button leaves the selector drawable set next as the only check
        // indicator.
        buttonDrawable = null
        setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(context, R.drawable.checkbox_small_selector), null)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Adds 18dp above and below and none at the sides, so the row's height comes from this
        // padding.
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_18dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_18dp)
        )

        // The checked state and the empty catch-all state share one color, so the tint does not
        // change when the box is checked.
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
        ViewCompat.setBackgroundTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color))
        )
        // The background becomes transparent after the background tint is set.
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        // The font file is read from assets each time one of these views is built.
        typeface = Typeface.createFromAsset(context.assets, "fonts/roboto_regular.ttf")
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
    }
}
