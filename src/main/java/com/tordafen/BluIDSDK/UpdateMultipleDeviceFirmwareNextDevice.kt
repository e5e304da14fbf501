/*
 * Takes the device at the shared index, advances that index and passes the device and all shared
 * state on. The Ref wrappers let every step read and change one index, result map and response
 * flag.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal suspend fun BluIDSDK.updateMultipleDeviceFirmwareNextDevice(deviceList: ArrayList<String>, index: Ref.IntRef, multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>, didRespond: Ref.BooleanRef, continuation: Continuation<Map<String, BluIDSDKError?>>, firmwareFilesResponse: FirmwareFilesResponse, progressHandler: (String, Int?, BluIDSDKError?) -> Unit) {

    // Post-increment: at index 0, device 0 is taken and the index becomes 1. An index at or past
    // the list size throws.
    val deviceID = deviceList[index.element++]

    updateMultipleDeviceFirmwareInternalUpdateNextDevice(
        multiFirmwareUpdateResponse = multiFirmwareUpdateResponse,
        index = index,
        deviceList = deviceList,
        didRespond = didRespond,
        continuation = continuation,
        firmwareFilesResponse = firmwareFilesResponse,
        progressHandler = progressHandler,
        id = deviceID
    )
}
