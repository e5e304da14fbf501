/*
 * Optional pager callbacks for page selection, visible-page scroll states and scroll-state
 * changes; each defaults to a no-op.
 */
package com.garlero.riseliving.ui.common.carousel.core

/**
 * Custom just like the [androidx.recyclerview.widget.RecyclerView.AdapterDataObserver]
 *
 */
interface RVPagerStateListener {
    fun onPageSelected(position: Int) {}

    fun onPageScroll(pagesState: List<VisiblePageState>) {}

    fun onScrollStateChanged(state: RVPageScrollState) {}
}
