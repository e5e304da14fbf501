package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

/**
 * Builds the yes/no body of the duplicate-payment dialog. Yes passes the reservation, charge and
 * amount to DuplicatePaymentConfirmListener, and no goes to DuplicatePaymentDismissListener.
 */
class DuplicatePaymentAlert(private val activity: SpecifyAmountActivity,
                            private val reservationId: String,
                            private val chargeId: String,
                            private val amountToPay: Double) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton(
            activity.resources.getString(R.string.common_yes),
            DuplicatePaymentConfirmListener(activity, reservationId, chargeId, amountToPay))

        builder.negativeButton(
            activity.resources.getString(R.string.common_no),
            DuplicatePaymentDismissListener)
    }
}
