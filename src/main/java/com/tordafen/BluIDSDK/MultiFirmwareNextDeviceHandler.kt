/*
 * Acts as a callback that starts the SDK's update step for the one device it was built for, once
 * an earlier step reports back. It carries the whole shared batch state: the result map, the queue
 * index, the device list, the didRespond flag and the caller's continuation. It passes this state
 * on unchanged, so the update step works on the same objects as the rest of the batch.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class MultiFirmwareNextDeviceHandler(private val idsdk: BluIDSDK,
                                     private val id: String,
                                     private val firmwareFilesResponse: FirmwareFilesResponse,
                                     private val multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
                                     private val index: Ref.IntRef,
                                     private val deviceList: ArrayList<String>,
                                     private val didRespond: Ref.BooleanRef,
                                     private val continuation: Continuation<Map<String, BluIDSDKError?>>,
                                     private val progressHandler: (String, Int?, BluIDSDKError?) -> Unit): (BluIDSDKError?, Long?) -> Unit {
    /**
     * Both the error and the Long value are ignored. The work is launched in a new scope on
     * Dispatchers.Default, so invoke returns before the update step begins.
     */
    override fun invoke(error: BluIDSDKError?, value: Long?) {
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            //Continue with next device
            idsdk.updateMultipleDeviceFirmwareUpdateDevice(
                multiFirmwareUpdateResponse = multiFirmwareUpdateResponse,
                index = index,
                deviceList = deviceList,
                didRespond = didRespond,
                continuation = continuation,
                firmwareFilesResponse = firmwareFilesResponse,
                progressHandler = progressHandler,
                id = id
            )
        }
    }
}
