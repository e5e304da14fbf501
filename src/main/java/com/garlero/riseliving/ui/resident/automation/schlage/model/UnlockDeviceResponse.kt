/*
 * An unlock answer holding msg, with an itemPosition that defaults to -1.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UnlockDeviceResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    var itemPosition: Int = -1

    var errorMessage: String? = null
}
