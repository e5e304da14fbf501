/*
 * Holds an integer strength value with an optional error, both nullable.
 */
package com.tordafen.BluIDSDK.models

data class GetStrengthResponse(
    val error: BluIDSDKError?,
    val data: Int?
)
