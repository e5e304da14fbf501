package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * "data" maps to registerUserData. Both it and enableAutoRegistration stay null when their keys
 * are missing.
 */
class RegisterUserResponse {

    /**
     * this is responsible for the message response
     */
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * this is responsible for the user data
     */
    @SerializedName("data")
    @Expose
    var registerUserData: RegisterUserData? = null

    /**
     * this is responsible for the user data
     */
    inner class RegisterUserData {

        /**
         * this is responsible for the auto registration flag
         */
        @SerializedName("enable_auto_registration")
        @Expose
        var enableAutoRegistration: Boolean? = null

    }

}
