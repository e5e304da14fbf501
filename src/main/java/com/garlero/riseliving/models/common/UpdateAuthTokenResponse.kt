/*
 * Reads an auth token and its expiry value from a JSON reply.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAuthTokenResponse {

    @SerializedName("auth_token")
    @Expose
    var authToken: String? = null

    @SerializedName("auth_token_expires_at")
    @Expose
    var authTokenExpiresAt: Long? = null

    var isCookiesExist: Boolean = true


}
