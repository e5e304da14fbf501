/*
 * Receives the reply to a bulk guest scheduling request: Gson fills each nullable property from
 * the JSON key named in its annotation, and any property absent from the reply stays null.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddBulkGuestsSchedulingResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var results: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * A nested list in which each inner list holds GuestsSMSDatum entries read from an array
     * inside the guestsSMSData array.
     */
    @SerializedName("guestsSMSData")
    @Expose
    var guestsSMSData: List<List<GuestsSMSDatum>>? = null

    inner class GuestsSMSDatum {
        @SerializedName("SMS_data")
        @Expose
        var sMSData: SMSData? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

    }
}
