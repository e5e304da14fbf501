/*
 * Wraps a credentials answer: msg plus a nested CredentialsData under the key "data".
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CredentialsResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: CredentialsData? = null

    var errorMessage: String? = null
}
