/*
 * A Gson model for an occurrences response: "data" holds the occurrence list and its count, "msg"
 * holds the server message, and errorMessage has no JSON mapping, so it is set outside parsing.
 */
package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

open class EventOccurrenceResponse {

    @Expose
    @SerializedName("data")
    var eventOccurrenceData: EventOccurrenceData? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null

    var errorMessage: String? = null

    inner class EventOccurrenceData() {
        @Expose
        @SerializedName("event_occurrences")
        var eventOccurrenceList: ArrayList<EventOccurrence>? = null

        @Expose
        @SerializedName("count")
        var occurrenceCount: Int? = null
    }
}
