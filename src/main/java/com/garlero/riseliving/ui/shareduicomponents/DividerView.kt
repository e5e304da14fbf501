/*
 * Builds a full-width horizontal line one dimen_1dp tall, filled with the divider color, for
 * adding to layouts in code.
 */
package com.garlero.riseliving.ui.shareduicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import org.jetbrains.anko.backgroundColor

@SuppressLint("ViewConstructor")
class DividerView(context: Context) : View(context) {
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.dimen_1dp)
        )
        // The backgroundColor property comes from the Anko library and sets a solid color fill.
        backgroundColor = ContextCompat.getColor(context, R.color.addon_divider_color)
    }
}
