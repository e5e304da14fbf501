/*
 * Reply for a single terminal, pairing the server message with one terminal's id and name.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TerminalDetailResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * Here "data" is a single object, not a list.
     */
    @SerializedName("data")
    @Expose
    var terminalData: TerminalResult? = null

    /*Local Variables*/
    var errorMessage: String? = null
}
