package com.garlero.riseliving.utils

import android.view.View
import com.garlero.riseliving.utils.listeners.SlidingTouchListener

/** The end of a slide on the photo list viewer closes it when the slid image is the zoomable one. */
class SwipeListenerCallback(
    private val isImageNeedToZoom: Boolean,
    private val fragment: LargePhotoListFragment
) : SlidingTouchListener {
    override fun onTouchStart(anchorView: View) {}

    override fun onTouchEnd(anchorView: View) {
        if (isImageNeedToZoom) fragment.dismiss()
    }
}
