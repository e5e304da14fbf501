/*
 * Sends the two server requests of card setup, fetching an invitation code and saving the card
 * code, and hands each result back through a new MutableLiveData. Each method picks its endpoint
 * from App.dbHelper.isHidProperty(). The per-user endpoint takes property, user type and endpoint
 * ids, while the subscription endpoint takes property and endpoint ids only. Every call goes
 * through ApiHelper.enqueueWithRetry and is appended to onGoingApiCallList. A success stores the
 * response as the value. A failure stores an empty response carrying only err, built by the two
 * error helpers.
 */
package com.garlero.riseliving.ui.resident.automation.hid.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardRequest
import com.garlero.riseliving.models.resident.hid.subscription.HidSubscriptionInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.subscription.SaveHidSubscriptionCardRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

open class HidRepository {

    /**
     * Holds calls of both response types, each appended before it is enqueued; this class only
     * appends to it.
     */
    val onGoingApiCallList: ArrayList<Call<*>?> = ArrayList()

    /**
     * Returns at once with no value set. The value arrives only when the listener fires, so
     * callers must observe the LiveData rather than read it.
     */
    open fun getHidInvitationCode(): MutableLiveData<HidInvitationCodeResponse> {
        val serverCallListener = MutableLiveData<HidInvitationCodeResponse>()
        // Read on every call, so the branch follows the current database flag.
        val isHidProperty = App.dbHelper.isHidProperty()
        if (isHidProperty) {
            val hidInvitationCodeRequest = HidInvitationCodeRequest()
            // With App.dataManager null, all three ids and the user id below go out as null.
            hidInvitationCodeRequest.propertyId = App.dataManager?.propertyId
            hidInvitationCodeRequest.userTypeId = App.dataManager?.userType
            hidInvitationCodeRequest.endPointId = App.dataManager?.endPointID
            val hidInvitationCode =
                App.serverResidentAPI.getHIDInvitationCode(App.dataManager?.userId, hidInvitationCodeRequest)
            onGoingApiCallList.add(hidInvitationCode)
            ApiHelper.enqueueWithRetry(hidInvitationCode, object : OnCallbackListener<HidInvitationCodeResponse> {
                override fun onFailure(
                    type: Call<HidInvitationCodeResponse>?,
                    error: ErrorModel?,
                    bypassAuth: Boolean
                ) {
                    Timber.d("getInviteToHID error ${error?.msg}")
                    // A null error or message falls back to the common unexpected-error string.
                    setHidInvitationCodeErrorDataValue(serverCallListener, error?.msg)
                }

                override fun onResponse(response: HidInvitationCodeResponse?) {
                    // A null body is stored as null, not turned into an error response, so
                    // observers must handle both cases. The value setter needs the main thread.
                    serverCallListener.value = response
                }
            })
        } else {
            // The subscription request carries no user type, and the call takes no user id.
            val hidSubscriptionInvitationCodeRequest = HidSubscriptionInvitationCodeRequest()
            hidSubscriptionInvitationCodeRequest.propertyId = App.dataManager?.propertyId
            hidSubscriptionInvitationCodeRequest.endPointId = App.dataManager?.endPointID
            val hidInvitationCode = App.serverResidentAPI.getHIDSubscriptionInvitationCode(
                hidSubscriptionInvitationCodeRequest
            )
            onGoingApiCallList.add(hidInvitationCode)
            ApiHelper.enqueueWithRetry(hidInvitationCode, object : OnCallbackListener<HidInvitationCodeResponse> {
                override fun onFailure(
                    type: Call<HidInvitationCodeResponse>?,
                    error: ErrorModel?,
                    bypassAuth: Boolean
                ) {
                    Timber.d("getInviteToHID error ${error?.msg}")
                    setHidInvitationCodeErrorDataValue(serverCallListener, error?.msg)
                }

                override fun onResponse(response: HidInvitationCodeResponse?) {
                    serverCallListener.value = response
                }
            })
        }
        return serverCallListener
    }

    /**
     * Mirrors getHidInvitationCode: the same branch, the same listener pattern and the same
     * immediate return of an empty LiveData.
     */
    open fun saveHidCardCode(): MutableLiveData<SaveHidCardCodeToAccessControlResponse> {
        val serverCallListener = MutableLiveData<SaveHidCardCodeToAccessControlResponse>()
        val isHidProperty = App.dbHelper.isHidProperty()
        if (isHidProperty) {
            val saveCardCodeToAccessControlRequest = SaveHidCardRequest()
            saveCardCodeToAccessControlRequest.propertyId = App.dataManager?.propertyId
            saveCardCodeToAccessControlRequest.userTypeId = App.dataManager?.userType
            saveCardCodeToAccessControlRequest.endPointId = App.dataManager?.endPointID
            val saveHidCardRequest = App.serverResidentAPI.saveHIDCardCodeToAccessControlSystem(
                App.dataManager?.userId,
                saveCardCodeToAccessControlRequest
            )
            onGoingApiCallList.add(saveHidCardRequest)
            ApiHelper.enqueueWithRetry(saveHidCardRequest, object : OnCallbackListener<SaveHidCardCodeToAccessControlResponse> {
                override fun onFailure(
                    type: Call<SaveHidCardCodeToAccessControlResponse>?,
                    error: ErrorModel?,
                    bypassAuth: Boolean
                ) {
                    // A failure yields a SaveHidCardCodeToAccessControlResponse whose only set
                    // field is err.
                    setHidSaveCardCodeErrorDataValue(serverCallListener, error?.msg)
                }

                override fun onResponse(response: SaveHidCardCodeToAccessControlResponse?) {
                    serverCallListener.value = response
                }
            })
        } else {
            // Like the invitation branch, this omits user type and user id.
            val saveHidSubscriptionCardRequest = SaveHidSubscriptionCardRequest()
            saveHidSubscriptionCardRequest.propertyId = App.dataManager?.propertyId
            saveHidSubscriptionCardRequest.endPointId = App.dataManager?.endPointID
            val saveHidCardRequest = App.serverResidentAPI.saveHIDSubscriptionCard(
                saveHidSubscriptionCardRequest
            )
            onGoingApiCallList.add(saveHidCardRequest)
            ApiHelper.enqueueWithRetry(saveHidCardRequest, object : OnCallbackListener<SaveHidCardCodeToAccessControlResponse> {
                override fun onFailure(
                    type: Call<SaveHidCardCodeToAccessControlResponse>?,
                    error: ErrorModel?,
                    bypassAuth: Boolean
                ) {
                    setHidSaveCardCodeErrorDataValue(serverCallListener, error?.msg)
                }

                override fun onResponse(response: SaveHidCardCodeToAccessControlResponse?) {
                    serverCallListener.value = response
                }
            })
        }
        return serverCallListener
    }

    /**
     * Fills data synchronously with a fresh response. For example, a null or omitted errorMessage
     * gives err equal to the common_unexpected_error string, while "timeout" gives err "timeout".
     * It uses setValue, so it must run on the main thread.
     */
    fun setHidInvitationCodeErrorDataValue(
        data: MutableLiveData<HidInvitationCodeResponse>,
        errorMessage: String? = null
    ) {
        val errorResponse = HidInvitationCodeResponse()
        errorResponse.err = errorMessage ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Follows the same rule as the invitation helper, for the save-card response type.
     */
    fun setHidSaveCardCodeErrorDataValue(
        data: MutableLiveData<SaveHidCardCodeToAccessControlResponse>,
        errorMessage: String? = null
    ) {
        val errorResponse = SaveHidCardCodeToAccessControlResponse()
        errorResponse.err = errorMessage ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }
}
