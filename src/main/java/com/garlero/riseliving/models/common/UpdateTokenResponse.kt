/*
 * Reads a numeric code and a message from a JSON reply.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateTokenResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null
    /**
     * Prints both fields and shows "null" for any field that the reply did not set.
     */
    override fun toString(): String {
        return "UpdateTokenResponse(code=$code, message=$message)"
    }

}
