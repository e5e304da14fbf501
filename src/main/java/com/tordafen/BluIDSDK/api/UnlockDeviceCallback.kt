/*
 * Completes a pending unlock. It logs the reply at error level, unregisters the API type's
 * callback and resumes the waiting coroutine with the reported error or null.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UnlockDeviceCallback(
    private val api: BluPOINTAPI,
    private val apiType: Byte,
    private val continuation: Continuation<BluIDSDKError?>,
) {
    operator fun invoke(error: BluIDSDKError?, unlockResponse: ByteArray?) {
        PrintLogger.logError(api.TAG, "unlock device response")
        api.m_asyncCallbacks.remove(apiType)
        continuation.resume(error)
    }
}
