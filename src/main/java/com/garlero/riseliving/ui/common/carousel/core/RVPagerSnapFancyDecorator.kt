package com.garlero.riseliving.ui.common.carousel.core

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * A **dynamic item padding** decorator for [RecyclerView]. Depending on the page width
 * and the item width, an item padding will be calculated
 *
 * Padding considerations:
 * * first child gets the wider gap on its left side
 * * last child gets the wider gap on its right side
 * * any other side gets the narrower one-sided gap
 *
 * @see [RecyclerView.ItemDecoration]
 */

open class RVPagerSnapFancyDecorator(
    @Px pageWidth: Int,
    @Px itemWidth: Int,
    proportionReduction: Float = 0.035f,
) : RecyclerView.ItemDecoration() {
    /**
     * Uses the device screen width as the page width.
     */

    constructor(
        context: Context,
        @Px itemWidth: Int,
        proportionReduction: Float = 0.035f,
    ) :
            this(
                context.resources.displayMetrics.widthPixels,
                itemWidth,
                proportionReduction,
            )


    /**
     * Example: page 1080px and item 800px give (1080 - 800) / 2 = 140px.
     */
    private val mInterItemsGap: Int = (pageWidth - itemWidth) / 2
    /**
     * Continuing: 140 / 2 - (800 * 0.035 + 0.5).toInt() = 70 - 28 = 42px. This goes negative when
     * the item nearly fills the page.
     */
    private val mNetOneSidedGap: Int = mInterItemsGap / 2 - (itemWidth * proportionReduction + .5f).toInt()


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemPosition = recyclerView.getChildAdapterPosition(view)
        val isFirstItem = itemPosition == 0
        val isLastItem = itemPosition == (recyclerView.adapter?.itemCount ?: 0) - 1

        // Trivial calculations
        val left = if (isFirstItem) mInterItemsGap else mNetOneSidedGap
        val top = 0
        val right = if (isLastItem) mInterItemsGap else mNetOneSidedGap
        val bottom = 0
        // Indexed assignment here calls Rect.set(left, top, right, bottom).
        outRect[left, top, right] = bottom
    }
}
