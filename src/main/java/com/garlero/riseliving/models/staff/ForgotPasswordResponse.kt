/*
 * Reads the reply to a password reset request, where status sits one level down as result.status.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    /**
     * Maps the nested result object, and its status stays null when the key is absent.
     */
    inner class Result {

        @SerializedName("status")
        @Expose
        var status: Int? = null

    }
}
