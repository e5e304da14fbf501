/*
 * Carries a key set ID string paired with an optional error.
 */
package com.tordafen.BluIDSDK.models

data class GetKeySetIDResponse(
    val error: BluIDSDKError?,
    val id: String?
)
