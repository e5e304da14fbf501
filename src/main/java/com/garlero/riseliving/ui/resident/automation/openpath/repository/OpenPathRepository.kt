/*
 * Wraps two resident-server calls: one fetches an OpenPath mobile credential token and one
 * registers a user. Each returns a fresh LiveData that the network callback fills later. Both go
 * through ApiHelper's retrying enqueue and count a reply as success only when it carries a
 * non-empty token. A failure or a tokenless reply becomes an AddOpenPathUserResponse holding just
 * an error message. The LiveData is returned before the result arrives, so callers must observe it
 * rather than read its value at once.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import java.util.HashMap
import retrofit2.Call

open class OpenPathRepository {

    fun getOpenPathToken(residentId: String?): MutableLiveData<AddOpenPathUserResponse> {
        val addOpenPathUserResponseMutableLiveData = MutableLiveData<AddOpenPathUserResponse>()
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.getOpenPathMobileCredentialToken(residentId), object : OnCallbackListener<AddOpenPathUserResponse> {
            override fun onFailure(call: Call<AddOpenPathUserResponse>?, errObject: ErrorModel?, retry: Boolean) {
                setOpenPathErrorDataValue(addOpenPathUserResponseMutableLiveData, errObject?.msg)
            }

            override fun onResponse(args: AddOpenPathUserResponse?) {
                // A reply with null data or an empty token counts as failure, and its msg, or the
                // default message if that is absent, is emitted instead.
                if (!args?.openPathData?.token.isNullOrEmpty()) {
                    addOpenPathUserResponseMutableLiveData.postValue(args)
                } else {
                    setOpenPathErrorDataValue(addOpenPathUserResponseMutableLiveData, args?.msg)
                }
            }

        })
        return addOpenPathUserResponseMutableLiveData
    }

    fun registerUserOnOpenPath(residentId: String?): MutableLiveData<AddOpenPathUserResponse> {
        val addOpenPathUserResponseMutableLiveData = MutableLiveData<AddOpenPathUserResponse>()
        val params = HashMap<String, String>()
        // A null residentId is sent as an empty endpoint_id rather than being omitted.
        params["endpoint_id"] = residentId ?: ""
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.addUserOnOpenPath(params), object : OnCallbackListener<AddOpenPathUserResponse> {

            override fun onFailure(call: Call<AddOpenPathUserResponse>?, errObject: ErrorModel?, retry: Boolean) {
                setOpenPathErrorDataValue(addOpenPathUserResponseMutableLiveData, errObject?.msg)
            }

            override fun onResponse(args: AddOpenPathUserResponse?) {
                if (!args?.openPathData?.token.isNullOrEmpty()) {
                    addOpenPathUserResponseMutableLiveData.postValue(args)
                } else {
                    setOpenPathErrorDataValue(addOpenPathUserResponseMutableLiveData, args?.msg)
                }
            }

        })
        return addOpenPathUserResponseMutableLiveData
    }

    fun setOpenPathErrorDataValue(
        data: MutableLiveData<AddOpenPathUserResponse>,
        msg: String? = null
    ) {
        val addOpenPathUserResponse = AddOpenPathUserResponse()
        // A null msg, such as from a failure with no ErrorModel, falls back to the generic
        // unexpected-error string.
        addOpenPathUserResponse.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        // Sets value directly instead of posting, which LiveData permits only on the main thread.
        data.value = addOpenPathUserResponse
    }

}
