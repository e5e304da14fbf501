/*
 * Carries a device key as text, paired with an optional error.
 */
package com.tordafen.BluIDSDK.models

data class GetDeviceKeyResponse(
    val error: BluIDSDKError?,
    val data: String?
)
