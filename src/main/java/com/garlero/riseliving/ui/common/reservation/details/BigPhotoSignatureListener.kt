/*
 * Opens a large view of a signature image tapped in the reservation questions list.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

class BigPhotoSignatureListener(private val fragment: ReservationsBookingDetailsFragment
) : ReservationQuestionsAdapter.ViewSignatureListener {

    override fun viewSignature(url: String) {
        // Does nothing when the fragment has no context, so a detached fragment shows nothing.
        fragment.context?.let {
            // The url is resolved with the context through BaseUtil.getResourceUrl before display.
            val imageUrl = BaseUtil.getResourceUrl(it, url).toString()

            // The child manager ties the photo fragment to this fragment.
            val supportFragmentManager = fragment.childFragmentManager
            ViewUtil.showBigPhotoFragment(null, imageUrl, supportFragmentManager)
        }
    }

}
