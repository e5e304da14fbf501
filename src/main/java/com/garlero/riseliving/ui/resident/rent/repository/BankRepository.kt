package com.garlero.riseliving.ui.resident.rent.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

/**
 * Uses the App-wide serverResidentAPI and dataManager directly, so the user id is read when each
 * request is built, not when the repository is created.
 */
class BankRepository {
    /**
     * Sends a request to the server to retrieve the bank account list.
     *
     * @return A LiveData object that holds the bank account list or an error response.
     */
    fun getBankAccountList(page : Int?): MutableLiveData<BankAccountList> {
        // A new LiveData is created per call and stays empty until the request completes, so
        // observers see nothing when this returns.
        val data = MutableLiveData<BankAccountList>()
        val getBankAccounts = App.serverResidentAPI.getBankAccounts(App.dataManager.getUserId(), page)
        ApiHelper.enqueueWithRetry(
            getBankAccounts,
            object : OnCallbackListener<BankAccountList> {
                // A failure becomes a BankAccountList that carries only an error message.
                // onTokenExpire is not acted on here.
                override fun onFailure(call: Call<BankAccountList>?, errorModel: ErrorModel?, onTokenExpire: Boolean) {
                    setErrorDataValue(data, errorModel?.msg)
                    Timber.e("Get Bank Account List Failed, Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}")
                }

                // The body is published without a code check, so a null body reaches observers as
                // null.
                override fun onResponse(errorResponse: BankAccountList?) {
                    data.value = errorResponse
                }
            }
        )
        return data
    }

    /**
     * Retrieves the payment source data from the server.
     *
     * @return MutableLiveData<GetPaymentSourcesResponse> object, which emits the payment source data.
     * */
    fun getPaymentSource(): MutableLiveData<GetPaymentSourcesResponse> {
        val data = MutableLiveData<GetPaymentSourcesResponse>()
        val getPaymentSources = App.serverResidentAPI.getPaymentSources()
        ApiHelper.enqueueWithRetry(
            getPaymentSources,
            object : OnCallbackListener<GetPaymentSourcesResponse> {
                override fun onFailure(call: Call<GetPaymentSourcesResponse>?, errorModel: ErrorModel?, onTokenExpire: Boolean) {
                    // The message shown and the log both come from errorModel.msg, which may be
                    // null.
                    val errorResponse = GetPaymentSourcesResponse()
                    errorResponse.setErrorMessage(errorModel?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error))
                    data.value = errorResponse
                    Timber.e("Get PaymentSource Failed, Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}")
                }

                override fun onResponse(errorResponse: GetPaymentSourcesResponse?) {
                    data.value = errorResponse
                }
            }
        )
        return data
    }

    /**
     * Sets the error data value for the given [MutableLiveData<BankAccountList>] object.
     * @param data The MutableLiveData<BankAccountList> object whose data value will be set.
     * @param errorMessage (Optional) The error message to set for the data value. Defaults to null.
     *
     */
    fun setErrorDataValue(data: MutableLiveData<BankAccountList>, errorMessage: String? = null) {
        // A null message falls back to the generic unexpected-error string, so observers always
        // receive some text.
        val errorResponse = BankAccountList()
        errorResponse.errorMessage = errorMessage ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }
}
