/*
 * Completes a pending transfer. It reports the time elapsed since the shared start timestamp,
 * unregisters the API type's callback, then resumes the waiting coroutine with any error.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class CredentialsTransferLogCallback(
    private val api: BluPOINTAPI,
    private val accessTime: Ref.LongRef,
    private val apiType: Byte,
    private val continuation: Continuation<BluIDSDKError?>,
) {
    operator fun invoke(error: BluIDSDKError?, writeMessage: ByteArray?) {
        // The log callback is optional; with a start of 1200 ms and a current time of 1500 ms, it
        // receives 300.
        api.m_transferLogCB?.invoke(
            "sendHexDataToPeripheral: ${
                System.currentTimeMillis() - accessTime.element
            }\n"
        )
        api.m_asyncCallbacks.remove(apiType)
        continuation.resume(error)
    }
}
