package com.garlero.riseliving.ui.common.carousel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage

/**
 * Shared by a screen, its inline carousel and the full-screen viewer: the images, and the image
 * the viewer last showed.
 */
class CarouselViewModel : ViewModel() {

    var mutableCarouselImage = MutableLiveData<List<CarouselImage>>()

    var mutableCarouselSelectedImage = MutableLiveData<Int>()

    /**
     * Replaces both instances, so images of a screen shown before do not reach a new one.
     */
    fun resetPreviousInstance() {
        mutableCarouselImage = MutableLiveData()
        mutableCarouselSelectedImage = MutableLiveData()
    }
}
