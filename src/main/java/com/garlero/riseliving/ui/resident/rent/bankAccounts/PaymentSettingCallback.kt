/*
 * Handles the payment settings reply. On failure it only shows the error message in a snack bar.
 * On a response it stores any instant verification fee on the activity as a float, then shows the
 * verification options.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class PaymentSettingCallback(private val activity: BankAccountListActivity) : OnCallbackListener<PaymentSetting>{
    override fun onFailure(call: Call<PaymentSetting>?, model: ErrorModel?,isSessionTokenChange: Boolean) {
        activity.displayErrorSnackBar(model?.msg)
    }

    override fun onResponse(response: PaymentSetting?) {
        // Both the response and its settings data may be null, and the fee is then left untouched.
        if (response != null && response.paymentSettingData != null) {
            response.paymentSettingData?.let {
                it.instantBankVerificationFee?.let { it1 ->
                    activity.instantBankVerificationFee = it1.toFloat()
                }
            }
        }
        // Runs even when the response or fee is missing, and the activity then keeps its earlier
        // fee value.
        activity.showVerificationOptions()
    }
}
