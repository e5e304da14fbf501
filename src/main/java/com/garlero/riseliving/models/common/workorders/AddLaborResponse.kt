/*
 * Parses a status reply with a numeric "code", an "err" string and a "message"; each stays null
 * when its key is absent.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddLaborResponse {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("err")
    var err: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
