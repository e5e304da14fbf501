/*
 * Holds the reply to creating a news post; absent keys leave code at 0 and message and
 * notification empty.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateNewsResponse {

    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("notification")
    @Expose
    var notification: String = ""

}
