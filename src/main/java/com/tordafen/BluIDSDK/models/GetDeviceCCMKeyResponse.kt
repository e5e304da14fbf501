/*
 * Pairs an optional error with optional key bytes; the generated equals compares the array by
 * reference.
 */
package com.tordafen.BluIDSDK.models

data class GetDeviceCCMKeyResponse(
    val error: BluIDSDKError?,
    val data: ByteArray?
)
