/*
 * Attaching creates a new PagerSnapHelper and adds one scroll listener, and that listener keeps
 * its own last-selected position, so each attach has separate state. On every scroll-state change,
 * the new state is reported first. Only when the list goes idle is the snapped view looked up, and
 * its adapter position is reported only if it differs from the last one. On every scroll step, all
 * laid-out children are reported with their horizontal offset from the list's center.
 */
package com.garlero.riseliving.ui.common.carousel.core

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a [RecyclerView] one page at a time and reports to a [RVPagerStateListener]: the page
 * that settles, the scroll state, and where the visible pages stand while scrolling.
 */
class RVPagerSnapHelperListenable {

    fun attachToRecyclerView(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This starts at NO_POSITION, so the first idle snap always reports a page, page 0
            // included.
            private var selectedPosition = RecyclerView.NO_POSITION

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> RVPageScrollState.Dragging
                        RecyclerView.SCROLL_STATE_SETTLING -> RVPageScrollState.Settling
                        else -> RVPageScrollState.Idle
                    }
                )
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager ?: return
                    val snapView = snapHelper.findSnapView(layoutManager) ?: return
                    val position = layoutManager.getPosition(snapView)
                    if (position != selectedPosition) {
                        selectedPosition = position
                        listener.onPageSelected(position)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager ?: return
                val parentCenterX = recyclerView.width / 2
                val states = (0 until layoutManager.childCount).mapNotNull { index ->
                    val view = layoutManager.getChildAt(index) ?: return@mapNotNull null
                    val viewCenterX = (view.left + view.right) / 2
                    // The distance is negative when the child's center is left of the list's
                    // center. For example, a list 1080 wide has its center at 540. A 1000-wide
                    // child at left 40 has its center at 540, so the distance is 0. The same child
                    // at left -960 has its center at -460, giving a distance of -1000 and a ratio
                    // of -1.0.
                    val distance = viewCenterX - parentCenterX
                    VisiblePageState(
                        index = layoutManager.getPosition(view),
                        view = view,
                        viewCenterX = viewCenterX,
                        distanceToSettledPixels = distance,
                        distanceToSettled = if (view.width == 0) 0f else distance.toFloat() / view.width
                    )
                }
                listener.onPageScroll(states)
            }
        })
    }
}
