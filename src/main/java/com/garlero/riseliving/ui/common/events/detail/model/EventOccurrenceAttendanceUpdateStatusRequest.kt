/*
 * Gson request body with eventId, is_attending and occurrenceId keys, which is the
 * EventAttendanceUpdateStatusRequest field set plus occurrenceId.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class EventOccurrenceAttendanceUpdateStatusRequest {
    @field:SerializedName("eventId")
    @field:Expose
    var eventId: String? = null

    @field:SerializedName("is_attending")
    @field:Expose
    var isAttending: Int? = null

    @field:SerializedName("occurrenceId")
    @field:Expose
    var occurrenceId: String? = null
}
