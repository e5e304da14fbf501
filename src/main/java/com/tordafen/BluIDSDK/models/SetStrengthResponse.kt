package com.tordafen.BluIDSDK.models

/**
 * This class is used for the SetStrength response and it's meant as a SDK callback
 *
 * @property error: it contains the details of a possible error, otherwise it's null
 * @property data: it contains an integer that identifies the set strenght, it's null if the request fails
 */
data class SetStrengthResponse(val error: BluIDSDKError?, val data: Int?)
