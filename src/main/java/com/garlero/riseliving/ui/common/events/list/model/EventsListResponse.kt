/*
 * A Gson model for an events list response whose "data" holds a count and a results list of
 * EventItem; errorMessage has no JSON mapping.
 */
package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

open class EventsListResponse {
    @Expose
    @SerializedName("data")
    var eventData: EventData? = null

    var errorMessage: String? = null

    inner class EventData {
        @Expose
        @SerializedName("count")
        var eventCount: Int? = null

        @Expose
        @SerializedName("results")
        var eventList: ArrayList<EventItem>? = null
    }
}
