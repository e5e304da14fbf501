/*
 * Inner wrapper whose "results" array holds the list of terminals.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TerminalData {
    @SerializedName("results")
    @Expose
    var terminalList: List<TerminalResult>? = null

}
