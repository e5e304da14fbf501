/*
 * Gson model for the mobile key reply: msg, an unannotated action, and a data object with expireAt
 * and mobileKey. The repository accepts it only when mobileKey is non-empty.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoSvnMKeyDataResponse {
    var action: String? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var saltoMkeyData: SaltoSvnMkeyData? = null

    inner class SaltoSvnMkeyData {
        @Expose
        @SerializedName("expireAt")
        var expireAt: Long? = null

        @Expose
        @SerializedName("mobileKey")
        var mobileKey: String? = null
    }
}
