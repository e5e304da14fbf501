/*
 * Handles the property payment-source load result. Failure hides progress and shows the error, and
 * loading shows progress. Success hides progress and applies the sources with setPaymentSource. It
 * then either fetches payment details or calls setCardRevokeUpdate.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.Result

internal class PaymentSourceResultHandler(
    private val activity: SpecifyAmountActivity
) : Function1<Result<*>, Unit> {

    override fun invoke(result: Result<*>) {

        when (result) {
            is Result.Failure -> {
                activity.hideProgress()
                activity.showSnackBarWithAction(result.exception.message)
            }

            is Result.Loading -> activity.showProgress()
            is Result.Success -> {

                activity.apply {

                    hideProgress()
                    setPaymentSource()
                    // Both conditions must hold. For example, a reservation payment with
                    // cardPaymentSourceType 0 goes to setCardRevokeUpdate instead of fetching
                    // details.
                    if (intent.getStringExtra("PAY_FROM")
                        == "reservation" &&
                        cardPaymentSourceType!= 0
                    ) {
                        oneTimePaymentViewModel.fetchPaymentDetails(
                            intent.getStringExtra("PAY_FROM"),
                        )
                    } else {
                        oneTimePaymentViewModel.setCardRevokeUpdate()
                    }
                }
            }
        }
    }
}
