/*
 * Handles the confirm button of the confirm-reservation dialog. A valid form closes the dialog and
 * hides the keyboard and the fragment's button container. It then confirms at once, unless the
 * screen was opened from a notification and the entered due amount differs from amountDue; in that
 * case a charge bottom sheet opens and its ConfirmReservationListener finishes the confirmation.
 * An invalid form leaves the dialog open and shows an alert naming the missing field.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class ConfirmReservationClickListener(private val fragment: ReservationsBookingDetailsFragment, private val binding: DialogConfirmReservationsBinding, private val dialog: AlertDialog, val openFromNotification: Boolean,private val amountDue: Double?) :
	View.OnClickListener {
	override fun onClick(view: View?) {
		// isValidForm is the same check that the text watchers run on every keystroke.
		if (fragment.isValidForm(binding)) {
			dialog.dismiss()
			fragment.activity?.let {
				fragment.hideKeyboard(it)
			}
			// The button container stays hidden from here on, even when no request follows because
			// service_id is missing.
			fragment.binding.btnContainer.gone()
			if (openFromNotification) {
				// A null amountDue fails this test, so passing it also guarantees the non-null
				// that the !! below relies on. A changed amount, or one that is not a number,
				// goes through the charge bottom sheet first.
				if (amountDue != null && binding.etAmountDue.text.toString().toDoubleOrNull() == amountDue) {
					fragment.showProgress()
					fragment.arguments?.getString("service_id")?.let { bookingId ->
						fragment.bookingDetailsViewModel.confirmReservation( binding.etAmountDue.text.toString(), binding.etAmountPaid.text.toString(), binding.etNotes.text.toString(), false,amountDue!!, bookingId)
					}
				} else {
					val bottomSheetFragment = BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
					bottomSheetFragment.show(fragment.childFragmentManager, ReservationsBookingDetailsFragment::class.java.name)
					bottomSheetFragment.setListener(ConfirmReservationListener(fragment,binding,amountDue))
				}
			} else {
				// Outside the notification path amountDue is passed as it is, possibly null, with
				// no comparison and no bottom sheet.
				fragment.showProgress()
				fragment.arguments?.getString("service_id")?.let { bookingId ->
					fragment.bookingDetailsViewModel.confirmReservation( binding.etAmountDue.text.toString(), binding.etAmountPaid.text.toString(), binding.etNotes.text.toString(),false,amountDue, bookingId)
				}
			}
		} else {
			// An empty amount paid is reported first; any other invalid form is reported as a
			// missing amount due.
			if(binding.etAmountPaid.text.isEmpty()) {
				fragment.showDialogAlert(
					fragment.resources?.getString(R.string.reservation_enter_amount_paid), fragment.resources.getString(R.string.common_alert)
				)
			}else{
				fragment.resources?.getString(R.string.common_alert)?.let {
					fragment.showDialogAlert(
						fragment.resources?.getString(R.string.reservation_enter_amount_due), it)
				}
			}
		}
	}
}
