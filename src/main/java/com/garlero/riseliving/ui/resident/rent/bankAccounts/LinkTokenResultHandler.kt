/*
 * Turns the link-token Result into UI steps. Loading shows a wait message and Failure shows the
 * error in a snackbar. Success builds a Plaid LinkTokenConfiguration from the returned token and
 * launches it through the activity's linkAccountToPlaid launcher.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.plaid.link.configuration.LinkTokenConfiguration
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result

internal class LinkTokenResultHandler(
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
                activity.showProgress(activity.resources.getString(R.string.common_loading_please_wait_message))
            }
            is Result.Success -> {
                // Progress is hidden before the launch. The cast throws ClassCastException if
                // Success carries anything other than a LinkTokenResponse.
                activity.hideProgress()
                val linkTokenConfiguration =
                    LinkTokenConfiguration.Builder()
                        .token(((result.data) as LinkTokenResponse).data.linkToken)
                        .build()
                activity.linkAccountToPlaid.launch(linkTokenConfiguration)
            }
        }
    }
}
