/*
 * Gson model of a login reply: a message plus nested data holding user, property and device
 * records, a password-expiry warning flag and its message text. The inner classes are reached
 * through loginData and then deviceData, so both levels may be null when the server omits them.
 */
package com.garlero.riseliving.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData

@Keep
class LoginResponse {

    @SerializedName(value = "msg")
    @Expose
    var msg: String? = null

    @SerializedName(value = "data")
    @Expose
    var loginData: LoginData? = null


    inner class DeviceData {

        @SerializedName(value = "app_type")
        @Expose
        val appType: String = ""

        @SerializedName("uuid")
        @Expose
        val uuid: String = ""

        /**
         * Unlike appType and uuid, this is nullable, so an absent key leaves null.
         */
        @SerializedName("endpoint_id")
        @Expose
        var endpointId: String? = null
    }

    inner class LoginData {

        @SerializedName(value = "user")
        @Expose
        var userData: UsersData? = null

        @SerializedName(value = "property")
        @Expose
        var propertyData: PropertyData? = null

        @SerializedName(value = "device")
        @Expose
        var deviceData: DeviceData? = null

        /**
         * Nullable, so a missing key leaves null, which stays distinct from an explicit false.
         */
        @SerializedName(value = "display_password_expiry_warning")
        @Expose
        var showPasswordExpiryWarning: Boolean? = null

        @SerializedName(value = "password_expiry_msg")
        @Expose
        var passwordExpiryWarningMessage: String = ""
    }

}
