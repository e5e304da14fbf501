/*
 * Gson reply carrying an is_completed flag and a message; both stay null if their keys are absent.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderCompleteResponse {

    @Expose
    @SerializedName("is_completed")
    var isCompleted: Boolean? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
