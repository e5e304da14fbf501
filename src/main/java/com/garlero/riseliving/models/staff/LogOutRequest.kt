package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * DeviceInfo is an inner class, so it can only be created from a LogOutRequest. Its uuid and
 * endpoint_id default to empty strings and are always sent.
 */
class LogOutRequest {

    /**
     * this is responsible for the app type
     */
    @SerializedName("app_type")
    @Expose
    var appType: String? = null

    /**
     * this is responsible for the device info
     */
    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo = DeviceInfo()

    /**
     * this is responsible for the device info of the logout request.
     */
    inner class DeviceInfo {

        /**
         * this is responsible for the uuid
         */
        @SerializedName("uuid")
        @Expose
        var uuid: String = ""

        /**
         * this is responsible for the endpoint id
         */
        @SerializedName("endpoint_id")
        @Expose
        var endPointId: String = ""
    }
}
