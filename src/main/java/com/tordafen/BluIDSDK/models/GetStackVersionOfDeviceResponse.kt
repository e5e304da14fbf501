/*
 * Returns a device stack version string beside an optional error.
 */
package com.tordafen.BluIDSDK.models

data class GetStackVersionOfDeviceResponse(
    val error: BluIDSDKError?,
    val version: String?
)
