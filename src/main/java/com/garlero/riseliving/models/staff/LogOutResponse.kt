package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reads key "msg". It stays an empty string when the key is absent.
 */
class LogOutResponse {

    /**
     * this is responsible for the message
     */
    @SerializedName("msg")
    @Expose
    var message: String = ""
}
