/*
 * Request body carrying a schedule id, a loggedinuserid value and a notification flag. Gson omits
 * null fields by default.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsRequest {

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
