/*
 * Recomputes the amount-due field on each change of the text it watches, after revalidating the
 * confirm form: the entered value is subtracted from the original amountDue and the result never
 * drops below zero.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.utils.CustomTextWatcher

class AmountDueTextWatcher(private val fragment: ReservationsBookingDetailsFragment, private val binding: DialogConfirmReservationsBinding, private val amountDue: Double?) : CustomTextWatcher() {
	override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
		fragment.isValidForm(binding)
		if(amountDue != null) {
			var amount = amountDue.toDouble()
			// With amountDue 50.0, typing "20" writes 30.0, typing "80" writes 0.0, and an empty
			// or non-numeric entry writes 50.0 back.
			var dueAmount = if(charSequence?.toString()?.toDoubleOrNull() != null) {
				if(charSequence!!.toString().toDouble() > amount) 0.00 else amount - charSequence.toString().toDouble()
			}else amount
			binding.etAmountDue.setText(dueAmount.toString())
		}
	}
}
