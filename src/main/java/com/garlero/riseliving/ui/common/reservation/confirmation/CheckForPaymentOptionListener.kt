/*
 * Turns a bottom sheet choice into the next booking step: index 1 opens the payment screen through
 * doReservationPayment, and any other index books at once with isPaid true.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class CheckForPaymentOptionListener internal constructor
    (private val reservationConfirmationFragment: ReservationConfirmationFragment) : BottomSheetFragment.FragmentListener {
    override fun onSetValue(index: Int) {
        if (index == 1) {
            reservationConfirmationFragment.doReservationPayment()
        } else {
            reservationConfirmationFragment.bookAmenity(true)
        }
    }
}
