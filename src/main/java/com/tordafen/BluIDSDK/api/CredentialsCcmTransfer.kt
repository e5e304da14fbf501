/*
 * Sends a CCM payload over BLE for one API type, wrapping the bytes into a list first. It resumes
 * the waiting coroutine with a communication error only when the send fails.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.CommonsUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CredentialsCcmTransfer(
    private val api: BluPOINTAPI,
    private val apiType: Byte,
    private val ccmPayload: ByteArray,
    private val continuation: Continuation<BluIDSDKError?>,
) {
    suspend fun run() {
        api.sendData(
            apiType,
            CommonsUtils.byteArrayToWrapperList(ccmPayload),
        ).takeIf { it == false }?.also {
            continuation.resume(
                BluIDSDKError(
                    BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                    "Unable to transfer data to BLE"
                ),
            )
        }
    }
}
