/*
 * Gson model of a credential-generation reply: a message plus nested data whose success flag stays
 * null when the server leaves it out.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateCredentialResponse {

    inner class GenerateCredentialData {
        @SerializedName("success")
        @Expose
        var success: Boolean? = null
    }

    @SerializedName("data")
    @Expose
    var data: GenerateCredentialData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
