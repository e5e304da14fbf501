/*
 * Sends access-log requests to the resident API through ApiHelper's retrying enqueue, in a
 * LiveData form and a suspending form. Both build the call from
 * App.serverResidentAPI.saveAccessLog. They differ only in how the callback outcome reaches the
 * caller: posted as a LiveData value, or used to resume a coroutine.
 */
package com.garlero.riseliving.ui.resident.automation.common.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call

import timber.log.Timber

class AccessLogRepositoryImpl : IAccessLogRepository {

    override fun saveAccessLog(accessLogRequest: AccessLogRequest) : MutableLiveData<AccessLogResponse> {
        // This is returned empty before the request finishes, and the callbacks fill it later
        // through postValue, which may be called off the main thread.
        val data = MutableLiveData<AccessLogResponse>()
        ApiHelper.enqueueWithRetry(
            App.serverResidentAPI.saveAccessLog(accessLogRequest),
            object : OnCallbackListener<AccessLogResponse> {
                override fun onFailure(call: Call<AccessLogResponse>?, model: ErrorModel?, isHideError: Boolean) {
                    Timber.d("AccessLogRepositoryImpl - saveAccessLog, onFailure: $accessLogRequest")
                    // Observers get no separate failure signal: they receive a fresh response
                    // whose message is the error's msg, or null when no ErrorModel came.
                    val response = AccessLogResponse()
                    response.message = model?.msg
                    data.postValue(response)
                }
                override fun onResponse(accessLogResponse: AccessLogResponse?) {
                    Timber.d("AccessLogRepositoryImpl - saveAccessLog, Success: $accessLogRequest")
                    data.postValue(accessLogResponse)
                }
            }
        )
        return data
    }

    override suspend fun saveAccessLogs(request: AccessLogRequest): Result<AccessLogResponse> {
        val result = suspendCancellableCoroutine<Result<AccessLogResponse>> { continuation ->
            ApiHelper.enqueueWithRetry(
                App.serverResidentAPI.saveAccessLog(request),
                object : OnCallbackListener<AccessLogResponse> {
                    override fun onFailure(
                        call: Call<AccessLogResponse>?,
                        model: ErrorModel?,
                        isHideError: Boolean
                    ) {
                        Timber.d("AccessLogRepositoryImpl - saveAccessLog, onFailure: $request")
                        // A failure throws from the suspend call rather than returning a Result,
                        // so callers must catch it; a null ErrorModel gives an exception with a
                        // null message.
                        continuation.resumeWithException(java.lang.Exception(model?.msg))
                    }

                    override fun onResponse(accessLogResponse: AccessLogResponse?) {
                        Timber.d("AccessLogRepositoryImpl - saveAccessLog, Success: $request")
                        // A null body still means the log was saved; it resumes with an empty
                        // response
                        continuation.resume(Result.Success(accessLogResponse ?: AccessLogResponse()))
                    }
                })
        }
        return result
    }
}
