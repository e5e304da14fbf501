/*
 * Turns the confirm click in the account-holder dialog into a request to add a bank account. First
 * name, last name and email must all be filled in. If they are, it closes the dialog and copies
 * those fields, plus the constructor's account type and tokens, into an AddNewBankAccountRequest.
 * It then shows progress on the activity and passes the request to the activity's view model. If
 * any field is empty, a short toast asks for it and the dialog stays open so the user can finish
 * typing.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogUserAccountInfoBinding
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.utils.LocaleHelper

class AddAccountClickListener(
    private val binding: DialogUserAccountInfoBinding,
    private val dialog: AlertDialog,
    private val accountType: String?,
    private val publicToken: String?,
    private val accountId: String?,
    private val bankName: String?,
    private val processorToken: String,
    private val activity: BankAccountListActivity
) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Only emptiness is checked, so a field that holds nothing but spaces still passes.
        if (binding.etFirstName.text.toString().isNotEmpty() && binding.etLastName.text.toString().isNotEmpty()
            && binding.etEmail.text.toString().isNotEmpty()) {
            dialog.dismiss()
            val addNewBankAccountRequest = AddNewBankAccountRequest()
            addNewBankAccountRequest.account_holder_first_name = binding.etFirstName.text.toString()
            addNewBankAccountRequest.account_holder_last_name = binding.etLastName.text.toString()
            addNewBankAccountRequest.account_holder_email = binding.etEmail.text.toString()

            // Strip the "Plaid " prefix from Plaid account types
            if(accountType?.contains("Plaid ".trim()) == true){
                val formattedAccountType = accountType.removePrefix("Plaid ").lowercase(
                    LocaleHelper.appLocale)
                addNewBankAccountRequest.bank_account_type = formattedAccountType
            }else{
                // A null account type stays null in the request.
                addNewBankAccountRequest.bank_account_type = accountType?.lowercase(
                    LocaleHelper.appLocale)
            }

            addNewBankAccountRequest.publicToken = publicToken
            addNewBankAccountRequest.accountId = accountId
            addNewBankAccountRequest.bankName = bankName
            addNewBankAccountRequest.processorToken = processorToken
            addNewBankAccountRequest.gatewayType = 2
            activity.showProgress(false)
            activity.viewModel.addNewBankAccount(addNewBankAccountRequest)
        } else {
            Toast.makeText(activity, activity.resources.getString(R.string.common_field_validator),
                Toast.LENGTH_SHORT).show()
        }
    }

}
