/*
 * Opens a full-screen photo list when a layout row is tapped. The list holds the first image of
 * each layout that has images.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.ViewUtil

class AmenityPhotoClickListener(private val finalLayouts: java.util.ArrayList<LayoutResponse>, private val fragment: AmenityDetailsFragment) : OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < finalLayouts.size) {
            // Tapping a layout with no images opens nothing.
            if (!finalLayouts[position].images.isNullOrEmpty()) {
                val imagesList = ArrayList<String>()
                // The gallery gets only the first image of each layout that has images. The
                // gallery opens at the image of the tapped layout.
                var startIndex = 0
                for ((index, item) in finalLayouts.withIndex()) {
                    if (!item.images.isNullOrEmpty()) {
                        // Example: layouts A (images), B (none), C (images). Tapping C at position
                        // 2 gives imagesList [A's first, C's first] and startIndex 1.
                        if (index == position) startIndex = imagesList.size
                        item.images?.get(0)?.url?.let { imagesList.add(it) }
                    }
                }
                ViewUtil.showBigPhotoListFragment(
                    imagesList,
                    startIndex,
                    fragment.childFragmentManager
                )
            }
        }
    }
}
