/*
 * Request body that reports a beacon sighting for a user and property, with region state and exit
 * time. Gson writes each field under its snake_case key, and toString formats the fields as one
 * log line.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNearIBeaconRequest {

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    /**
     * Together, uuid, major and minor identify one iBeacon, as the iBeacon format defines.
     */
    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    @SerializedName("major")
    @Expose
    var major: Int? = null

    @SerializedName("minor")
    @Expose
    var minor: Int? = null

    @SerializedName("is_inside_region")
    @Expose
    var is_inside_region: Int? = null

    /**
     * This defaults to "2.0", so a request carries a version unless a caller overwrites it.
     * toString leaves it out.
     */
    @SerializedName("api_version")
    @Expose
    var apiVersion: String? = "2.0"

    @SerializedName("exit_time")
    @Expose
    var exitTime: String? = null
    override fun toString(): String {
        return "AddNearIBeaconRequest(userId=$userId, propertyId=$propertyId, timezone=$timezone, uuid=$uuid, major=$major, minor=$minor," +
                " is_inside_region=$is_inside_region, exitTime = $exitTime)"
    }
}
