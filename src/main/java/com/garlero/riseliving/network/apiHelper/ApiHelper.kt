/*
 * Wraps Retrofit calls so that they are sent with bearer-token refresh handled around them,
 * through one shared object whose queues and flag all code here uses. enqueueWithRetry checks
 * connectivity and token expiry, then either sends the call or holds it in PRE_API_CALL_MAP while
 * a refresh runs. RetryableCallback parks calls whose error body isErrorOccurred handles in
 * PENDING_CALL_MAP, and asset listeners wait in PENDING_ASSETS_LISTENER_LIST.
 * executeTokenUpdateRequest runs one refresh at a time, guarded by isRequestExecuting. On success
 * it replays clones of the held calls; on error it fails them with "token_update_request_failed";
 * either way every queue is cleared.
 */
package com.garlero.riseliving.network.apiHelper

import android.util.ArrayMap
import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnTokenUpdateListener
import com.garlero.riseliving.models.common.AssetsReloadData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.TokenUpdateHelper
import com.garlero.riseliving.utils.BaseUtil
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.text.ParseException

object ApiHelper {

    /**
     * Calls handed back by RetryableCallback after an error response, keyed by call, so adding the
     * same call again replaces its callback. They are replayed with that same callback, so its
     * retry count carries over.
     */
    private val PENDING_CALL_MAP = ArrayMap<Call<*>, RetryableCallback<*>>()
    /**
     * Calls held before sending because the token was at or past the refresh limit. They are
     * replayed with a new RetryableCallback and zero retries.
     */
    private val PRE_API_CALL_MAP = ArrayMap<Call<Any>, OnCallbackListener<Any>>()
    /**
     * Holds at most one entry per listener, because setAssetReloadData drops repeats.
     */
    private val PENDING_ASSETS_LISTENER_LIST = ArrayList<AssetsReloadData>()
    
    /**
     * Set when a refresh starts. It is cleared when TokenUpdateHelper reports success or error,
     * and also by the logout branch of isErrorOccurred.
     */
    private var isRequestExecuting = false

    private fun setDefaultError(model: ErrorModel) {
        model.code = "server_error"
        model.msg = ResourceProvider.getString(R.string.common_error_message)
    }

    /**
     * Runs when a refresh fails. Held calls get onFailure with isThrowable false, and parked calls
     * get onFinalError. Both maps are then cleared so that a later refresh does not report the
     * same calls again.
     */
    private fun executeFailedApiRequest() {
        for ((call, callbackListener) in PRE_API_CALL_MAP) {
            val errorModel = ErrorModel()
            errorModel.code = "token_update_request_failed"
            errorModel.msg = ResourceProvider.getString(R.string.common_error_message)
            callbackListener.onFailure(call, errorModel, false)
        }
        PRE_API_CALL_MAP.clear()

        for ((call, retryableCallback) in PENDING_CALL_MAP) {
            val callT = call as Call<Any>
            @Suppress("UNCHECKED_CAST")
            val callbackT = retryableCallback as RetryableCallback<Any>

            val errorModel = ErrorModel()
            errorModel.code = "token_update_request_failed"
            errorModel.msg = ResourceProvider.getString(R.string.common_error_message)
            callbackT.onFinalError(callT, errorModel)
        }
        PENDING_CALL_MAP.clear()
    }

