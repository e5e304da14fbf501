/*
 * Sounds the buzzer for the LED's on-time and then sets the LED color on a connected device. A
 * missing device resumes with a connect-failure error. A buzzer error resumes immediately, so the
 * LED is never set.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_LED
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun BluIDSDK.identifyDeviceWithBuzzer(
    led: Device_LED,
    deviceID: String,
    continuation: Continuation<BluIDSDKError?>
) {
    val pointapi = m_bleCentral.getConnectedDevice(deviceID) ?: return continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
    // Inside apply, this is the buzzer result. Because apply is inline, the return exits
    // identifyDeviceWithBuzzer itself, not just the lambda.
    pointapi.powerOnBuzzer(onForSeconds = led.onTimeInSeconds).apply {
        if (this != null) {
            continuation.resume(this)
            return
        }
    }
    val response = pointapi.setLedColor(ledDetails = led)
    continuation.resume(response)
}
