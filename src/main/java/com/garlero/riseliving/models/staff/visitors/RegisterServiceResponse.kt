/*
 * Response model with an integer code and three string fields; each one stays null when its JSON
 * key is missing.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterServiceResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null

    @SerializedName("data")
    @Expose
    var data: String? = null

}
