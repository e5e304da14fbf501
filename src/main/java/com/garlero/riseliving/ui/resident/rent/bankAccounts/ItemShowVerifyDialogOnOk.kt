/*
 * OK handler for the item verification notice: it closes the notice, then opens the activity's
 * verify dialog for the bank account at the stored position.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.DialogInterface
import com.garlero.riseliving.models.common.user.BankAccount

class ItemShowVerifyDialogOnOk(
    private val activity: BankAccountListActivity,
    private val position: Int
) : (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // The list is read at click time, and the entry must be a BankAccount or the cast throws.
        activity.showVerifyDialog((activity.bankAccountList[position] as BankAccount).id)
    }

}
