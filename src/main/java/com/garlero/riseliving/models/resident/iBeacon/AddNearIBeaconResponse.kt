/*
 * Reply to a beacon report. Its data block holds presence logging, staff notification, alerts and
 * a door controller. The door controller lists doors and says whether opening them needs
 * authentication. toString flattens all of these nested objects into one log line.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNearIBeaconResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null
    override fun toString(): String {
        // Safe calls print "null" for any missing level instead of throwing. The doors list is
        // wrapped in a one-element array, so a list [d1, d2] prints as [[d1, d2]] and a missing
        // list prints as [null].
        return "AddNearIBeaconResponse(code=$code , data=Data(logPresence=${data?.logPresence}" +
                " , doorController=DoorController(message=${data?.doorController?.message}" +
                ", authenticationRequired=${data?.doorController?.authenticationRequired}, " +
                "doors=${arrayOf(data?.doorController?.doors).contentDeepToString()}), notifyStaff=${data?.notifyStaff}, " +
                "alerts=${data?.alerts}))"
    }

    inner class Data {

        @SerializedName("log_presence")
        @Expose
        var logPresence: String? = null

        @SerializedName("door_controller")
        @Expose
        var doorController: DoorController? = null

        @SerializedName("notify_staff")
        @Expose
        var notifyStaff: String? = null

        @SerializedName("alerts")
        @Expose
        var alerts: String? = null

    }

    inner class DoorController {
        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("authentication_required")
        @Expose
        var authenticationRequired: Boolean? = null

        @SerializedName("doors")
        @Expose
        var doors: ArrayList<String>? = null
    }
}
