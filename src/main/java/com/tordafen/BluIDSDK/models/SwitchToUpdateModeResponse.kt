package com.tordafen.BluIDSDK.models

/**
 * This class is used for the SwitchToUpdateMode response and it's meant as a SDK callback
 *
 * @property error it contains the details of a possible error, otherwise it's null
 * @property data it contains a bytes array that identifies the device mode, it's null if the request fails
 */
data class SwitchToUpdateModeResponse(val error: BluIDSDKError?, val data: ByteArray?)
