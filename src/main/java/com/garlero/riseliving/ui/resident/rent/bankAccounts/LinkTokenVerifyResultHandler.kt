/*
 * Handles the Result of verifying a bank account; Loading and Failure update the progress and the
 * snackbar as in the sibling handlers. A code-200 response either opens the user info form or
 * submits a new bank account, depending on the stored ACH payment source. A non-200 code shows the
 * response message, or a generic one, in an alert dialog.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse

internal class LinkTokenVerifyResultHandler(
    private val activity: BankAccountListActivity
) : Function1<Result<*>, Unit> {

    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Failure -> {
                activity.hideProgress()
                activity.displayErrorSnackBar(
                    result.exception.message ?: activity.resources.getString(
                        R.string.common_something_went_wrong
                    )
                )
            }
            Result.Loading -> {
                activity.showProgress(activity.resources.getString(R.string.payments_verify_bank_account_message))
            }
            is Result.Success -> {
                activity.hideProgress()
                val verificationAchResponse = result.data as VerificationBankAccountResponse
                if (verificationAchResponse.code == 200) {
                    // ACH payment source 2 continues with the processor token, any other adds a Stripe bank token
                    if (activity.dataManager.achPaymentSource == 2) {
                        // If result or its processorToken is null, nothing further happens and the
                        // user sees no message, since progress was already hidden.
                        val processorToken = verificationAchResponse.result?.processorToken
                        if (processorToken != null) {
                            activity.showUserInfoForm(processorToken)
                        }
                    } else {
                        val stripeBankAccountToken = verificationAchResponse.result?.stripeBankAccountToken
                        if (stripeBankAccountToken != null) {
                            // The Stripe token becomes the gateway token id with gatewayType 1. A
                            // null token skips the request without any message.
                            val addNewBankAccountRequest = AddNewBankAccountRequest()
                            addNewBankAccountRequest.gatewayToken.id = stripeBankAccountToken
                            addNewBankAccountRequest.gatewayType = 1
                            activity.viewModel.addNewBankAccount(addNewBankAccountRequest)
                        }
                    }
                } else {
                    // Only message is checked here, with no fallback to an err field.
                    activity.showDialog(
                        message = verificationAchResponse.message ?: activity.resources.getString(
                            R.string.common_something_went_wrong
                        ),
                        title = activity.resources.getString(R.string.common_alert)
                    )
                }
            }
        }
    }
}
