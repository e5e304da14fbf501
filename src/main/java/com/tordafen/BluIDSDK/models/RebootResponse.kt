/*
 * Pairs an optional BluIDSDKError with optional string data from a reboot call.
 */
package com.tordafen.BluIDSDK.models

data class RebootResponse(
    val error: BluIDSDKError?,
    val data: String?
)
