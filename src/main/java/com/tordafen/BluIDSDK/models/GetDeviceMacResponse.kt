/*
 * Returns a device MAC string alongside an optional error, both nullable.
 */
package com.tordafen.BluIDSDK.models

data class GetDeviceMacResponse(
    val error: BluIDSDKError?,
    val mac: String?
)
