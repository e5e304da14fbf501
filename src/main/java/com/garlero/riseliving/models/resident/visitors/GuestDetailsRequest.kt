/*
 * Gson request body naming one guest and schedule for the logged-in user; notification is a
 * nullable Boolean, so it stays null unless set.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsRequest {

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("notification")
    @Expose
    var notification: Boolean? = null
}
