/*
 * Gson target for a credentials payload holding an expiry number and token strings. Any field
 * missing from the JSON stays null.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CredentialsData {
    @SerializedName("expiry")
    @Expose
    var expiryTime: Long?=null

    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null

    @SerializedName("guid")
    @Expose
    var guid: String? = null

    @SerializedName("id_token")
    @Expose
    var idToken: String? = null
}
