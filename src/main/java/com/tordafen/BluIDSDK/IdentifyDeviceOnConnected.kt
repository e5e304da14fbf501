/*
 * Sets the LED of a device that is currently connected, and resumes with the setLedColor result.
 * If no connected device exists for the ID, it resumes with a connection-lost error. This path
 * never touches m_isAPIRequested.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_LED
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun BluIDSDK.identifyDeviceOnConnected(
    led: Device_LED,
    deviceID: String,
    continuation: Continuation<BluIDSDKError?>
) {
    val pointapi = m_bleCentral.getConnectedDevice(deviceID)
    if (pointapi == null) {
        continuation.resume(
            BluIDSDKError(
                type = BluIDSDKErrorType.DEVICE_CONNECTION_LOST,
                message = "Unable to connect device $deviceID"
            )
        )
    } else {
        val response = pointapi.setLedColor(ledDetails = led)
        continuation.resume(response)
    }
}
