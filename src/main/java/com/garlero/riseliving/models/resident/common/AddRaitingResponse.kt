/*
 * Gson-mapped reply to a rating submission, holding a numeric code and a message, each null when
 * absent.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddRaitingResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
