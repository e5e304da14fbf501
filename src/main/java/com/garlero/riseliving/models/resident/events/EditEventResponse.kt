/*
 * Gson model for the reply to an event edit; every field is nullable, so any key missing from the
 * reply stays null, and both message and msg are mapped.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditEventResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null
}
