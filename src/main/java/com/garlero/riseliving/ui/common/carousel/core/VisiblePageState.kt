package com.garlero.riseliving.ui.common.carousel.core

import android.view.View
import androidx.annotation.Px

/**
 * Every field is a var, so an instance can be updated in place; view may be null.
 */
data class VisiblePageState(
    /**
     * The index the view was bound to
     */
    var index: Int, // position in data set

    /**
     * The view bound to the index
     */
    var view: View?,

    /**
     * The center x point of the view
     */
    @field:Px @param:Px var viewCenterX: Int,

    /**
     * The distance between the center of the view to the center of the settled pager (having full attention)
     */
    @field:Px @param:Px var distanceToSettledPixels: Int,

    /**
     * The progress of distanceToSettledPixels
     */
    var distanceToSettled: Float,
)
