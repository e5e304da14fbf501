/*
 * Gson model of the server's reply to a guest update: a message and a nullable numeric code.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateGuestDataResponse {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null
}
