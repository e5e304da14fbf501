/*
 * Reboots a device that is already connected and resumes the caller's continuation with the
 * result. It only looks up an existing connection and does not open one. If no device is found, it
 * clears the device's pending-request entry and resumes with a connect-failure error. Otherwise it
 * calls reboot, disconnects, clears the entry and resumes with the reboot response.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun rebootDeviceAfterConnect(
    idsdk: BluIDSDK,
    deviceId: String,
    afterSeconds: Int?,
    continuation: Continuation<RebootResponse>
) {
    val log = idsdk.TAG
    PrintLogger.logError(log, " before m_bleCentral.connectDevice")
    val device = idsdk.m_bleCentral.getConnectedDevice(deviceId)
    if (device == null) {
        // No connected device: nothing is rebooted and the continuation is resumed with an error
        PrintLogger.logError(idsdk.TAG, "After m_bleCentral.connectDevice")
        idsdk.m_isAPIRequested.remove(deviceId)
        continuation.resume(RebootResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceId"), null))
    } else {
        PrintLogger.logError(idsdk.TAG, "m_bleCentral.getConnectedDevice")
        val response = device.reboot(afterSeconds)
        // Disconnect waits until reboot returns, so the link stays open for the whole reboot
        // exchange.
        idsdk.m_bleCentral.disconnectDevice(deviceId)
        idsdk.m_isAPIRequested.remove(deviceId)
        continuation.resume(response)
        PrintLogger.logError(idsdk.TAG, "After m_bleCentral.connectDevice")
    }
}
