/*
 * Turns a bottom sheet choice into a booking: index 1 books with isPaid true, and any other index
 * books with isPaid false.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class CheckBookingOptionListener internal constructor
    (private val reservationConfirmationFragment: ReservationConfirmationFragment) : BottomSheetFragment.FragmentListener {
    override fun onSetValue(index: Int) {
        reservationConfirmationFragment.bookAmenity(index == 1)
    }
}
