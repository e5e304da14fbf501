/*
 * Submits the two deposit amounts from the verify dialog. It closes the dialog, shows the
 * activity's progress bar and sends the amounts along with the property, user and bank account
 * ids. VerifyBankAccountCallback handles the outcome.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.App
import com.garlero.riseliving.databinding.DialogVerifyBankAccountBinding
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.visible

class VerifyClickListener(
    private val dialog: AlertDialog,
    private val activity: BankAccountListActivity,
    private val bankAccountId: String?,
    private val binding: DialogVerifyBankAccountBinding
) : View.OnClickListener{
    override fun onClick(view: View?) {
        dialog.dismiss()
        // The amounts are sent exactly as typed, with no check here for empty or non-numeric text.
        val amountOne = binding.etAmount1.text.toString()
        val amountTwo = binding.etAmount2.text.toString()

        activity.binding.progressBar.visible()
        // bankAccountId may be null and is passed on unchanged.
        val call = App.serverResidentAPI.verifyBankAccount(
            activity.dataManager.propertyId, activity.dataManager.userId, bankAccountId,
            amountOne, amountTwo)
        ApiHelper.enqueueWithRetry(call, VerifyBankAccountCallback(activity))

    }

}
