/*
 * Gson model of the confirmation reply: message, code and notification, each left null when its
 * JSON key is absent.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmGuestEntryByResidentResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null
}
