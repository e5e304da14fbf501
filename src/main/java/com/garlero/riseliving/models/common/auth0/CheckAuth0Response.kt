/*
 * Holds a reply with an optional message and a data block that says whether Auth0 is enabled and,
 * in a nested config, gives the platform, client ID, audience and domain.
 */
package com.garlero.riseliving.models.common.auth0

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckAuth0Response {
    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var auth0Data: Auth0Data? = null

    /**
     * Both nested levels are Kotlin inner classes, so each instance refers to an enclosing
     * instance; every field stays null when its JSON key is absent.
     */
    inner class Auth0Data {
        @Expose
        @SerializedName("config")
        var configData: ConfigData? = null

        @Expose
        @SerializedName("enabled")
        var isAuth0Enabled: Boolean? = null

        inner class ConfigData {
            @Expose
            @SerializedName("platform")
            var platform: String? = null

            @Expose
            @SerializedName("client_id")
            var clientId: String? = null

            @Expose
            @SerializedName("audience")
            var audience: String? = null

            @Expose
            @SerializedName("domain")
            var domain: String? = null
        }
    }
}
