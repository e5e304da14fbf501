/*
 * Handles the outcome of a bank-account verification request for BankAccountListActivity, reaching
 * directly into its list, adapter, binding and dialog helper. A response with code 200 clears the
 * shown accounts, calls onContentLoadStart and shows the server message. Any other response shows
 * err if it is non-empty, otherwise message. Both the response path and the failure path end by
 * hiding the progress bar.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.annotation.SuppressLint
import android.widget.Toast
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.VerifyBankAccountResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class VerifyBankAccountCallback(
    private val activity: BankAccountListActivity,
) : OnCallbackListener<VerifyBankAccountResponse> {
    override fun onFailure(
        call: Call<VerifyBankAccountResponse>?,
        error: ErrorModel?,
        networkFailure: Boolean
    ) {
        Timber.d(" onFailure ${error?.msg}")
        Timber.d("BankAccountListActivity: verifyBankAccount - Failed")
        // Only a non-null error message produces a toast; a null error still hides the progress
        // bar.
        error?.msg?.let {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        }
        try {
            activity.binding.progressBar.invisible()
        } catch (ignore: Exception) {

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResponse(response: VerifyBankAccountResponse?) {
        Timber.d("BankAccountListActivity: verifyBankAccount - Success")
        // A null response counts as not successful; with err and message both null, no dialog
        // appears.
        val isSuccess = response?.code == 200
        if (isSuccess) {
            activity.bankAccountList.clear()
            activity.adapter?.notifyDataSetChanged()
            activity.onContentLoadStart()
            response?.message?.let {
                activity.showDialogAlert(it, activity.resources.getString(R.string.common_alert))
            }
        } else {
            if (response?.err.isNullOrEmpty()) {
                response?.message?.let {
                    activity.showDialogAlert(it, activity.resources.getString(R.string.common_alert))
                }
            } else {
                response?.err?.let {
                    activity.showDialogAlert(it, activity.resources.getString(R.string.common_alert))
                }
            }
        }
        // Wrapped so an exception from reaching the binding is swallowed rather than escaping the
        // callback.
        try {
            activity.binding.progressBar.invisible()
        } catch (ignore: Exception) {

        }
    }
}
