/*
 * Routes bank-account load results to the activity. Loading shows progress, and failure hides it
 * and shows the error message. Success hands the account list to processPaymentDetailResponse, and
 * other result kinds are ignored.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.BankAccountList

internal class BankAccountsResultHandler(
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

                    // The unchecked cast throws if a success carries anything other than a
                    // BankAccountList.
                    processPaymentDetailResponse(result.data as BankAccountList)
                }
            }

            else -> {}
        }
    }
}
