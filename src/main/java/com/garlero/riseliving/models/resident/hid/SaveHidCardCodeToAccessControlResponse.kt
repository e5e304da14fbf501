/*
 * Gson reply model with a message, error text and a status code.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveHidCardCodeToAccessControlResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Also read from msg; a message key fills the separate message field instead.
     */
    @SerializedName(value = "err", alternate = ["msg"])
    @Expose
    var err: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
