/*
 * Receives the network result of making a bank account the default and reports it back to
 * BankAccountListActivity.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class SetDefaultBankAccountCallback(
    private val activity: BankAccountListActivity,
    private val id: String,
) : OnCallbackListener<AddCardResponse> {
    /**
     * Hides progress and shows the error model's msg in a long toast, with no retry.
     */
    override fun onFailure(call: Call<AddCardResponse>?, model: ErrorModel?, isNetworkError: Boolean) {
        activity.hideProgress()
        Toast.makeText(activity, model?.msg, Toast.LENGTH_LONG).show()
    }

    override fun onResponse(response: AddCardResponse?) {
        activity.onContentLoadStart()
        val intent = Intent()

        // Only ACH payment source 1 puts the chosen id into the result intent as default_bank_id.
        // The result code is RESULT_CANCELED in both cases.
        if (activity.dataManager.achPaymentSource == 1) {
            intent.putExtra("default_bank_id", id)
        }

        activity.setResult(Activity.RESULT_CANCELED, intent)
    }
}
