/*
 * Reacts to the confirm bottom sheet by showing progress and passing the typed amounts, notes, a
 * flag, the due amount and the service_id argument to confirmReservation.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class ConfirmReservationListener(private val fragment: ReservationsBookingDetailsFragment,
    private val confirmReservationsBinding: DialogConfirmReservationsBinding, private val dueAmount: Double?
) : BottomSheetFragment.FragmentListener {

    override fun onSetValue(value: Int) {
        fragment.showProgress()

        // No call is made when the fragment has no arguments or no service_id string.
        fragment.arguments?.getString("service_id")?.let {
            fragment.bookingDetailsViewModel
                .confirmReservation(
                    confirmReservationsBinding.etAmountDue.text.toString(),
                    confirmReservationsBinding.etAmountPaid.text.toString(),
                    confirmReservationsBinding.etNotes.text.toString(),
                    value == 1, dueAmount,
                    it,
                )
        }
    }

}
