/*
 * Looks up the connected device for the ID. If one is found, the blink runs on a new IO coroutine,
 * which later resumes the caller's continuation. Otherwise the pending-request entry is cleared
 * and the continuation is resumed at once with a connect-failure error. Both paths remove the
 * device from m_isAPIRequested.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun BluIDSDK.blinkLedOnConnected(
    deviceID: String,
    continuation: Continuation<BluIDSDKError?>,
    timeInSeconds: Int?
) {
    PrintLogger.logError(TAG, " before m_bleCentral.connectDevice")
    val pointapi = m_bleCentral.getConnectedDevice(deviceID)
    if (pointapi != null) {
        PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
        // A new scope is needed because this function does not suspend but blinkLedAfterConnect
        // does. This function returns before the blink finishes.
        CoroutineScope(Dispatchers.IO).launch {
            blinkLedAfterConnect(
                deviceID = deviceID,
                continuation = continuation,
                pointapi = pointapi,
                timeInSeconds = timeInSeconds
            )
        }
    } else {
        m_isAPIRequested.remove(deviceID)
        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
    }
}
