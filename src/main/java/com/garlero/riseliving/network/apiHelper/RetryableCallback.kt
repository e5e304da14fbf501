/*
 * Retrofit callback that re-sends a call up to totalRetries times, after a transport failure or a
 * non-2xx response. When retries run out, it reports through the abstract onFinal hooks. Some
 * error codes are first offered to ApiHelper.isErrorOccurred, which may park the call until a
 * token refresh completes.
 */
package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.constants.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException

abstract class RetryableCallback<T>(private val call: Call<T>, var totalRetries: Int) :
    Callback<T> {
    /**
     * The count is post-incremented per callback instance. With totalRetries 2, the first two
     * failures retry and the third is reported, so the call is sent at most three times.
     */
    private var retryCount = 0

    abstract fun onFinalError(call: Call<T>, errorModel: ErrorModel)
    abstract fun onFinalFailure(call: Call<T>, throwable: Throwable)

    @Throws(ParseException::class)
    abstract fun onFinalResponse(call: Call<T>, response: Response<T>)

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        // Increase the retry count and check whether it exceeds the limit
        if (retryCount++ < totalRetries) {
            // Each retry clones the call given at construction, not the call passed in.
            this.call.clone().enqueue(this)
        } else {
            // Hit the limit, callback the listener
            onFinalFailure(call, throwable)
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Check if the status code is within 200-300 range
        if (response.isSuccessful) {
            onFinalResponse(call, response)
        } else {
            // The error body is read once into a string; an empty string stands in when there is
            // none.
            val errorJSON = response.errorBody()?.string() ?: ""
            val responseCode = response.code()
            // Token handling applies only when isActive is exactly true and the code is in
            // RESPONSE_ERROR_CODE_LIST.
            if (response.errorBody() != null && App.dataManager.isActive == true && Constants.RESPONSE_ERROR_CODE_LIST.contains(responseCode)) {
                if (ApiHelper.isErrorOccurred(errorJSON)) {
                    // A parked call is neither retried nor reported now. ApiHelper replays it or
                    // fails it once the refresh ends.
                    ApiHelper.addRequestApiInQueue<T>(call, this)
                    return
                }
            }

            // Increase the retry count and check whether it exceeds the limit
            if (retryCount++ < totalRetries) {
                this.call.clone().enqueue(this)
            } else {
                onFinalError(
                    call, ApiHelper.getErrorResponse(
                        errorJSON, responseCode
                    )
                )
            }
        }
    }
}
