/*
 * Ends a credential transfer whose connection failed. It disconnects the device, resumes the
 * waiting continuation with DEVICE_CONNECT_FAILURE, then records the time and clears the
 * transferring flag. The check-and-set of didRespond under its lock means only the first path to
 * respond resumes the continuation; resuming twice would throw.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

private class TransferCredentialsNotConnected(
    val didRespond: Ref.BooleanRef,
    val continuation: Continuation<BluIDSDKError?>,
    val authenticator: AutoAuthenticator,
    val isDeviceDisconnected: Ref.BooleanRef,
    val deviceID: String
) {
    suspend fun run() {
        // Awaited first, so the caller is not resumed until this disconnect call returns.
        authenticator.internalDisconnectDevice(isDeviceDisconnected, this.deviceID)
        synchronized(didRespond) {
            if (!didRespond.element) {
                didRespond.element = true
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE))
            }
        }
        PrintLogger.logDebug(authenticator.TAG, "Device not connected. Error: ${BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)}")
        // These updates run even when another path already responded and the resume was skipped.
        authenticator.m_lastAuthenticated = System.currentTimeMillis()
        authenticator.m_isTransferringCredentials = false
    }
}

/** The connection failed: the device is disconnected and the transfer ends with a connect failure. */
internal suspend fun retryTransferCredentials(
    didRespond: Ref.BooleanRef,
    continuation: Continuation<BluIDSDKError?>,
    authenticator: AutoAuthenticator,
    isDeviceDisconnected: Ref.BooleanRef,
    deviceID: String
) = TransferCredentialsNotConnected(didRespond, continuation, authenticator, isDeviceDisconnected, deviceID).run()
