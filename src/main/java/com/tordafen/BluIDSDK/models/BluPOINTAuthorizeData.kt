/*
 * Gson maps JSON fields "Key" and "Token" onto these two properties.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class BluPOINTAuthorizeData(
        @SerializedName("Key") val key: Int,
        @SerializedName("Token") val tokenType: String
)
