/*
 * Gson request body that sends an event id under eventId and an attendance value under
 * is_attending.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventAttendanceUpdateStatusRequest {
    @field:SerializedName("eventId")
    @field:Expose
    var eventId: String? = null

    /**
     * Sent as a number, not a boolean.
     */
    @field:SerializedName("is_attending")
    @field:Expose
    var isAttending: Int? = null

}
