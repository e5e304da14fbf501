/*
 * Reply listing terminals, which sit one level deeper, under the "results" key inside "data".
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TerminalResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: TerminalData? = null

    /*Local Variables*/
    var errorMessage: String? = null
}
