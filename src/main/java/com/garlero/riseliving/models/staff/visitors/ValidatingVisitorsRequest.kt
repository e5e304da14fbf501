/*
 * Request body carrying a schedule id, a loggedinuserid value, a user type id and a flag. Null
 * fields are omitted from the JSON.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidatingVisitorsRequest {

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

}
