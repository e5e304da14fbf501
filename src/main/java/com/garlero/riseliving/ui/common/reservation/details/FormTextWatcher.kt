/*
 * Revalidates the confirm-reservation form on every text change. Unlike AmountDueTextWatcher, it
 * changes no other field.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.utils.CustomTextWatcher

class FormTextWatcher(private val fragment: ReservationsBookingDetailsFragment, private val binding: DialogConfirmReservationsBinding) :
	CustomTextWatcher() {
	override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
		fragment.isValidForm(binding)
	}
}
