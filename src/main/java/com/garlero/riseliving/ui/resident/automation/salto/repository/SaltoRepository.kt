/*
 * Wraps the resident API's Salto endpoints so that each call returns a fresh MutableLiveData,
 * which receives a value when the request finishes. Every method records its Retrofit call in a
 * shared list, enqueues it through ApiHelper.enqueueWithRetry, and then posts either the server
 * response or a locally built response carrying error text. Each endpoint decides success by
 * checking one field for non-emptiness, so observers must check that same field, not whether the
 * value is null, to tell the outcomes apart. Setting data.value requires the callbacks to arrive
 * on the main thread.
 */
package com.garlero.riseliving.ui.resident.automation.salto.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse

import retrofit2.Call

class SaltoRepository {

    /**
     * Each enqueued call stays here until cancelOngoingRequest runs, because finished calls are
     * never removed; only clear() shrinks the list.
     */
    private val onGoingApiCallList = ArrayList<Call<*>>()

    /**
     * Cancels every tracked call, finished or not, and then empties the list so a later cancel
     * starts fresh.
     */
    fun cancelOngoingRequest() {
        onGoingApiCallList.forEach { it?.cancel() }
        onGoingApiCallList.clear()
    }

    /**
     * Requests the SDK app key; the returned LiveData gets the server object on success, or a
     * response with only errorMessage set.
     */
    fun getSaltoSdkApiKey() : MutableLiveData<SaltoSdkApiKeyResponse> {
        val data = MutableLiveData<SaltoSdkApiKeyResponse>()
        val apiCall = App.serverResidentAPI.getSaltoSdkApiKey()
        onGoingApiCallList.add(apiCall)

        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoSdkApiKeyResponse> {
            override fun onResponse(response: SaltoSdkApiKeyResponse?) {
                // Success requires a non-empty key: a reply with data null or an empty app_key
                // falls to the error branch and keeps the server's msg if one was sent.
                if (!response?.data?.saltoApiKey.isNullOrEmpty()) {
                    data.value = response
                } else {
                    setSaltoSdkApiKeyErrorDataValue(data, msg = response?.msg)
                }
            }

            override fun onFailure(error: Call<SaltoSdkApiKeyResponse>?, errorModel: ErrorModel?,retryCallback: Boolean) {
                // When errorModel or its msg is null, the helper substitutes the
                // common_unexpected_error text.
                setSaltoSdkApiKeyErrorDataValue(data, msg = errorModel?.msg)
            }
        })
        return data
    }

    fun registerUserOnSalto(saltoCreateUserRequest: SaltoCreateUserRequest) : MutableLiveData<SaltoCreateUserResponse> {
        val data = MutableLiveData<SaltoCreateUserResponse>()
        val apiCall = App.serverResidentAPI.registerUserOnSalto(saltoCreateUserRequest)
        onGoingApiCallList.add(apiCall)

        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoCreateUserResponse> {
            override fun onResponse(response: SaltoCreateUserResponse?) {
                // Registration succeeds only when msg is non-empty; an empty reply gets the
                // generic error text because no msg is passed on.
                if (!response?.msg.isNullOrEmpty()) {
                    data.value = response
                } else {
                    setSaltoRegisterErrorDataValue(data)
                }
            }

            override fun onFailure(error: Call<SaltoCreateUserResponse>?, errorModel: ErrorModel?,retryCallback: Boolean) {
                // An existing account is not reported as an error: for code email_already_exist or
                // action salto_login, the response has msg and action set and errorMessage null,
                // so observers must branch on action.
                if (errorModel?.code == "email_already_exist" || errorModel?.action == "salto_login") {
                    val saltoCreateUserResponse = SaltoCreateUserResponse()
                    // Falls back to the email_already_exist string when the server sent no msg.
                    saltoCreateUserResponse.msg = errorModel?.msg ?: ResourceProvider.getString(R.string.email_already_exist)
                    saltoCreateUserResponse.action = errorModel?.action
                    data.value = saltoCreateUserResponse
                } else {
                    setSaltoRegisterErrorDataValue(data, msg = errorModel?.msg)
                }
            }
        })
        return data
    }

    /**
     * Uses the same success rule as registration, but every failure becomes an errorMessage, with
     * no special case for an existing account.
     */
    fun resendVerificationLink(): MutableLiveData<SaltoCreateUserResponse> {
        val data = MutableLiveData<SaltoCreateUserResponse>()
        val apiCall = App.serverResidentAPI.resendVerificationLink()
        onGoingApiCallList.add(apiCall)

        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoCreateUserResponse> {
            override fun onResponse(response: SaltoCreateUserResponse?) {
                if (!response?.msg.isNullOrEmpty()) {
                    data.value = response
                } else {
                    setSaltoRegisterErrorDataValue(data)
                }
            }

            override fun onFailure(error: Call<SaltoCreateUserResponse>?, errorModel: ErrorModel?,retryCallback: Boolean) {
                setSaltoRegisterErrorDataValue(data, msg = errorModel?.msg)
            }
        })
        return data
    }

    /**
     * Logs in and expects the mobile-key data in the same reply; success means saltoMkeyData is
     * non-empty.
     */
    fun loginAndGetMkeyData(saltoLoginRequest: SaltoLoginRequest): MutableLiveData<SaltoMkeyDataResponse> {
        val data = MutableLiveData<SaltoMkeyDataResponse>()
        val apiCall = App.serverResidentAPI.loginUserOnSalto(saltoLoginRequest)
        onGoingApiCallList.add(apiCall)

        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoMkeyDataResponse> {
            override fun onResponse(response: SaltoMkeyDataResponse?) {
                if (!response?.saltoMkeyData.isNullOrEmpty()) {
                    data.value = response
                } else {
                    // The error text goes into msg because SaltoMkeyDataResponse has no
                    // errorMessage field; observers detect errors by saltoMkeyData being null.
                    setSaltoLoginMkeyErrorDataValue(data, msg = response?.msg)
                }
            }

            override fun onFailure(error: Call<SaltoMkeyDataResponse>?, errorModel: ErrorModel?,retryCallback: Boolean) {
                setSaltoLoginMkeyErrorDataValue(data, msg = errorModel?.msg)
            }
        })

        return data
    }

    /**
     * Fetches mobile-key data without a login call; only endpointId and saltoSDKPublicKey are
     * taken from the request.
     */
    fun getMkeyData(saltoLoginRequest: SaltoLoginRequest): MutableLiveData<SaltoMkeyDataResponse> {
        val data = MutableLiveData<SaltoMkeyDataResponse>()
        val apiCall = App.serverResidentAPI.getMkeyData(
            saltoLoginRequest.endpointId,
            saltoLoginRequest.saltoSDKPublicKey
        )
        onGoingApiCallList.add(apiCall)

        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoMkeyDataResponse> {
            override fun onResponse(response: SaltoMkeyDataResponse?) {
                if (!response?.saltoMkeyData.isNullOrEmpty()) {
                    data.value = response
                } else {
                    setSaltoLoginMkeyErrorDataValue(data, msg = response?.msg)
                }
            }

            override fun onFailure(error: Call<SaltoMkeyDataResponse>?, errorModel: ErrorModel?,retryCallback: Boolean) {
                // A salto_login action yields a response with only action set and msg and
                // saltoMkeyData null, so observers must check action before treating a missing key
                // as an error.
                if (errorModel?.action == "salto_login") {
                    val saltoMkeyDataResponse = SaltoMkeyDataResponse()
                    saltoMkeyDataResponse.action = errorModel.action
                    data.value = saltoMkeyDataResponse
                } else {
                    setSaltoLoginMkeyErrorDataValue(data, msg = errorModel?.msg)
                }
            }
        })
        return data
    }

    /**
     * Each of the three helpers builds a fresh response, uses msg or the common_unexpected_error
     * string when msg is null, and posts it to the given LiveData.
     */
    fun setSaltoSdkApiKeyErrorDataValue(data: MutableLiveData<SaltoSdkApiKeyResponse>, msg: String? = null) {
        val saltoSdkApiKeyResponse = SaltoSdkApiKeyResponse()
        saltoSdkApiKeyResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = saltoSdkApiKeyResponse
    }

    fun setSaltoRegisterErrorDataValue(data: MutableLiveData<SaltoCreateUserResponse>, msg: String? = null) {
        val saltoCreateUserResponse = SaltoCreateUserResponse()
        saltoCreateUserResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = saltoCreateUserResponse
    }

    /**
     * Unlike the other two helpers, this one puts the text in msg rather than errorMessage.
     */
    fun setSaltoLoginMkeyErrorDataValue(data: MutableLiveData<SaltoMkeyDataResponse>, msg: String? = null) {
        val saltoMkeyDataResponse = SaltoMkeyDataResponse()
        saltoMkeyDataResponse.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = saltoMkeyDataResponse
    }
}
