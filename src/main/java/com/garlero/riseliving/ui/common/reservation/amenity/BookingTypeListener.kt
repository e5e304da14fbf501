/*
 * Turns the booking type picker choice into the IS_FULL_DAY_HOURLY flag in the fragment's
 * dataBundle.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment

class BookingTypeListener(private val fragment: AmenityDetailsFragment) : BookingTypePickerFragment.Listener {
    override fun onClickSingle() {
        // Single booking stores false; multi stores true. The flag is set before showDisclaimer
        // runs, so the bundle already holds the choice.
        fragment.dataBundle.putBoolean("IS_FULL_DAY_HOURLY",false)
        fragment.showDisclaimer()
    }

    override fun onClickMulti() {
        fragment.dataBundle.putBoolean("IS_FULL_DAY_HOURLY",true)
        fragment.showDisclaimer()
    }
}
