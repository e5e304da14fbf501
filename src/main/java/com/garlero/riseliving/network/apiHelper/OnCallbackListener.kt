/*
 * Receives the final outcome of a call sent through ApiHelper, either the response body or an
 * error.
 */
package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.models.common.error.ErrorModel
import retrofit2.Call
import java.text.ParseException

interface OnCallbackListener<T> {
    fun onFailure(call: Call<T>?, errorModel: ErrorModel?, isThrowable: Boolean)

    @Throws(ParseException::class)
    fun onResponse(response: T?)
}
