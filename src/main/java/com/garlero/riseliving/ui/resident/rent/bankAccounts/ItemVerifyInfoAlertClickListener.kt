/*
 * Closes the current dialog and shows a notice that explains bank account verification. The OK
 * button, added by ItemVerificationAlertBuilder, leads to the verify dialog for the account at
 * position.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.alert

class ItemVerifyInfoAlertClickListener(private val activity: BankAccountListActivity, private val position: Int) :
    (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // Anko's alert takes the message first and the title second.
        activity.alert(
            activity.resources.getString(R.string.payments_verify_bank_account_info),
            activity.resources.getString(R.string.common_verification),
            ItemVerificationAlertBuilder(activity, position)
        ).show()
    }
}
