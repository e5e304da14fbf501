/*
 * Holds a device firmware version string next to an optional error.
 */
package com.tordafen.BluIDSDK.models

data class GetFirmwareVersionOfDeviceResponse(
    val error: BluIDSDKError?,
    val firmwareVersion: String?
)
