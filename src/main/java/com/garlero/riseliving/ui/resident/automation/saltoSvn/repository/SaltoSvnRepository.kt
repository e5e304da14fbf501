/*
 * Wraps the resident API calls for Salto SVN doors: listing doors, opening one, fetching a mobile
 * key and registering the user. Each public call creates a fresh MutableLiveData, enqueues the
 * request through ApiHelper.enqueueWithRetry and returns the LiveData at once; the callback fills
 * it later. Each path posts a response object, and failures become an object whose msg is the
 * server text or a common unexpected-error string. A successful mobile key result is also
 * persisted through DataManager and handed to SaltoSvnHelper before observers are notified.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorOpenResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import retrofit2.Call

open class SaltoSvnRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverResidentAPI: ServerResidentAPI,
    private val dataManager: DataManager
) {

    /**
     * Observers get either the server response with a non-null door list, or an error object whose
     * list is null and whose msg is set.
     */
    open fun getSaltoSvnDoors(): MutableLiveData<SaltoSvnDoorResponse> {
        val responseDate = MutableLiveData<SaltoSvnDoorResponse>()
        val responseCall = serverResidentAPI.getSaltoSvnDoorList()

        ApiHelper.enqueueWithRetry(
            responseCall,
            object : OnCallbackListener<SaltoSvnDoorResponse> {
                override fun onFailure(
                    call: Call<SaltoSvnDoorResponse>?,
                    args: ErrorModel?,
                    isAbortCalled: Boolean,
                ) {
                    // isAbortCalled is not checked, so an aborted call also posts an error
                    // message.
                    setSaltoDoorListResponseErrorDataValue(responseDate, args?.msg)
                }

                override fun onResponse(response: SaltoSvnDoorResponse?) {
                    val saltoDoorList = response?.saltoSvnDoorList

                    // Success depends only on the list, not on msg, so a JSON data of [] still
                    // counts as success.
                    if (saltoDoorList != null) {
                        responseDate.value = response
                    } else {
                        setSaltoDoorListResponseErrorDataValue(responseDate, response?.msg)
                    }
                }
            }
        )

        return responseDate
    }

    /**
     * The guid is forwarded as given, null included. With no other payload in the reply, success
     * is judged by a non-empty msg.
     */
    open fun openSaltoSvnDoor(saltoSvnDoorGuid: String?): MutableLiveData<SaltoSvnDoorOpenResponse> {
        val responseDate = MutableLiveData<SaltoSvnDoorOpenResponse>()
        val responseCall = serverResidentAPI.openSaltoSvnDoor(saltoSvnDoorGuid)

        ApiHelper.enqueueWithRetry(
            responseCall,
            object : OnCallbackListener<SaltoSvnDoorOpenResponse> {
                override fun onFailure(
                    call: Call<SaltoSvnDoorOpenResponse>?,
                    args: ErrorModel?,
                    isAbortCalled: Boolean,
                ) {
                    // The salto_svn_user_register action is copied onto the posted object so
                    // observers can tell that registration is needed. Every other failure posts
                    // only a msg and leaves action null.
                    when (args?.action) {
                        "salto_svn_user_register" -> {
                            val errorResponse = SaltoSvnDoorOpenResponse().apply {
                                action = args?.action
                                msg = args?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                            }
                            responseDate.value = errorResponse
                        }

                        else -> setSaltoDoorOpenResponseErrorDataValue(
                            responseDate,
                            args?.msg
                        )
                    }
                }

                override fun onResponse(response: SaltoSvnDoorOpenResponse?) {
                    // Example: a reply with msg "" or null takes the else branch, which posts the
                    // generic unexpected-error text.
                    if (!response?.msg.isNullOrEmpty()) {
                        responseDate.value = response
                    } else {
                        setSaltoDoorOpenResponseErrorDataValue(responseDate)
                    }
                }
            }
        )

        return responseDate
    }

    /**
     * Success requires a non-empty mobileKey; that key and its expiry are saved before observers
     * are notified.
     */
    open fun getMkeyData(): MutableLiveData<SaltoSvnMKeyDataResponse> {
        val responseDate = MutableLiveData<SaltoSvnMKeyDataResponse>()
        val responseCall = serverResidentAPI.getSaltoSvnMkeyData()

        ApiHelper.enqueueWithRetry(
            responseCall,
            object : OnCallbackListener<SaltoSvnMKeyDataResponse> {
                override fun onFailure(
                    call: Call<SaltoSvnMKeyDataResponse>?,
                    args: ErrorModel?,
                    isAbortCalled: Boolean,
                ) {

                    // Same pattern as in openSaltoSvnDoor: only this action is kept on the posted
                    // object, and other failures carry just a msg.
                    if (args?.action == "salto_svn_user_register") {
                        val errorResponse = SaltoSvnMKeyDataResponse().apply {
                            action = args?.action
                            msg = args?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                        }
                        responseDate.value = errorResponse
                    } else {
                        setSaltoSvnMkeyErrorDataValue(responseDate, args?.msg)
                    }
                }

                override fun onResponse(response: SaltoSvnMKeyDataResponse?) {
                    val mKeyData = response?.saltoMkeyData?.mobileKey

                    if (!mKeyData.isNullOrEmpty()) {
                        // Saving comes before setting value, so code that reads DataManager or
                        // SaltoSvnHelper when observers fire already sees the new key.
                        saveMkeyData(response?.saltoMkeyData)
                        responseDate.value = response
                    } else {
                        // The server msg is passed on here, and a null msg falls back to the
                        // generic text.
                        setSaltoSvnMkeyErrorDataValue(responseDate, response?.msg)
                    }
                }
            }
        )

        return responseDate
    }

    /**
     * Expects the same mobile key payload as getMkeyData and saves it the same way on success.
     */
    open fun registerUserOnSalto(): MutableLiveData<SaltoSvnMKeyDataResponse> {
        val responseDate = MutableLiveData<SaltoSvnMKeyDataResponse>()
        val responseCall = serverResidentAPI.registerUserOnSaltoSvn()

        ApiHelper.enqueueWithRetry(
            responseCall,
            object : OnCallbackListener<SaltoSvnMKeyDataResponse> {
                override fun onFailure(
                    call: Call<SaltoSvnMKeyDataResponse>?,
                    args: ErrorModel?,
                    isAbortCalled: Boolean,
                ) {

                    // salto_svn_user_already_registered is passed through with its action, so
                    // callers can tell an existing registration apart from other failures.
                    if (args?.action == "salto_svn_user_already_registered") {
                        val errorResponse = SaltoSvnMKeyDataResponse().apply {
                            action = args?.action
                            msg = args?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                        }
                        responseDate.value = errorResponse
                    } else {
                        setSaltoSvnMkeyErrorDataValue(responseDate, args?.msg)
                    }
                }

                override fun onResponse(response: SaltoSvnMKeyDataResponse?) {
                    val mKeyData = response?.saltoMkeyData?.mobileKey

                    if (!mKeyData.isNullOrEmpty()) {
                        saveMkeyData(response?.saltoMkeyData)
                        responseDate.value = response
                    } else {
                        // Unlike getMkeyData, the server msg is not passed here, so an empty key
                        // always yields the generic error text.
                        setSaltoSvnMkeyErrorDataValue(responseDate)
                    }
                }
            }
        )

        return responseDate
    }

    /**
     * Stores today's date formatted as yyyyMMdd, sets the registered flag to true and stores
     * expireAt as received, which may be null. It then hands mobileKey to the SaltoSvnHelper
     * instance obtained with the application context.
     */
    private fun saveMkeyData(data: SaltoSvnMKeyDataResponse.SaltoSvnMkeyData?) {
        dataManager.setSaltoSvnMkeySavedDate(
            TimeUtil.getTodayByFormat("yyyyMMdd")
        )
        dataManager.setSaltoSvnUser(true)
        dataManager.setSaltoSvnMkeyExpiration(data?.expireAt)
        SaltoSvnHelper
            .getInstance(context.applicationContext)
            .resetSaltoMkeyData(data?.mobileKey)
    }

    /**
     * Posts a door list response with only msg set, so saltoSvnDoorList stays null, which marks it
     * as an error for observers.
     */
    fun setSaltoDoorListResponseErrorDataValue(
        responseDate: MutableLiveData<SaltoSvnDoorResponse>,
        errorMsg: String? = null
    ) {
        val errorResponse = SaltoSvnDoorResponse().apply {
            msg = errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
        responseDate.value = errorResponse
    }

    /**
     * Posts a door-open response with only msg set; action stays null.
     */
    fun setSaltoDoorOpenResponseErrorDataValue(
        responseDate: MutableLiveData<SaltoSvnDoorOpenResponse>,
        errorMsg: String? = null
    ) {
        val errorResponse = SaltoSvnDoorOpenResponse().apply {
            msg = errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
        responseDate.value = errorResponse
    }

    /**
     * Posts a mobile key response with only msg set, so saltoMkeyData and action stay null.
     */
    fun setSaltoSvnMkeyErrorDataValue(
        responseDate: MutableLiveData<SaltoSvnMKeyDataResponse>,
        errorMsg: String? = null
    ) {
        val errorResponse = SaltoSvnMKeyDataResponse().apply {
            msg = errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
        responseDate.value = errorResponse
    }
}
