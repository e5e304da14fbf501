/*
 * Gson model of the edit reply, holding only message and code, both null when their keys are
 * missing.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditGuestResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
