/*
 * Resumes the caller's continuation with the result of setting a connected device's MAC address,
 * or with a DEVICE_CONNECT_FAILURE error when no connected device matches the ID.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun BluIDSDK.updateDeviceMacAddressRequest(deviceID: String, macAddress: String, continuation: Continuation<BluIDSDKError?>) {
    val pointapi = m_bleCentral.getConnectedDevice(deviceID) ?: return continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
    continuation.resume(pointapi.setMAC(macAddress))
}
