/*
 * Gson model of a login-details response: a message plus nested credential data, with each field
 * left null when its key is absent.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class BluBoxLoginDetailResponse {

    @SerializedName("data")
    @Expose
    var loginData: BluBoxUserCredentialData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    class BluBoxUserCredentialData {

        /**
         * The JSON key username is read into email.
         */
        @SerializedName("username")
        @Expose
        var email: String? = null

        @SerializedName("password")
        @Expose
        var password: String? = null
    }
}
