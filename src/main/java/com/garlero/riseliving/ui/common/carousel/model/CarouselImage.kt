package com.garlero.riseliving.ui.common.carousel.model

/**
 * One image of a carousel, by its server URL.
 */
data class CarouselImage(
    var imageUrl: String? = null
)
