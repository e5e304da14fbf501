/*
 * Handles OK on the cancel-booking alert. Residents cancel at once. For everyone else the
 * amenity's reservation payment flag decides: when it is on, a charge bottom sheet asks first and
 * CancelBookingSheetListener finishes the cancel; when it is off, the cancel is sent at once.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class CancelBookingPositiveHandler(private val fragment: ReservationsBookingDetailsFragment) :
    (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as DialogInterface).dismiss()
        if (fragment.dataManager.isResident) {
            fragment.showProgress()
            // The booking id comes from the fragment's service_id argument, and no request is sent
            // without it.
            fragment.arguments?.getString("service_id")?.let { bookingId ->
                fragment.bookingDetailsViewModel.cancelReservation(
                    bookingId,
                    false
                )
            }
        } else {
            // If the reservation data, its amenity or the flag is null, nothing happens beyond
            // closing the dialog.
            fragment.reservationData?.amenity?.isReservationPaymentOn?.let { reservationPaymentOn ->
                if (reservationPaymentOn) {
                    val bottomSheetFragment = BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
                    bottomSheetFragment.show(
                        fragment.childFragmentManager,
                        ReservationsBookingDetailsFragment::class.java.name
                    )
                    // The listener is attached after show(), and the choice made in the sheet sets
                    // the second cancelReservation argument.
                    bottomSheetFragment.setListener(
                        CancelBookingSheetListener(
                            fragment
                        )
                    )
                }else{
                    fragment.showProgress()
                    fragment.arguments?.getString("service_id")?.let { bookingId ->
                        fragment.bookingDetailsViewModel.cancelReservation(
                            bookingId,
                            false
                        )
                    }
                }
            }
        }
    }
}
