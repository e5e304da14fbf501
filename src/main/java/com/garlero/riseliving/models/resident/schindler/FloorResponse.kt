/*
 * Reply carrying the list of floors together with a server message.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FloorResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * Each entry is parsed as a TerminalResult, so only _id and name are read from it.
     */
    @SerializedName("data")
    @Expose
    var floorList: List<TerminalResult>? = null

    /*Local Variables*/
    var errorMessage: String? = null
}
