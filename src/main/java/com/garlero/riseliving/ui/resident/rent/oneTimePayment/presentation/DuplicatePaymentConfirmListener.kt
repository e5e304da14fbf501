/*
 * Confirms a possibly duplicate payment by closing the dialog. It then calls makePayment with the
 * reservation, charge and amount captured at construction.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.DialogInterface

class DuplicatePaymentConfirmListener(
        private val activity: SpecifyAmountActivity,
        private val reservationId: String,
        private val chargeId: String,
        private val amountTOPay: Double
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        activity.makePayment(reservationId, chargeId, amountTOPay)
    }
}
