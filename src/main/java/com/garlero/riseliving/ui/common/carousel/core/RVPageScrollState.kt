package com.garlero.riseliving.ui.common.carousel.core

/**
 * Scroll states of a paging RecyclerView.
 */
sealed class RVPageScrollState {
    /**
     * Singletons, so a when over these three needs no else branch.
     */
    object Dragging : RVPageScrollState()
    object Settling : RVPageScrollState()
    object Idle : RVPageScrollState()
}
