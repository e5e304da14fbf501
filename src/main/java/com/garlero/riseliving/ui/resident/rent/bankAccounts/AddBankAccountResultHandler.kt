/*
 * Turns each Result from adding a bank account into UI on BankAccountListActivity. Loading shows a
 * progress message. Failure hides progress and puts the exception message in a snackbar. Success
 * hides progress, shows a dialog and then reloads the screen. Being a Function1 lets it be passed
 * wherever a (Result) -> Unit is expected.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse

internal class AddBankAccountResultHandler(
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
                activity.showProgress(activity.resources.getString(R.string.payments_adding_bank_account_message))
            }
            is Result.Success -> {
                activity.hideProgress()
                val addNewBankAccountResponse = result.data as AddNewBankAccountResponse
                // A code of 200 shows the message under a success title only when message is
                // non-null, and shows nothing otherwise. Any other code falls back from message to
                // err and then to a generic string, under an alert title.
                if (addNewBankAccountResponse.code == 200) {
                    addNewBankAccountResponse.message?.let {
                        activity.showDialog(it, activity.resources.getString(R.string.common_success))
                    }
                } else {
                    activity.showDialog(
                        message = addNewBankAccountResponse.message ?: addNewBankAccountResponse.err
                        ?: activity.resources.getString(
                            R.string.common_something_went_wrong
                        ), title = activity.resources.getString(R.string.common_alert)
                    )
                }
                // This runs after both branches, so the content reload and the home check happen
                // whatever code came back.
                activity.onContentLoadStart()
                activity.getHomeCheckAndSave()
            }
        }
    }
}
