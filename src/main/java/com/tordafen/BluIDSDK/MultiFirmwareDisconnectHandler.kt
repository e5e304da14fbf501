/*
 * Handles a device disconnect during a multi-device firmware update. It records the lost
 * connection for that device, then either finishes the batch or moves on to the next queued
 * device. The result map, the queue index, the device list and the didRespond flag are shared by
 * reference with the SDK's update methods. Every path reads and writes the same objects.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class MultiFirmwareDisconnectHandler(private val idsdk: BluIDSDK,
                                     private val multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
                                     private val index: Ref.IntRef,
                                     private val deviceList: ArrayList<String>,
                                     private val didRespond: Ref.BooleanRef,
                                     private val continuation: Continuation<Map<String, BluIDSDKError?>>,
                                     private val firmwareFilesResponse: FirmwareFilesResponse,
                                     private val progressHandler: (String, Int?, BluIDSDKError?) -> Unit): (String) -> Unit {
    /**
     * Two kinds of disconnect return early and leave the shared state untouched: ids the SDK has
     * listed to ignore, and connected devices whose firmware updater flags the disconnect as safe.
     */
    override fun invoke(id: String) {
        PrintLogger.logOmkar("Multifirmware disconnect $id")
        if(idsdk.m_ignoreDisconnect.contains(id)) {
            PrintLogger.logOmkar("Multifirmware disconnect:: skipping disconnect as there is ignoreDisconnect")
            return
        }

        val pointapi  = idsdk.m_bleCentral.getConnectedDevice(id)
        // Checking for safeDisconnect
        // when m_isSafeDisconnect is set to true, we skip this disconnect
        if(pointapi != null && pointapi.m_firmwareUpdater.m_isSafeDisconnect) {
            PrintLogger.logOmkar("Multifirmware disconnect:: skipping disconnect as this is safe disconnect")
            return
        }
        // Any other disconnect counts as a failure for this id, and it overwrites whatever result
        // the map already held for that device.
        multiFirmwareUpdateResponse.element[id] = BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST)

        // index points at the next device that has not started, so index >= size means none are
        // left. With 3 devices and index 3, the batch ends here.
        if(index.element >= deviceList.size) {
            // didRespond makes sure this path resumes the continuation at most once.
            if(!didRespond.element) {
                didRespond.element = true
                PrintLogger.logOmkar("Response to Multifirmware disconnect $id ")
                continuation.resume(multiFirmwareUpdateResponse.element)
            }
        } else {
            //Run next device to update in queue
            val scope = CoroutineScope(Dispatchers.Default)
            scope.launch {
                // After a one-second pause, the index is checked again because it is shared and
                // can move in the meantime. With index 1 of 3, this takes deviceList[1] and leaves
                // index at 2.
                delay(1000)
                if(index.element < deviceList.size) {
                    PrintLogger.logOmkar("Continuing with next device $id");
                    val nextId: String = deviceList[index.element++]

                    //Continue with next device
                    idsdk.updateMultipleDeviceFirmwareInternalUpdateNextDevice(
                        multiFirmwareUpdateResponse = multiFirmwareUpdateResponse,
                        index = index,
                        deviceList = deviceList,
                        didRespond = didRespond,
                        continuation = continuation,
                        firmwareFilesResponse = firmwareFilesResponse,
                        progressHandler = progressHandler,
                        id = nextId
                    )
                }
            }
        }
    }
}
