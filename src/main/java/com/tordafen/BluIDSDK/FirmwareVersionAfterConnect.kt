/*
 * Reads the firmware version from a connected device, then disconnects it, clears its
 * pending-request entry and resumes the caller with the response.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

suspend fun BluIDSDK.firmwareVersionAfterConnect(
    isDisconnected: Ref.BooleanRef,
    pointapi: BluPOINTAPI,
    deviceID: String,
    continuation: Continuation<GetFirmwareVersionOfDeviceResponse>
) {
    // The flag is set through a Ref that the caller also holds. It is raised before the read, so
    // it is already true when disconnectDevice runs.
    isDisconnected.element = true
    val response: GetFirmwareVersionOfDeviceResponse =
        pointapi.getFirmwareVersionOfDevice()
    m_bleCentral.disconnectDevice(deviceID)
    m_isAPIRequested.remove(deviceID)
    continuation.resume(response)
}
