/*
 * Gson model of an event detail response: msg and a data block parsed as a single EventItem, plus
 * the unannotated errorMessage and isEventEdit fields.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventItem

open class EventDetailResponse {
    var errorMessage: String? = null
    var isEventEdit: Boolean? = false

    @field:SerializedName("msg")
    @field:Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var eventData: EventItem? = null
}
