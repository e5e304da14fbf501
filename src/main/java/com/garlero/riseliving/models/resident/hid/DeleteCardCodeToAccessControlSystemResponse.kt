/*
 * Gson reply model holding error text, a message and a numeric code; any key missing from the JSON
 * leaves its field null.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteCardCodeToAccessControlSystemResponse {
    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
