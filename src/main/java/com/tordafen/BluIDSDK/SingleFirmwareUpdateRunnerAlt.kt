/*
 * Bundles a device id, its API handle, a continuation for the final error and an optional progress
 * callback. This lets a single-device firmware update be started later from a suspend context.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFile
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class SingleFirmwareUpdateRunnerAlt(private val idsdk: BluIDSDK,
                                    private val bluPOINTAPI: BluPOINTAPI,
                                    private val deviceID: String,
                                    private val continuation: Continuation<BluIDSDKError?>,
                                    private val onProgress: ((String, Int) -> Unit)?,
                                    private val didRespond: Ref.BooleanRef,
                                    private val firmwareFiles: Ref.ObjectRef<ArrayList<FirmwareFile>>) {
    /**
     * The file list is taken from the ref's current element at call time. onProgress may be null
     * and is passed on as it is.
     */
    suspend fun run() {
        //Start update firmware
        idsdk.internalUpdateFirmware(deviceID, didRespond, continuation, onProgress, bluPOINTAPI, firmwareFiles.element)
    }
}
