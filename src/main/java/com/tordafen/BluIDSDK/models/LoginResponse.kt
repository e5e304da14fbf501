/*
 * Wraps a login result: user data and an error, both optional.
 */
package com.tordafen.BluIDSDK.models

data class LoginResponse(
    val error: BluIDSDKError?,
    val userData: UserData?
)
