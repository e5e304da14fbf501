/*
 * Holds the SDK app key reply; the repository treats it as success only when data.saltoApiKey is
 * non-empty, and otherwise it fills errorMessage.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaltoSdkApiKeyResponse {
    @Expose
    @SerializedName("msg")
    var msg: String? = null

    var errorMessage: String? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @Expose
        @SerializedName("app_key")
        var saltoApiKey: String? = null
    }
}
