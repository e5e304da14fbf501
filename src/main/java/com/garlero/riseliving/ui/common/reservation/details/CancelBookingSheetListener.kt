/*
 * Takes the choice made in the charge bottom sheet and sends the cancellation for the booking in
 * the fragment's service_id argument.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class CancelBookingSheetListener(private val fragment: ReservationsBookingDetailsFragment) :
    BottomSheetFragment.FragmentListener {
    override fun onSetValue(checkedId: Int) {
        fragment.showProgress()
        fragment.arguments?.getString("service_id")?.let { bookingId ->
            if (checkedId == 1) {
                fragment.bookingDetailsViewModel.cancelReservation(
                    bookingId,
                    true
                )
            } else {
                fragment.bookingDetailsViewModel.cancelReservation(
                    bookingId,
                    false
                )
            }
        }
    }
}
