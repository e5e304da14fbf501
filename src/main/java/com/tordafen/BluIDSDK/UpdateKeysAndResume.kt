/*
 * Sends the key through updateKeys and resumes the continuation with whatever error it returns,
 * which may be null.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun updateKeysAndResume(
    pointapi: BluPOINTAPI,
    key: String,
    continuation: Continuation<BluIDSDKError?>
) {
    val error = pointapi.updateKeys(key)
    continuation.resume(error)
}
