/*
 * Gson model of a delete response carrying msg, plus an unannotated errorMessage.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventDeleteResponse {
    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null
}
