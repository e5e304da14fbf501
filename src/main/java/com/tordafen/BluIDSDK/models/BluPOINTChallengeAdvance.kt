package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * A challenge read from a BluPOINT, sent to BluSKY to be authorized: the challenge (Base64), the
 * device's result byte, the key set ID (GUID) it belongs to and its timeout.
 */
data class BluPOINTChallengeAdvance(
    @SerializedName("Challenge") val challenge: String,
    @SerializedName("Result") val result: Byte,
    @SerializedName("KeySetId") val keySetId: String,
    @SerializedName("ExpiresTime") val expiresTime: Long
)
