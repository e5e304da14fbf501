/*
 * Builds a JSON body made of an app type plus device details.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateTokenRequest {

    @SerializedName("app_type")
    @Expose
    var appType: String = ""

    /**
     * The initializer creates the inner DeviceInfo right away, so a fresh request already has one
     * ready to fill in.
     */
    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo = DeviceInfo()


    inner class DeviceInfo {
        @SerializedName("uuid")
        @Expose
        var uuid: String = ""

        @SerializedName("model")
        @Expose
        var model: String = ""

        // The platform field defaults to "Android", while the other device fields start empty.
        @SerializedName("platform")
        @Expose
        var platform: String = "Android"

        @SerializedName("device_token")
        @Expose
        var deviceToken: String = ""
    }

}
