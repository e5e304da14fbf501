/*
 * Turns a device reply into a GetDeviceCCMKeyResponse and resumes the waiting coroutine with it,
 * after unregistering the API type's callback.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GetDeviceCCMKeyResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeviceCcmKeyCallback(
    private val api: BluPOINTAPI,
    private val apiType: Byte,
    private val continuation: Continuation<GetDeviceCCMKeyResponse>,
) {
    operator fun invoke(error: BluIDSDKError?, getCCMKeyResp: ByteArray?) {
        // Unregistering first means every branch below has removed the callback before resuming.
        api.m_asyncCallbacks.remove(apiType)
        // A reported error takes precedence over any bytes passed with it.
        if (error != null) {
            continuation.resume(GetDeviceCCMKeyResponse(error = error, data = null))
            return
        }
        // Null or zero-length data with no error falls through to the invalid-response result
        // below.
        if (getCCMKeyResp != null && getCCMKeyResp.isNotEmpty()) {
            continuation.resume(GetDeviceCCMKeyResponse(error = null, data = getCCMKeyResp))
            return
        }
        continuation.resume(
            GetDeviceCCMKeyResponse(
                error = BluIDSDKError(
                    BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                ),
                data = null
            ),
        )
    }
}
