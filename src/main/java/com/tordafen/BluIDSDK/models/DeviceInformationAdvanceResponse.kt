/*
 * Holds an optional error and optional device details, so callers check both.
 */
package com.tordafen.BluIDSDK.models

data class DeviceInformationAdvanceResponse(
    val error: BluIDSDKError?,
    val deviceDetails: BluPOINT_Device_Advance?
)
