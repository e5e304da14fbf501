/*
 * Holds the reply to a form edit: error text, numeric code and message, each null when the JSON
 * omits it.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditFormResponse(
    @Expose
    @SerializedName("err")
    var err: String? = null,
    @Expose
    @SerializedName("code")
    var code: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
)
