/*
 * Device details mapped to snake_case JSON keys by Gson. It does not extend RealmObject, so Realm
 * cannot store it directly.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DeviceInfo {
    @SerializedName("device_token")
    @Expose
    var deviceToken: String? = null

    @SerializedName("endpoint_id")
    @Expose
    var endPointId: String? = null

    /**
     * Gson leaves out null fields by default when serializing, so an unset value is dropped from
     * the JSON.
     */
    @SerializedName("location_sharing_enabled")
    @Expose
    var isLocationSharingEnabled: Boolean? = null

    @SerializedName("model")
    @Expose
    var model: String? = null

    @SerializedName("platform")
    @Expose
    var platform: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null
}
