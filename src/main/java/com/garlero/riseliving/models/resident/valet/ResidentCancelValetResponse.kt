/*
 * Reply to a valet cancellation that reads its text from whichever message key the server sends.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResidentCancelValetResponse {
    /**
     * The text is read from "msg" or, failing that, from "message", "error" or "err".
     */
    @SerializedName(value = "msg", alternate = ["message", "error", "err"])
    @Expose
    var message: String? = null

    /*Local Variables*/
    var errorMessage: String? = null
}
