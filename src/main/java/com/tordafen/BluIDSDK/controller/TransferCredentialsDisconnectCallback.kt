/*
 * Handles a device disconnect during a credential transfer. It sets the shared
 * isDeviceDisconnected flag, notes the elapsed time in timingLogs and, if nothing has answered
 * yet, resumes the waiting coroutine with DEVICE_CONNECT_FAILURE. It then clears the
 * authenticator's transfer state.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

// Disconnect callback used while transferring credentials
class TransferCredentialsDisconnectCallback(
    private val autoAuthenticator: AutoAuthenticator,
    private val isDeviceDisconnected: Ref.BooleanRef,
    private val timingLogs: Ref.ObjectRef<String>,
    private val startTime:Long,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<BluIDSDKError?>,
    private val deviceId: String
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        PrintLogger.logError(autoAuthenticator.TAG,"onDisconnect ${isDeviceDisconnected.element  }")
        PrintLogger.logDebug(autoAuthenticator.TAG,"onDisconnect transferCredentials")
        // Only the first disconnect acts, and later calls just log; the connected callback reads
        // this same flag to avoid starting a transfer on a dropped link.
        if (!isDeviceDisconnected.element) {

            isDeviceDisconnected.element = true
            // No unit is appended here, e.g. startTime 1000 and now 1420 appends "Device
            // Disconnected:  420".
            this.timingLogs.element+="Device Disconnected:  ${System.currentTimeMillis() - startTime}\n"
            if (autoAuthenticator.m_enableFileLogging) {
                PrintLogger.logFile("", "Credentials Transfer: $id disconnected")
            }
            // The shared didRespond lock makes sure the continuation is resumed at most once, even
            // if the connected callback reports an error at the same time.
            synchronized(didRespond) {
                if (!didRespond.element) {
                    didRespond.element = true
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceId"
                        )
                    )
                }
            }
            // Runs even when another path already responded, so transfer mode always ends after
            // the first disconnect.
            autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
            autoAuthenticator.m_isTransferringCredentials = false
            PrintLogger.logDebug(autoAuthenticator.TAG,"if (!isDeviceDisconnected) { m_isTransferringCredentials reset" )
        }
    }
}
