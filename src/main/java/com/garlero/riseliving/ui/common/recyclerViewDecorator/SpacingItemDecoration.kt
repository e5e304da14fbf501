/*
 * Adds gaps around the items of a RecyclerView driven by a LinearLayoutManager: a leading gap
 * before each item and a trailing gap after it, along the list's orientation. getItemOffsets asks
 * the companion getOrientation for that orientation on every call, so any other layout manager
 * makes it throw. The last item can be given spacingStart as its trailing gap instead of
 * spacingEnd.
 */
package com.garlero.riseliving.ui.common.recyclerViewDecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacingStart: Int = 0,
    private val spacingEnd: Int = 0,
    private val addExtraSpaceOnLastItem: Boolean = false,
    private val addStartSpacing: Boolean = true,
    private val addEndSpacing: Boolean = true
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Throws IllegalStateException unless the layout manager is a LinearLayoutManager.
         */
        fun getOrientation(view: RecyclerView): Int {
            if (view.layoutManager is LinearLayoutManager) {
                val layoutManager: LinearLayoutManager = view.layoutManager as LinearLayoutManager
                return layoutManager.orientation
            }
            else {
                throw IllegalStateException("SpacingItemDecoration can only be used with a LinearLayoutManager.")
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // If either spacing is negative, the offsets stay as super left them.
        if (spacingStart < 0 || spacingEnd < 0) {
            return
        }

        // A view with no adapter position (-1) never counts as the last item, because itemCount
        // must be above 0.
        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = state.itemCount

        if (addStartSpacing) {
            // The leading gap goes on top in vertical lists and on the left in horizontal ones.
            if (getOrientation(parent) == RecyclerView.VERTICAL) {
                outRect.top = spacingStart
            }
            else {
                outRect.left = spacingStart
            }
        }
        if (addEndSpacing) {
            // Example: with spacingStart 16, spacingEnd 8, the flag set and 5 items, positions 0
            // to 3 get 8 and position 4 gets 16.
            val spacing = if (addExtraSpaceOnLastItem && itemCount > 0 && position == itemCount - 1){
                spacingStart
            }
            else{
                spacingEnd
            }
            if (getOrientation(parent) == RecyclerView.VERTICAL) {
                outRect.bottom = spacing
            }
            else {
                outRect.right = spacing
            }
        } else if (addExtraSpaceOnLastItem && itemCount > 0 && position == itemCount - 1){
            val spacing = if (addExtraSpaceOnLastItem && itemCount > 0 && position == itemCount - 1){
                spacingStart
            }
            else{
                spacingEnd
            }
            if (getOrientation(parent) == RecyclerView.VERTICAL) {
                outRect.bottom = spacing
            }
            else {
                outRect.right = spacing
            }
        }
    }
}