    /**
     * An image-type entry is only notified while its ImageView still has a parent. Other types are
     * notified whenever a listener is set. isTokenUpdated is true on success and false on error.
     */
    private fun executePendingAssetsRequest(isTokenUpdated: Boolean) {
        for (assetsCallback in PENDING_ASSETS_LISTENER_LIST) {
            if (assetsCallback.assetType == "ASSET_IMAGE_URL") {
                if (assetsCallback.imageView != null && assetsCallback.imageView?.parent != null) {
                    assetsCallback.onAssetsReloadListener?.onSuccessListener(isTokenUpdated)
                }
            } else {
                assetsCallback.onAssetsReloadListener?.onSuccessListener(isTokenUpdated)
            }
        }
        PENDING_ASSETS_LISTENER_LIST.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> addRequestApiInQueue(
        call: Call<*>, retryableCallback: RetryableCallback<*>
    ) {
        PENDING_CALL_MAP[call] = retryableCallback
    }

    private fun setAssetReloadData(assetsReloadData: AssetsReloadData) {
        // Entries are compared by listener only. A second registration with the same listener is
        // dropped even if its ImageView differs.
        if (PENDING_ASSETS_LISTENER_LIST.none { it.onAssetsReloadListener == assetsReloadData.onAssetsReloadListener }) {
            PENDING_ASSETS_LISTENER_LIST.add(assetsReloadData)
        }
    }

    private fun setAssetReloadListener(
        imageView: ImageView? = null,
        assetType: String = "ASSET_IMAGE_URL",
        onAssetsReloadListener: OnAssetsReloadListener? = null
    ) {
        // Nothing is stored without a listener, and the image type also needs an ImageView.
        if (onAssetsReloadListener != null) {
            val assetsReloadData = AssetsReloadData()
            assetsReloadData.imageView = imageView
            assetsReloadData.assetType = assetType
            assetsReloadData.onAssetsReloadListener = onAssetsReloadListener
            if (assetType == "ASSET_IMAGE_URL") {
                if (imageView != null) {
                    setAssetReloadData(assetsReloadData)
                }
            } else {
                setAssetReloadData(assetsReloadData)
            }
        }
    }

    fun cancelOngoingApiCalls() {
        // Cancels every queued and running call on the shared OkHttp dispatcher. The callbacks in
        // enqueueWithRetry then see isCanceled and only log.
        NetworkModule.okHttpClientInstance?.dispatcher?.cancelAll()
    }

    /** Sends a failed call again (a fresh copy of it) to the same callback; a null call does nothing. */
    fun <T> performRetry(call: Call<T>?, callback: OnCallbackListener<T>, @Suppress("UNUSED_PARAMETER") isRetry: Boolean) {
        // A Retrofit call can be executed only once, so a clone is sent. It goes through the full
        // connectivity and token checks again.
        if (call != null && !call.isCanceled) {
            enqueueWithRetry(call.clone(), callback)
        }
    }

    /**
     * If offline, the listener fails at once. With no refresh token, the call is sent as is.
     * Otherwise the token-expiry difference picks the path: above the limit the call is sent; at
     * or below 1 it is held for a refresh.
     */
    fun <T> enqueueWithRetry(call: Call<T>, callback: OnCallbackListener<T>) {
        if (BaseUtil.checkConnection(App.context)) {
            if (App.dataManager.refreshToken == null) {
                enqueueWithRetry(call, 0, callback)
            } else {
                // Example: a difference of 10 on the prod URL is under 30, so a background refresh
                // starts and the call is still sent now. On another URL, 10 is not under 5, so no
                // refresh starts.
                if (BaseUtil.minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) > 1) {
                    if (BaseUtil.minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) < (if (App.dataManager.baseUrl == BaseUtil.prodUrl) 30 else 5) && !isRequestExecuting) {
                        executeTokenUpdateRequest(false, false)
                    }
                    enqueueWithRetry(call, 0, callback)
                } else {
                    if(!isRequestExecuting) {
                        executeTokenUpdateRequest(true, true)
                    }
                    // The call is held even when a refresh is already running, so that refresh's
                    // outcome replays or fails it.
                    PRE_API_CALL_MAP[call as Call<Any>] = callback as OnCallbackListener<Any>
                }
            }
        } else {
            val errorModel = ErrorModel()
            // No error code is set here, only the message. The failure is reported synchronously,
            // before any network work.
            errorModel.msg = App.context?.resources?.getString(R.string.common_enable_internet)
            callback.onFailure(call, errorModel, false)
        }
    }

    /**
     * Maps RetryableCallback's final outcomes onto the listener. A success passes the possibly
     * null body to onResponse. An error response calls onFailure with false, and a transport
     * failure calls onFailure with true and an error built from the throwable.
     */
    fun <T> enqueueWithRetry(
        call: Call<T>, totalRetries: Int, callbackListener: OnCallbackListener<T>
    ) {
        if (BaseUtil.checkConnection(App.context)) {
            call.enqueue(
                object : RetryableCallback<T>(
                    call, totalRetries
                ) {
                    @Throws(ParseException::class)
                    override fun onFinalResponse(call: Call<T>, response: Response<T>) {
                        callbackListener.onResponse(response.body())
                    }

                    override fun onFinalError(call: Call<T>, errorModel: ErrorModel) {
                        // The listener hears nothing for cancelled calls, such as those stopped by
                        // cancelOngoingApiCalls.
                        if (!call.isCanceled) {
                            callbackListener.onFailure(call, errorModel, false)
                            Timber.d("onFinalError - URL: ${call.request().url}, msg:  ${errorModel.msg}")
                        } else {
                            Timber.d("onFinalError - URL: ${call.request().url}, isCanceled: ${call.isCanceled}")
                        }
                    }

                    override fun onFinalFailure(call: Call<T>, throwable: Throwable) {
                        if (!call.isCanceled) {
                            callbackListener.onFailure(
                                call, BaseUtil.getErrorResponseBody(throwable), true
                            )
                            Timber.d("onFinalFailure - URL: ${call.request().url}, throwable: $throwable")
                        } else {
                            Timber.d("onFinalFailure - URL: ${call.request().url}, isCanceled: ${call.isCanceled}")
                        }
                    }
                })
        } else {
            val errorModel = ErrorModel()
            errorModel.msg = App.context?.resources?.getString(R.string.common_enable_internet)
            callbackListener.onFailure(call, errorModel, false)
        }
    }

    fun executePendingApiRequest() {
        for ((callObj, retryableCallback) in PENDING_CALL_MAP) {
            val call = callObj as Call<Any>

            @Suppress("UNCHECKED_CAST")
            val callbackListener = retryableCallback as RetryableCallback<Any>

            // The parked call has already run, so a clone is enqueued with the original
            // RetryableCallback.
            val callNew: Call<Any> = call.clone()
            callNew.enqueue(callbackListener)
        }
        PENDING_CALL_MAP.clear()
    }

    fun executePreApiRequest() {
        for ((call, callbackListener) in PRE_API_CALL_MAP) {
            val callNew: Call<Any> = call.clone()
            // Uses the three-argument overload, which checks connectivity but skips the token
            // checks that held these calls.
            enqueueWithRetry(callNew, 0, callbackListener)
        }
        PRE_API_CALL_MAP.clear()
    }

    /**
     * Returns true only when it has taken over the response. That happens when a
     * "bearer_token_expired" code starts a refresh while none runs, or when an "action" of
     * "logout" in any case, such as "LOGOUT", logs the user out. Anything else, including a parse
     * exception, returns false.
     */
    fun isErrorOccurred(rawJSON: String): Boolean {
        try {
            if (BaseUtil.isValidJsonObject(rawJSON)) {
                val jsonObject = JSONObject(rawJSON)

                if (jsonObject.optString("code") == "bearer_token_expired") {
                    if(!isRequestExecuting) {
                        executeTokenUpdateRequest(true, false)
                        return true
                    }
                } else if (jsonObject.optString("action").equals("logout", ignoreCase = true)) {
                    // The guard is reset and all calls are cancelled before logging out, so
                    // nothing in flight reports afterwards.
                    isRequestExecuting = false
                    cancelOngoingApiCalls()
                    BaseUtil.logoutUnAuthorizedUser(App.context, jsonObject.optString("code"))
                    return true
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The flags tell why a refresh starts. Its result goes to every call and asset listener that
     * waits, whichever kind started it, as one may be held while a refresh of another kind runs.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun executeTokenUpdateRequest(isTokenExpired: Boolean, isPreRequest: Boolean) {
        // A second trigger while a refresh runs does nothing; its waiting calls are served by the
        // running refresh.
        if(isRequestExecuting) {
            return
        }
        isRequestExecuting = true
        
        TokenUpdateHelper.updateAuthBearerToken(object : OnTokenUpdateListener {
            override fun onTokenUpdateSuccess() {
                // The guard is cleared before replaying, so a replayed call that meets expiry
                // again can start a new refresh. Held calls replay first, then asset listeners,
                // then parked calls.
                isRequestExecuting = false
                // Queues with nothing waiting replay nothing.
                executePreApiRequest()
                executePendingAssetsRequest(true)
                executePendingApiRequest()
            }

            override fun onTokenUpdateError() {
                // Asset listeners are told false, then every waiting call is failed.
                isRequestExecuting = false
                executePendingAssetsRequest(false)
                executeFailedApiRequest()
            }
        })
    }

    /**
     * Uses the same limits as enqueueWithRetry, but does not check for a refresh token. It returns
     * true only when the token is at or past the limit; in that case a refresh is started and the
     * asset listener is registered to hear its result.
     */
    fun isRefreshTokenExpired(
        imageView: ImageView? = null,
        assetType: String = "ASSET_IMAGE_URL",
        onAssetsReloadListener: OnAssetsReloadListener? = null
    ): Boolean {
        return if (BaseUtil.minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) > 1) {
            if (BaseUtil.minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) < (if (App.dataManager.baseUrl == BaseUtil.prodUrl) 30 else 5)) {
                executeTokenUpdateRequest(false, false)
            }
            false
        } else {
            executeTokenUpdateRequest(true, true)
            setAssetReloadListener(imageView, assetType, onAssetsReloadListener)
            true
        }
    }

    /**
     * Starts a refresh regardless of expiry and registers the listener for its result.
     */
    fun requestUpdateToken(
        imageView: ImageView? = null,
        assetType: String = "ASSET_IMAGE_URL",
        onAssetsReloadListener: OnAssetsReloadListener? = null
    ) {
        executeTokenUpdateRequest(true, true)
        setAssetReloadListener(imageView, assetType, onAssetsReloadListener)
    }

    /**
     * Example: an empty or non-object body gives code "server_error" with the generic message and
     * no response code. A valid object is parsed by Gson and gets responseCode, and errorResponse
     * keeps the raw text even when parsing fails.
     */
    fun getErrorResponse(rawJSON: String, responseCode: Int): ErrorModel {
        var errorModel = ErrorModel()
        try {
            Timber.d(" getErrorResponse: rawJSON:- $rawJSON")
            if (rawJSON.isNotEmpty() && BaseUtil.isValidJsonObject(rawJSON)) {
                val mGson = Gson() // let's take help of GSON
                try {
                    // convert json to model
                    errorModel = mGson.fromJson(rawJSON, ErrorModel::class.java)
                    errorModel.responseCode = responseCode
                } catch (e: JsonSyntaxException) {
                    setDefaultError(errorModel)
                }
                errorModel.errorResponse = rawJSON
            } else {
                setDefaultError(errorModel)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            setDefaultError(errorModel)
        } catch (e: JSONException) {
            e.printStackTrace()
            setDefaultError(errorModel)
        }
        return errorModel
    }
}
