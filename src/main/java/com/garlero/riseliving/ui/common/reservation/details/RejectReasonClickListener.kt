/*
 * Handles submit in the reject-reservation dialog, which is dismissed first whatever the input.
 * With a reason entered, residents and screens not opened from a notification reject at once.
 * Non-residents coming from a notification get a charge bottom sheet, and its
 * RejectReservationListener sends the rejection.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogRejectReservationsBinding
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class RejectReasonClickListener(private val dialog: AlertDialog, private val fragment: ReservationsBookingDetailsFragment, private val binding: DialogRejectReservationsBinding, private val openFromNotification: Boolean) : View.OnClickListener {
	override fun onClick(view: View?) {
		dialog.dismiss()
		if (binding.etReason.text.toString().isNotEmpty()) {
			fragment.activity?.let {
				fragment.hideKeyboard(it)
			}
			// Residents never see the charge sheet, even when the screen came from a notification.
			if (!openFromNotification || fragment.dataManager.isResident) {
				fragment.showProgress()
				fragment.arguments?.getString("service_id")?.let { bookingId ->
					fragment.bookingDetailsViewModel.rejectReservation(binding.etReason.text.toString(), false, bookingId)
				}
			} else {
				val bottomSheetFragment = BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
				bottomSheetFragment.show(fragment.childFragmentManager, ReservationsBookingDetailsFragment::class.java.name)
				bottomSheetFragment.setListener(RejectReservationListener(fragment, binding))
			}
		} else {
			// An empty reason sends nothing and only shows this alert.
			fragment.showDialogAlert(fragment.resources.getString(R.string.reservation_cancellation_reason), fragment.resources.getString(R.string.common_alert))
		}
	}
}
