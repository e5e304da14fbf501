/*
 * A size callback: the read-more label shows only for more than six items, so seven items show it
 * and six hide it.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

class ReadMoreVisibilityHandler(
    private val activity: VendorServiceForBookingActivity
) : (Int)  -> Unit {
    override fun invoke(arrayListSize: Int) {
        if (arrayListSize > 6) {
            activity.binding.tvReadMore.visible()
        } else {
            activity.binding.tvReadMore.gone()
        }
    }
}
