/*
 * Reacts to the two choices in AddBankAccountFragment. Manual opens AddBankAccountsActivity for
 * result with request code 1 and the display account type. Plaid either warns about a fee or goes
 * straight to fetching a link token.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.annotation.SuppressLint
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.AddBankAccountsActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountFragment
import org.jetbrains.anko.startActivityForResult

class VerificationOptionsListener(private val activity: BankAccountListActivity) : AddBankAccountFragment.Listener {
    override fun onClickManual() {
        activity.startActivityForResult<AddBankAccountsActivity>(
            1,
            "addAccountType" to activity.displayAccountType
        )
    }

    @SuppressLint("StringFormatMatches")
    override fun onClickPlaid() {
        // A null fee does nothing at all. A fee of 1.5 is above zero and shows the fee dialog,
        // while a fee of 0 fetches the link token directly.
        activity.instantBankVerificationFee?.let {
            if (it.toFloat() > 0.00f) {
                activity.showDialogAlert(
                    activity.resources.getString(
                        R.string.payments_instant_account_verification_fee_text,
                        activity.instantBankVerificationFee
                    )
                )
            } else {
                activity.viewModel.fetchLinkToken(activity.packageName)
            }
        }
    }
}
