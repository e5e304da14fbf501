/*
 * Wraps a configuration answer: a numeric code plus ConfigData under the key "data".
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SchlageConfigInfoResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: ConfigData? = null

    var errorMessage: String? = null
}
