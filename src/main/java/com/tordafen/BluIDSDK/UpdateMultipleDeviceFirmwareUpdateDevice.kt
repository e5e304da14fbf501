/*
 * Updates one device's firmware and records its outcome in the shared result map. It then either
 * resumes the caller with the whole map once the list is exhausted, or schedules the next device
 * after a one-second delay. The shared index already points past the current device, so comparing
 * it with the list size detects the last one.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun BluIDSDK.updateMultipleDeviceFirmwareUpdateDevice(multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>, index: Ref.IntRef, deviceList: ArrayList<String>, didRespond: Ref.BooleanRef, continuation: Continuation<Map<String, BluIDSDKError?>>, firmwareFilesResponse: FirmwareFilesResponse, progressHandler: (String, Int?, BluIDSDKError?) -> Unit, id: String) {

    val firmwareFiles = firmwareFilesResponse.files

    // Per-device progress is forwarded with a null error. A non-null result is this device's
    // failure.
    val error = updateSingleDeviceFirmware(id, firmwareFiles) { id, progress ->
        progressHandler(id, progress, null)
    }

    error?.let {
        progressHandler(id, null, it)
    }
    // A null entry marks a device that updated without error.
    multiFirmwareUpdateResponse.element[id] = error

    // Example: with three devices, taking the third leaves the index at 3, so the map is returned.
    if (index.element >= deviceList.size) {
        PrintLogger.logOmkar("All devices are updated")

        // Respond only once, even if this is reached more than one time
        if (didRespond.element) return
        didRespond.element = true
        PrintLogger.logOmkar("Sending response all devices are updated")
        continuation.resume(multiFirmwareUpdateResponse.element)
        return
    }
    // Waits a second before moving on to the next device in the list
    val scope = CoroutineScope(Dispatchers.Default)
    // The launched coroutine is not awaited, so this function returns before the next device
    // starts.
    scope.launch {
        delay(1000)
        val nextDeviceID = deviceList[index.element++]
        updateMultipleDeviceFirmwareInternalUpdateNextDevice(
            multiFirmwareUpdateResponse = multiFirmwareUpdateResponse,
            index = index,
            deviceList = deviceList,
            didRespond = didRespond,
            continuation = continuation,
            firmwareFilesResponse = firmwareFilesResponse,
            progressHandler = progressHandler,
            id = nextDeviceID
        )
    }
}
