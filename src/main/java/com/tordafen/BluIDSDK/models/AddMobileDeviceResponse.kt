/*
 * Result holder with a nullable BluIDSDKError and a nullable MobileDeviceObject.
 */
package com.tordafen.BluIDSDK.models

data class AddMobileDeviceResponse(
    val error: BluIDSDKError?,
    val mobileDeviceObject: MobileDeviceObject?
)
