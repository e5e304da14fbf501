/*
 * Talks to the resident server about the VingCard key: it requests an invitation code, sends card
 * details, revokes the key and creates VisionLine credentials. Each request method reads the ids
 * from App.dataManager, builds a Retrofit call and hands it to ApiHelper.enqueueWithRetry. It then
 * returns a new MutableLiveData at once, which the callback fills later. Failures never reach
 * observers as exceptions. They arrive through the same LiveData as a response object whose err
 * field holds the server message or a generic error string.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingcardCredentialVisionLineRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

import timber.log.Timber

/**
 * The class and its request methods are open, so a subclass can replace any of them.
 */
open class VingCardRepository {
    /**
     * Calls started by getVingCardInvitationCode, revokeVingCard and saveVingCardCode are appended
     * here. Nothing in this class removes them, so the list grows with each of those requests.
     */
    val onGoingApiCallList: ArrayList<Call<*>> = ArrayList()

    /**
     * Any response is posted as it is, whatever its code. Only a failure callback becomes an error
     * object, so observers must read err themselves.
     */
    open fun getVingCardInvitationCode(): MutableLiveData<VingCardInvitationCodeResponse> {
        val data = MutableLiveData<VingCardInvitationCodeResponse>()
        // When App.dataManager is null, the safe calls give null ids, and the request goes out
        // with null fields instead of failing here.
        val vingCardInvitationCodeRequest = VingCardInvitationCodeRequest().apply {
            propertyId = App.dataManager?.propertyId
            userTypeId = App.dataManager?.userType
            endPointId = App.dataManager?.endPointID
        }
        val api = App.serverResidentAPI.getVinCardInvitationCode(
            App.dataManager?.userId, vingCardInvitationCodeRequest)
        onGoingApiCallList.add(api)

        ApiHelper.enqueueWithRetry(api, object : OnCallbackListener<VingCardInvitationCodeResponse> {
            // isConnectionIssue is ignored, so a lost connection and a server error look the same
            // to observers.
            override fun onFailure(call: Call<VingCardInvitationCodeResponse>?, error: ErrorModel?, isConnectionIssue: Boolean) {
                Timber.d("getInviteToVingCard error ${error?.msg}")
                setVingCardInvitationCodeErrorDataValue(data, error?.msg)
            }

            override fun onResponse(response: VingCardInvitationCodeResponse?) {
                data.value = response
            }

        })

        return data
    }

    /**
     * Here the ids are sent as separate arguments, not in a request body, and the call is not
     * added to onGoingApiCallList.
     */
    open fun putInfoAboutVingCard(cardCode: String?, cardDetail: String?): MutableLiveData<VingCardInvitationCodeResponse> {
        val data = MutableLiveData<VingCardInvitationCodeResponse>()
        val api = App.serverResidentAPI.putInfoAboutVingCard(
            App.dataManager?.endPointID,
            App.dataManager?.propertyId,
            App.dataManager?.userType,
            App.dataManager?.userId,
            "8.0.5",
            cardCode,
            cardDetail
        )

        ApiHelper.enqueueWithRetry(api, object : OnCallbackListener<VingCardInvitationCodeResponse> {
            override fun onFailure(call: Call<VingCardInvitationCodeResponse>?, error: ErrorModel?, isConnectionIssue: Boolean) {
                setVingCardInvitationCodeErrorDataValue(data, error?.msg)
            }

            override fun onResponse(response: VingCardInvitationCodeResponse?) {
                // Only code 200 counts as success. For example, code 404 with err set to null, or
                // a null response, posts an object whose err falls back to the generic
                // unexpected-error text.
                if (response?.code == 200) {
                    data.value = response
                } else {
                    setVingCardInvitationCodeErrorDataValue(data, response?.err)
                }
            }
        })

        return data
    }

    open fun revokeVingCard(): MutableLiveData<VingCardInvitationCodeResponse> {
        val data = MutableLiveData<VingCardInvitationCodeResponse>()
        val api = App.serverResidentAPI.revokeKeyVingCard(
            App.dataManager?.userId,
            App.dataManager?.propertyId,
            App.dataManager?.endPointID,
            App.dataManager?.userType
        )
        onGoingApiCallList.add(api)

        ApiHelper.enqueueWithRetry(api, object : OnCallbackListener<VingCardInvitationCodeResponse> {
            override fun onFailure(call: Call<VingCardInvitationCodeResponse>?, error: ErrorModel?, isConnectionIssue: Boolean) {
                setVingCardInvitationCodeErrorDataValue(data, error?.msg)
            }

            override fun onResponse(response: VingCardInvitationCodeResponse?) {
                if (response?.code == 200) {
                    data.value = response
                } else {
                    // No message is passed on, so any response other than 200 shows observers the
                    // generic text and drops the server's err.
                    setVingCardInvitationCodeErrorDataValue(data)
                }
            }
        })

        return data
    }

    open fun saveVingCardCode(): MutableLiveData<SaveVingCardCredentialVisionLineResponse> {
        val data = MutableLiveData<SaveVingCardCredentialVisionLineResponse>()
        val vingCardRequest = SaveVingcardCredentialVisionLineRequest().apply {
            propertyId = App.dataManager?.propertyId
            userTypeId = App.dataManager?.userType
            endPointId = App.dataManager?.endPointID
        }
        val api = App.serverResidentAPI.createCredsForVisionlineVingCard(
            App.dataManager?.userId,
            vingCardRequest)

        onGoingApiCallList.add(api)

        ApiHelper.enqueueWithRetry(api, object : OnCallbackListener<SaveVingCardCredentialVisionLineResponse> {
            override fun onFailure(call: Call<SaveVingCardCredentialVisionLineResponse>?, error: ErrorModel?, isConnectionIssue: Boolean) {
                setVingCardSaveCardCodeErrorDataValue(data, error?.msg)
            }

            override fun onResponse(response: SaveVingCardCredentialVisionLineResponse?) {
                // Like getVingCardInvitationCode, this posts the response without checking its
                // code.
                data.value = response
            }
        })

        return data
    }

    /**
     * Builds a fresh response holding only err, with other fields left at the model's defaults. A
     * null or omitted error becomes R.string.common_unexpected_error.
     */
    fun setVingCardInvitationCodeErrorDataValue(data: MutableLiveData<VingCardInvitationCodeResponse>, error: String? = null) {
        data.value = VingCardInvitationCodeResponse().apply {
            err = error ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * This mirrors the helper above for the credential-save response type, with the same fallback
     * to the generic error string.
     */
    fun setVingCardSaveCardCodeErrorDataValue(data: MutableLiveData<SaveVingCardCredentialVisionLineResponse>, error: String? = null) {
        data.value = SaveVingCardCredentialVisionLineResponse().apply {
            err = error ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }
}
