/*
 * Carries one Int accepted flag, which Gson writes under accepted in the estimate approval body.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApproveEstimateRequest {
    @SerializedName("accepted")
    @Expose
    var accepted: Int? = null
}
