/*
 * Result holder with a nullable BluIDSDKError and nullable BluPOINTAuthorizeData.
 */
package com.tordafen.BluIDSDK.models

data class AuthorizeDeviceResponse(
    val error: BluIDSDKError?,
    val authorizeData: BluPOINTAuthorizeData?
)
