/*
 * Sends a prepared payload for one API type. Only when the send returns false does it resume the
 * waiting coroutine with a communication error and no key data.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GetDeviceCCMKeyResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeviceCcmKeyTransfer(
    private val api: BluPOINTAPI,
    private val apiType: Byte,
    private val payload: ArrayList<Byte>,
    private val continuation: Continuation<GetDeviceCCMKeyResponse>,
) {
    suspend fun run() {
        api.sendData(
            apiType,
            payload,
        ).takeIf { it == false }?.also {
            continuation.resume(
                GetDeviceCCMKeyResponse(
                    error = BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        "Unable to transfer data to BLE"
                    ),
                    data = null
                ),
            )
        }
    }
}
