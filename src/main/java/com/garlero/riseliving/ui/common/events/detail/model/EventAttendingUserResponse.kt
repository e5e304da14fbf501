/*
 * Gson model of a paged attending-users response: msg, and a data block with a count and a results
 * list of EventRsvpUser entries, plus an unannotated errorMessage.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser

open class EventAttendingUserResponse {
    var errorMessage: String? = null

    @field:SerializedName("msg")
    @field:Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var attendingGuestData: AttendingGuestData? = null

    inner class AttendingGuestData {
        @SerializedName("count")
        @Expose
        var attendingUsersCount: Int? = null

        @SerializedName("results")
        @Expose
        var attendingGuestList: ArrayList<EventRsvpUser>? = null
    }
}
