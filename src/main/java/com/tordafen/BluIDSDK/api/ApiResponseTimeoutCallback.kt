/*
 * Reports a timeout to the stored callback with a timeout error and no response bytes.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType

internal class ApiResponseTimeoutCallback(private val apiCallback: (error: BluIDSDKError?, unlockResponse: ByteArray?) -> Unit, private val api: BluPOINTAPI, private val apiType: Byte) {
    suspend fun run() {
        apiCallback(BluIDSDKError(BluIDSDKErrorType.DEVICE_API_TIMEOUT), null)
        // Drops this API type's entry from the shared async callback map once the timeout is
        // reported.
        api.m_asyncCallbacks.remove(apiType)
    }
}
