/*
 * Receives the saved bank account list for the activity and always hides progress first. A null or
 * empty error message counts as success, and the accounts and terms data go to the activity.
 * Otherwise the error is shown in a snack bar with an action.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.models.common.user.BankAccountList
import timber.log.Timber

/**
 * achPaymentSource is used only in the log lines.
 */
class SavedAccountListCallback(private val activity: BankAccountListActivity, private val achPaymentSource: Int) : (BankAccountList) -> Unit{
    override fun invoke(response: BankAccountList) {
        activity.hideProgress()
        if (response.errorMessage.isNullOrEmpty()) {
            Timber.d("BankAccountListActivity: getSavedAccountList - ${response.data?.bankAccounts?.size} - PaymentType:  $achPaymentSource  - Success")
            // If the account list is null, getList is skipped, but the terms text is still set,
            // possibly from null data.
            response.data?.bankAccounts?.let {
                activity.getList(
                    it
                )
            }

            activity.setTermsAndConditionsText(response.data)
        } else {
            Timber.d("BankAccountListActivity: getSavedAccountList - PaymentType: $achPaymentSource - Failed")
            activity.showSnackBarWithAction(response.errorMessage)
        }
    }

}
