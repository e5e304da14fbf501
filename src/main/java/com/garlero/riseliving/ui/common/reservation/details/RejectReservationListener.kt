/*
 * Handles the reject bottom sheet: shows progress, then passes the typed reason, a flag and the
 * service_id argument to rejectReservation.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.databinding.DialogRejectReservationsBinding
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class RejectReservationListener(private val fragment: ReservationsBookingDetailsFragment,
    private val rejectReservationsBinding: DialogRejectReservationsBinding
) : BottomSheetFragment.FragmentListener {

    override fun onSetValue(value: Int) {
        fragment.showProgress()

        // Nothing is sent when service_id is missing from the arguments.
        fragment.arguments?.getString("service_id")?.let {
            fragment.bookingDetailsViewModel
                .rejectReservation(
                    rejectReservationsBinding.etReason.text.toString(),
                    value == 1,
                    it
                )
        }
    }

}
