/*
 * Gson model for a door-open reply; msg maps to JSON msg, while action has no Gson annotations and
 * is set by the repository on some failures.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoSvnDoorOpenResponse {
    var action: String? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
