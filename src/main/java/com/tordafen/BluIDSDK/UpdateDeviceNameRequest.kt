/*
 * Resumes the continuation with the result of renaming a connected device, or with a
 * DEVICE_CONNECT_FAILURE error when no connected device has the given ID.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun BluIDSDK.updateDeviceNameRequest(deviceID: String, name: String, continuation: Continuation<BluIDSDKError?>) {
    val pointapi = m_bleCentral.getConnectedDevice(deviceID) ?: return continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
    // Reached only after the lookup succeeded, despite the error log level.
    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
    continuation.resume(pointapi.setname(name))
}
