/*
 * Runs a factory reset on a connected device and reboots it only when the reset returns no error.
 * In both cases the pending-request entry is cleared and the continuation is resumed with the
 * reset's result. A reboot error is logged and not passed back.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun BluIDSDK.factoryResetAfterConnect(
    pointapi: BluPOINTAPI,
    deviceID: String,
    continuation: Continuation<BluIDSDKError?>
) {
    //call factory reset api
    val factoryResponse = pointapi.factoryReset()
    System.out.print("factoryReset error: $factoryResponse")
    PrintLogger.logDebug("log string : ", "factoryReset error: $factoryResponse")

    // A non-null reset error ends the call here, so no reboot is tried.
    if (factoryResponse != null) {
        m_isAPIRequested.remove(deviceID)
        continuation.resume(factoryResponse)
        return
    }
    val rebootResponse = rebootDevice(deviceID, null)
    System.out.print("rebootDevice error : ${rebootResponse.error}")
    PrintLogger.logDebug(
        TAG,
        "rebootDevice error : ${rebootResponse.error}"
    )
    m_isAPIRequested.remove(deviceID)
    continuation.resume(factoryResponse)
}
