/*
 * Gson request body reporting a call for one room and resident; isCallAccepted starts as true, so
 * any other outcome must set it explicitly.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotifyCallReceivedRequest {

    @SerializedName("twillo_room")
    @Expose
    var twilloRoom: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("is_call_accepted")
    @Expose
    var isCallAccepted: Boolean? = true
}
