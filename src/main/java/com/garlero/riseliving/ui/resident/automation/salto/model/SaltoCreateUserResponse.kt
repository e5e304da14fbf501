/*
 * Holds the reply to registration or a verification resend; the repository sets msg on success and
 * errorMessage on failure.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaltoCreateUserResponse {
    /**
     * Filled from errorModel.action when registration fails with code email_already_exist or
     * action salto_login.
     */
    var action: String? = null
    var errorMessage: String? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
