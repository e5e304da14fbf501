/*
 * Builds a new LinearSmoothScroller on each smooth-scroll request. It snaps to start instead of
 * the default, which stops once the target is merely visible. So smoothScrollToPosition(5) ends
 * with item 5 against the list's start edge.
 */
package com.garlero.riseliving.ui.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A [LinearLayoutManager] whose smooth scroll brings the target item to the start of the list.
 */
class LinearLayoutManagerWithSmoothScroller(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Both axes are set, so the same snap holds whichever orientation the manager was
            // built with.
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
