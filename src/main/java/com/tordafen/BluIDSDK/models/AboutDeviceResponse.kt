/*
 * Result holder with a nullable BluIDSDKError and nullable BluPOINT_Device_Advance details.
 */
package com.tordafen.BluIDSDK.models

data class AboutDeviceResponse(
    val error: BluIDSDKError?,
    val bluPOINTDetails: BluPOINT_Device_Advance?
)
