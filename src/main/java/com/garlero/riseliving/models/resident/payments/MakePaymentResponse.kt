/*
 * Receives the reply to a payment request as Gson parses it, with four optional fields: an error
 * text, a message and two codes. Each starts null and stays null when the JSON omits its key.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakePaymentResponse {
    @SerializedName("err")
    @Expose
    private var err: String? = null

    @SerializedName("message")
    @Expose
    private var message: String? = null

    @SerializedName("error_code")
    @Expose
    private var errorCode: String? = null

    /**
     * Numeric code, kept apart from the string error_code; either may be present without the
     * other.
     */
    @SerializedName("code")
    @Expose
    private var code: Int? = null

    fun getErr(): String? {
        return err
    }

    fun setErr(err: String?) {
        this.err = err
    }

    fun getMessage(): String? {
        return message
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun getErrorCode(): String? {
        return errorCode
    }

    fun setErrorCode(errorCode: String?) {
        this.errorCode = errorCode
    }

    fun getCode(): Int? {
        return code
    }

    fun setCode(code: Int?) {
        this.code = code
    }

}
