/*
 * Holds everything needed to update one device's firmware and starts that update when run is
 * called. The outcome is reported through the stored continuation and didRespond flag.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFile
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class SingleFirmwareUpdateRunner(private val idsdk: BluIDSDK,
                                 private val bluPOINTAPI: BluPOINTAPI,
                                 private val deviceID: String,
                                 private val continuation: Continuation<BluIDSDKError?>,
                                 private val onProgress: ((String, Int) -> Unit)?,
                                 private val didRespond: Ref.BooleanRef,
                                 private val firmwareFiles: Ref.ObjectRef<ArrayList<FirmwareFile>>) {
    /**
     * firmwareFiles is read here rather than at construction, so the list set on the ref by this
     * point is the one used.
     */
    suspend fun run() {
        //Start update firmware
        idsdk.internalUpdateFirmware(deviceID, didRespond, continuation, onProgress, bluPOINTAPI, firmwareFiles.element)
    }
}
