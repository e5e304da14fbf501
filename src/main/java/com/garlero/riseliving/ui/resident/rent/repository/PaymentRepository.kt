package com.garlero.riseliving.ui.resident.rent.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Call

/** This class provides methods to interact with the server's payment-related operations. */
class PaymentRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dataManager: DataManager
) {
    /**
     * Retrieves the ledger balance from the server.
     *
     * @return A MutableLiveData object containing the GetLedgerBalanceResponse.
     */
    fun getLedgerBalance(data: MutableLiveData<GetLedgerBalanceResponse>): MutableLiveData<GetLedgerBalanceResponse> {
        // The argument order here is user, units, then property, unlike getLedgers and
        // getTransactions, which pass property before units. It must match this endpoint's
        // signature. The literal "false" is sent as a string.
        val getLedgerBalance = serverResidentAPI.getLedgerBalance(dataManager.getUserId(), dataManager.getUnitsId(), "false", dataManager.getPropertyId())
        ApiHelper.enqueueWithRetry(
            getLedgerBalance,
            object : OnCallbackListener<GetLedgerBalanceResponse> {
                override  fun onFailure(call : Call<GetLedgerBalanceResponse>?, errorModel : ErrorModel?, onTokenExpire : Boolean) {
                    setErrorLedgerBalance(data, errorModel?.msg)
                }

                override fun onResponse(ledgerResponse: GetLedgerBalanceResponse?) {
                    // Only a code of exactly 200 counts as success. A null body or any other code
                    // is replaced by the generic error, and whatever message the server sent is
                    // dropped.
                    if (ledgerResponse?.getCode()?.equals(200) == true) {
                        data.value = ledgerResponse
                    } else {
                        setErrorLedgerBalance(data)
                    }
                }
            }
        )
        // Returns the caller's own instance, so repeated calls keep updating the same observers.
        return data
    }

    /**
     * Retrieves ledger entries from the server based on the provided parameters.
     * @param page The page number of the entries to retrieve.
     * @param searchText The search text passed to the ledger request.
     * @param sortBy The sort order passed to the ledger request.
     * @param amount The amount passed to the ledger request.
     * @return The MutableLiveData object holding the GetLedgerResponse.
     */
    fun getLedgerEntries(page: Int?, searchText: String?, sortBy:String?, amount: Float?): MutableLiveData<GetLedgerResponse> {
        // Unlike getLedgerBalance, a new LiveData is created per call, so each page or search
        // result has its own target.
        val data = MutableLiveData<GetLedgerResponse>()
        // Null page, searchText, sortBy and amount values are passed to the request as they are.
        val getLedgers = serverResidentAPI.getLedgers(dataManager.getUserId(), dataManager.getPropertyId(), dataManager.getUnitsId(), page, searchText,sortBy,amount)
        ApiHelper.enqueueWithRetry(
            getLedgers, object : OnCallbackListener<GetLedgerResponse> {
                override  fun onFailure(call: Call<GetLedgerResponse>?, errorModel: ErrorModel?, onTokenExpire: Boolean) {
                    setErrorLedgerResponse(data, errorModel?.msg)
                }

                override fun onResponse(ledgerResponse: GetLedgerResponse?) {
                    // Same rule as the balance request: anything other than code 200 becomes the
                    // generic error.
                    if (ledgerResponse?.getCode()?.equals(200) == true) {
                        data.value = ledgerResponse
                    } else {
                        setErrorLedgerResponse(data)
                    }
                }
            }
        )
        return data
    }

    /**
     * Retrieves the Stripe public key from the server.
     *
     * @return MutableLiveData<GetPublicKeyResponse> object containing the response data.
     */
    fun getStripePublicKey(): MutableLiveData<GetPublicKeyResponse>? {
        val data = MutableLiveData<GetPublicKeyResponse>()
        val getPublicKey = serverResidentAPI.getPublicKey()
        ApiHelper.enqueueWithRetry(
            getPublicKey,
            object : OnCallbackListener<GetPublicKeyResponse> {
                override fun onFailure(call : Call<GetPublicKeyResponse>?, errorModel : ErrorModel?, onTokenExpire : Boolean) {
                    setErrorStripePublicKey(data, errorModel?.msg)
                }

                override fun onResponse(stripeResponse: GetPublicKeyResponse?) {
                    // Success here is judged by non-empty data, not by the response code. Null or
                    // empty data is reported as the generic error.
                    if (stripeResponse?.getData().isNullOrEmpty().not()) {
                        data.value = stripeResponse
                    } else {
                        setErrorStripePublicKey(data)
                    }
                }
            }
        )
        return data
    }

    /**
     * Retrieves transaction data from the server based on the page number, search text, and sort order.
     *
     * @param page The page number of the transaction data.
     * @param searchText The search text used for filtering the transaction data.
     * @param sortBy The sort order for the transaction data.
     * @return A [MutableLiveData] object containing the [GetTransactionsResponse].
     */
    fun getTransactions(page: Int?, searchText: String?, sortBy:String?): MutableLiveData<GetTransactionsResponse> {
        val data = MutableLiveData<GetTransactionsResponse>()
        // Property id comes before units id here, as in getLedgers.
        val getTransactions = serverResidentAPI.getTransactions(dataManager.getUserId(), dataManager.getPropertyId(), dataManager.getUnitsId(),page,searchText,sortBy)
        ApiHelper.enqueueWithRetry(
            getTransactions, object : OnCallbackListener<GetTransactionsResponse> {
                override fun onFailure(call: Call<GetTransactionsResponse>?, errorModel: ErrorModel?, onTokenExpire : Boolean) {
                    setErrorTransactionResponse(data, errorModel?.msg)
                }

                override fun onResponse(transactionsResponse: GetTransactionsResponse?) {
                    // Same code-200 rule; the error text in a non-200 body is not forwarded.
                    if (transactionsResponse?.getCode()?.equals(200) == true) {
                        data.value = transactionsResponse
                    } else {
                        setErrorTransactionResponse(data)
                    }
                }
            }
        )
        return data
    }

    /**
     * Set the error message in the MutableLiveData when there is a failure in getting the ledger balance.
     *
     * @param data The MutableLiveData to store the error response.
     * @param errorMsg The error message to be set.
     */
    fun setErrorLedgerBalance(
        data: MutableLiveData<GetLedgerBalanceResponse>,
        errorMsg: String? = null
    ) {
        val errorResponse = GetLedgerBalanceResponse()
        // A null message falls back to the generic unexpected-error string, read through the
        // injected context. Every error setter in this class follows that rule.
        errorResponse.setErrorMessage(errorMsg ?: context.resources.getString(R.string.common_unexpected_error))
        data.value = errorResponse
    }

    /**
     * Sets the error ledger response in the provided MutableLiveData objects.
     *
     * @param data The MutableLiveData object to set the error ledger response in.
     * @param errorMsg The optional error message to be set in the error ledger response.
     */
    fun setErrorLedgerResponse(data: MutableLiveData<GetLedgerResponse>, errorMsg: String? = null) {
        val errorResponse = GetLedgerResponse()
        errorResponse.setErrorMessage(errorMsg ?: context.resources.getString(R.string.common_unexpected_error))
        data.value = errorResponse
    }

    /**
     * Sets the error message for the Stripe public key response.
     *
     * @param data The LiveData object where the error response will be set.
     * @param errorMsg The error message to be set. Optional, defaults to null.
     */
    fun setErrorStripePublicKey(data: MutableLiveData<GetPublicKeyResponse>, errorMsg: String? = null) {
        val errorResponse = GetPublicKeyResponse()
        errorResponse.setErrorMessage(errorMsg ?: context.resources.getString(R.string.common_unexpected_error))
        data.value = errorResponse
    }

    /**
     * Sets the error response for the transaction response.
     *
     * @param data The LiveData object that holds the GetTransactionsResponse.
     * @param errorMsg The error message to be set. Default value is null.
     */
    fun setErrorTransactionResponse(data: MutableLiveData<GetTransactionsResponse>, errorMsg: String? = null) {
        val errorResponse = GetTransactionsResponse()
        // GetTransactionsResponse names its error setter setErr rather than setErrorMessage.
        errorResponse.setErr(errorMsg ?: context.resources.getString(R.string.common_unexpected_error))
        data.value = errorResponse
    }
}
