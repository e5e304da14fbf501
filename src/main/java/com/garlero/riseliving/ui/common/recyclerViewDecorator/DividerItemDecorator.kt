/*
 * Draws a divider drawable across a RecyclerView beneath every visible child except the last,
 * after optionally tinting it once at construction. The init block tints before any drawing
 * happens, and onDrawOver then reuses the same divider instance, only changing its bounds for each
 * child. A null divider draws nothing.
 */
package com.garlero.riseliving.ui.common.recyclerViewDecorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorator(
    context: Context,
    val divider: Drawable?,
    dividerTintColor: Int? = null
) : RecyclerView.ItemDecoration() {

    init {
        // The tint is passed to ContextCompat.getColor, so it must be a color resource id, not a
        // resolved color value.
        dividerTintColor?.let { color ->
            divider?.mutate()
            divider?.let { nonNullDivider ->
                val wrappedDrawable = DrawableCompat.wrap(nonNullDivider)
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, color))
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the parent's width inside its horizontal padding.
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount: Int = parent.childCount
        // The range stops before the last child, so 3 children give i = 0 and 1; with 0 or 1
        // children the range is empty and nothing is drawn.
        for (i in 0..childCount - 2) {
            val child: View = parent.getChildAt(i)

            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams

            val dividerTop: Int = child.bottom + params.bottomMargin
            // The height is the drawable's intrinsic height, or 0 when there is no divider.
            val dividerBottom: Int = dividerTop + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(canvas)
        }
    }
}
