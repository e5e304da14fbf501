/*
 * Holds the outcome of a challenge request: an optional error beside an optional challenge.
 */
package com.tordafen.BluIDSDK.models

data class GetChallengeResponse(
    val error: BluIDSDKError?,
    val bluPOINTChallengeAdvance: BluPOINTChallengeAdvance?
)
