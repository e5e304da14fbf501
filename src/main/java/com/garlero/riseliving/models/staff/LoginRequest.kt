package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DeviceInfo

/**
 * Every field is non-null, so every key is always sent, with "" when unset.
 * shouldUseDefaultExpiration defaults to true. deviceInfo is the common DeviceInfo, not
 * LogOutRequest.DeviceInfo.
 */
class LoginRequest {

    /**
     * this is responsible for the email body
     */
    @SerializedName("email")
    @Expose
    var email: String = ""

    /**
     * this is responsible for the password body
     */
    @SerializedName("password")
    @Expose
    var password: String = ""

    /**
     * this is responsible for the access token
     */
    @SerializedName("access_token")
    @Expose
    var accessToken: String = ""

    /**
     * this is responsible for the version
     */
    @SerializedName("version")
    @Expose
    var version: String = ""

    /**
     * this is responsible for the app type
     */
    @SerializedName("app_type")
    @Expose
    var appType: String = ""

    /**
     * this is responsible for the bundle identifier
     */
    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String = ""

    /**
     * this is responsible for the default expiration
     */
    @SerializedName("shouldUseDefaultExpiration")
    @Expose
    var shouldUseDefaultExpiration: Boolean = true

    /**
     * this is responsible for the device info
     */
    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo = DeviceInfo()
}
