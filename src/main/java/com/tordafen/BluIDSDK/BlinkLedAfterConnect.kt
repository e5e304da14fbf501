/*
 * Sends the blink command to a device that is already connected, and resumes the caller's
 * continuation with whatever error blinkLED returns.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun BluIDSDK.blinkLedAfterConnect(
    deviceID: String,
    continuation: Continuation<BluIDSDKError?>,
    pointapi: BluPOINTAPI,
    timeInSeconds: Int?
) {
    // The pending-request entry is cleared before the blink starts, so it is already gone while
    // blinkLED is still running.
    m_isAPIRequested.remove(deviceID)
    val error = pointapi.blinkLED(timeInSeconds = timeInSeconds)
    continuation.resume(error)
}
