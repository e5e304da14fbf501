/*
 * Gson request body carrying one schedule_id; when it is null, default Gson omits the key.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteGuestAuthorizationRequest {
    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null
}
