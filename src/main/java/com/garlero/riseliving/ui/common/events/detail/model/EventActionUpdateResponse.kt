/*
 * Gson model of a response with a msg string and a data block holding a count and a results list
 * of EventOccurrence entries, plus three fields that carry no Gson annotations.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

open class EventActionUpdateResponse {
    @field:SerializedName("msg")
    @field:Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var eventOccurrenceData: EventOccurrenceData? = null

    var errorMessage: String? = null
    var eventOccurrenceId: String? = null
    var eventAttendanceStatus: Int? = null

    inner class EventOccurrenceData {
        @SerializedName("count")
        @Expose
        var occurrenceCount: Int? = null

        @SerializedName("results")
        @Expose
        var eventOccurrenceList: java.util.ArrayList<EventOccurrence>? = null
    }
}
