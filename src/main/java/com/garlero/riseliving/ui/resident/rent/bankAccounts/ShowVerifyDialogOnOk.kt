/*
 * OK handler that closes the notice and opens the verify dialog for the account at position.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.DialogInterface
import com.garlero.riseliving.models.common.user.BankAccount

class ShowVerifyDialogOnOk(
    private val activity: BankAccountListActivity,
    private val position: Int
) : (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // The list is read at click time, and the entry there must be a BankAccount or the cast
        // throws ClassCastException.
        activity.showVerifyDialog((activity.bankAccountList[position] as BankAccount).id)
    }

}
