/*
 * Turns the callback APIs of ApiHelper.enqueueWithRetry and BaseServerDataHelper into suspend
 * functions. Each one suspends in suspendCancellableCoroutine and resumes from its listener with
 * either the result or an exception. The two network helpers differ only in how a failure reaches
 * the caller: one throws a plain Exception that carries the message, and the other throws an
 * ApiException that carries the ErrorModel. A continuation can be resumed only once, so each
 * listener must fire a single terminal callback.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DataManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

/**
 * Returns the non-null body. On failure it throws an Exception whose message is the server's msg,
 * or the generic string when no ErrorModel arrives or the body is null.
 */
suspend fun <T : Any> processNetworkCall(context: Context, call: Call<out T?>): T {
    // A Call<X?> and a Call<X> both give X: a null body never comes back (it fails below).
    @Suppress("UNCHECKED_CAST")
    val typedCall = call as Call<T?>
    return suspendCancellableCoroutine { continuation ->
        ApiHelper.enqueueWithRetry(typedCall, object : OnCallbackListener<T?> {
            override fun onFailure(failedCall: Call<T?>?, model: ErrorModel?, retried: Boolean) {
                // For example, a model with msg "Invalid unit" makes the caller catch
                // Exception("Invalid unit").
                model?.let {
                    continuation.resumeWithException(Exception(it.msg))
                } ?: run {
                    continuation.resumeWithException(Exception(context.getString(R.string.common_something_went_wrong)))
                }
            }

            override fun onResponse(response: T?) {
                response?.let {
                    continuation.resume(it)
                } ?: run {
                    continuation.resumeWithException(Exception(context.getString(R.string.common_something_went_wrong)))
                }
            }

        })
    }
}

/** The same, called on the context. */
@JvmName("processNetworkCallOn")
suspend fun <T : Any> Context.processNetworkCall(call: Call<out T?>): T = processNetworkCall(this, call)

/**
 * Works like processNetworkCall, except that a failed call raises ApiException so callers can read
 * the whole ErrorModel. When no model came back, one is built that holds only the generic message.
 */
suspend fun <T> processNetworkCallWithErrorModel(context: Context, call: Call<T>): T {
    return suspendCancellableCoroutine { continuation ->
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<T> {
            override fun onFailure(failedCall: Call<T>?, model: ErrorModel?, retried: Boolean) {
                model?.let {
                    continuation.resumeWithException(ApiException(it))
                } ?: run {
                    val errorModel = ErrorModel()
                    errorModel.msg = context.getString(R.string.common_something_went_wrong)
                    continuation.resumeWithException(ApiException(errorModel))
                }
            }

            override fun onResponse(response: T?) {
                response?.let {
                    continuation.resume(it)
                } ?: run {
                    // A null body is not wrapped in ApiException, so a caller that catches only
                    // ApiException will miss this case.
                    continuation.resumeWithException(Exception(context.getString(R.string.common_something_went_wrong)))
                }
            }

        })
    }
}

/**
 * Resumes only after the home-check response has been saved to the database, not when it is first
 * loaded. If neither the saved callback nor the failed callback runs, the caller stays suspended.
 */
suspend fun fetchHomeCheckData(context: Context, dataManager: DataManager): HomeCheckResponse {
    return suspendCancellableCoroutine { continuation ->
        BaseServerDataHelper.getHomeCheckAndSave(context, false, object : BaseServerDataHelper.Listener {
            override fun onUserDataLoad(response: HomeCheckResponse?) {
                // Not used in this scenario
            }

            override fun onUserDataFailed(errorMessage: String) {
                continuation.resumeWithException(Exception(errorMessage))
            }
        }, dataManager, object : OnDBDataLoadedListener {
            override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
                super.onUserDBDataSaved(homeCheckResponse)
                continuation.resume(homeCheckResponse)
            }
        })
    }
}
