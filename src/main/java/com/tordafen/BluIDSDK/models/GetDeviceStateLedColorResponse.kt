/*
 * Reports a device LED colour together with an optional error, both nullable.
 */
package com.tordafen.BluIDSDK.models

data class GetDeviceStateLedColorResponse(
    val error: BluIDSDKError?,
    val ledColor: Device_LED_Color?
)
