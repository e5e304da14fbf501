/*
 * Turns each edit of the amount text into the activity's totalAmountBase and refreshes the pay
 * button on the UI thread.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

internal class AmountTextChangeListener(
    private val activity: SpecifyAmountActivity
) : Function1<CharSequence, Unit> {

    override fun invoke(text: CharSequence) {

        activity.apply {
            try {
                totalAmountBase = text.toString().toDouble()
                runOnUiThread { enableMakePaymentButton() }
            } catch (e: Exception) {

                runOnUiThread {
                    binding.tvAmountToPay.text = ""
                }
                totalAmountBase = 0.0
            }
        }
    }
}
