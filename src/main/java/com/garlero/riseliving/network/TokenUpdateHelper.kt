/*
 * Requests a fresh auth bearer token from the server and stores it. updateAuthBearerToken builds
 * the request and enqueues it through ApiHelper. On a reply with a non-empty token, it encrypts
 * and saves the token, records the expiry and clears stored cookies. The refresh token is shared
 * companion state, set by updateRefreshToken or loaded lazily through
 * TokenHelper.decryptData(false).
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.App
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.interfaces.OnTokenUpdateListener
import com.garlero.riseliving.models.common.UpdateAuthTokenRequest
import com.garlero.riseliving.models.common.UpdateAuthTokenResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.CookiesUtil
import retrofit2.Call
import timber.log.Timber

class TokenUpdateHelper {
    companion object {
        @JvmField
        var refreshToken: String? = null

        fun updateAuthBearerToken(listener: OnTokenUpdateListener? = null) {
            val request = UpdateAuthTokenRequest()
            if(CookiesUtil.isInvalidCookies()) {
                // Decryption runs only while the cached field is null, so a value set by
                // updateRefreshToken takes precedence.
                refreshToken = refreshToken ?: TokenHelper.decryptData(false)
                refreshToken?.let {
                    request.refreshToken = it
                }
            }
            App.dataManager.userId?.let {
                request.userId = it
            }
            val call = App.appComponent.getServerAPI().updateAuthBearerToken(request)

            ApiHelper.enqueueWithRetry(call, 1, object : OnCallbackListener<UpdateAuthTokenResponse?> {
                override fun onFailure(call: Call<UpdateAuthTokenResponse?>?, model: ErrorModel?, canceled: Boolean) {
                    Timber.d("TokenUpdateHelper - onFailure - ${model?.errorResponse}")
                    listener?.onTokenUpdateError()
                }

                override fun onResponse(response: UpdateAuthTokenResponse?) {
                    // A null response, or one whose isCookiesExist is true, is reported as success
                    // without changing any stored token.
                    if(response != null && !response.isCookiesExist) {
                        val encryptedData = response.authToken
                        if(!encryptedData.isNullOrEmpty()) {
                            TokenHelper.encryptData(response.authToken)
                            response.authTokenExpiresAt?.let {
                                App.dataManager.setAuthBearerTokenExpirationTime(it.toLong())
                            }
                            // Once the new token is saved, cookie state is cleared both in
                            // NetworkModule and in the data manager along with its cipher IV.
                            NetworkModule.updateCookies(null)
                            App.dataManager?.setCookies(null)
                            App.dataManager?.setCookiesCipherIV(null)
                            listener?.onTokenUpdateSuccess()
                        } else {
                            // A reply without cookies and with a null or empty token counts as a
                            // failure.
                            listener?.onTokenUpdateError()
                        }
                    } else {
                        listener?.onTokenUpdateSuccess()
                    }
                }
            })
        }

        /**
         * Overwrites the shared value that the next invalid-cookie request will send.
         */
        fun updateRefreshToken(refreshToken: String) {
            this.refreshToken = refreshToken
        }
    }
}
