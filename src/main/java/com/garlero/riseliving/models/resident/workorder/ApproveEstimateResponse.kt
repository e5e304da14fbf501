/*
 * Holds the code and message that Gson reads from an estimate approval reply; each stays null when
 * its key is absent.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApproveEstimateResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
