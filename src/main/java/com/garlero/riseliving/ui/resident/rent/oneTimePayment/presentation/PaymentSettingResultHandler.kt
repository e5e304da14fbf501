/*
 * Reacts to the property payment-setting lookup and picks the next view-model step. Failure hides
 * progress and shows the error message, and loading shows progress. Success hides progress, then
 * calls either setCardRevokeUpdate or fetchPropertyPaymentSource.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PaymentSetting

internal class PaymentSettingResultHandler(
    private val activity: SpecifyAmountActivity
) : Function1<Result<*>, Unit> {

    override fun invoke(result: Result<*>) {

        activity.apply {

            when (result) {

                is Result.Failure -> {

                    activity.hideProgress()
                    activity.showSnackBarWithAction(result.exception.message)
                }

                is Result.Loading -> showProgress()

                is Result.Success -> {

                    activity.hideProgress()

                    val paymentSetting = (result.data as PaymentSetting).paymentSettingData
                    // Only an explicit false takes the first branch. A null paymentSettingData or
                    // null flag makes the comparison false, so payment sources are fetched.
                    if (paymentSetting?.isPaymentSettingAvailable == false) {

                        oneTimePaymentViewModel.setCardRevokeUpdate()
                    } else {
                        oneTimePaymentViewModel.fetchPropertyPaymentSource()
                    }
                }
            }
        }
    }
}
