/*
 * Gson request body pairing a user ID with the activity ID whose details are asked for.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActivityDetailsRequest {
    @SerializedName("user_id") @Expose var userId: String = ""
    @SerializedName("activityID") @Expose var activityID: String? = ""
}
