/*
 * Holds an OAuth token reply, and Gson maps its snake_case JSON keys onto the camelCase fields.
 */
package com.sollarix.core.service.response

import com.google.gson.annotations.SerializedName

data class OAuthResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("refresh_token")
    val refreshToken: String
)
