/*
 * Routes the outcome of a connection attempt made for a credential transfer. A failed connection
 * goes to a background retry. A missing device, or a disconnect already flagged, resumes the
 * waiting coroutine with an error. A good connection launches either a wait for device details or
 * the transfer itself. The didRespond, isDeviceDisconnected and timingLogs holders are Ref objects
 * shared by reference with whoever created this callback, so whichever path first sets didRespond
 * under its lock is the only one that resumes the continuation.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferCredentialsConnectedCallback(
    private val autoAuthenticator: AutoAuthenticator,
    private val deviceId: String,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<BluIDSDKError?>,
    private val isDeviceDisconnected: Ref.BooleanRef,
    private val logTransfer: (String) -> Unit,
    private val timingLogs: Ref.ObjectRef<String>,
    private val startTime: Long,
    ) : (Boolean, Device_Details?) -> Unit {
    /**
     * isDeviceConnected picks the branch, and details, when non-null, lets the transfer start
     * without first waiting for device details.
     */
    override fun invoke(isDeviceConnected: Boolean,details: Device_Details?)  {
        if (!isDeviceConnected) {
            //non blocking
            CoroutineScope(Dispatchers.Default).launch {
                retryTransferCredentials(
                    didRespond, continuation, autoAuthenticator,isDeviceDisconnected,deviceId
                )
            }
        } else {
            // A reported connection with no matching connected device is treated as a lost
            // connection rather than retried.
            val bluPointAPI = autoAuthenticator.m_bleCentral.getConnectedDevice(deviceId)

            if (bluPointAPI == null) {
                // Checking and setting didRespond under its lock keeps the continuation from being
                // resumed twice, which Kotlin rejects with an IllegalStateException; a later path
                // simply skips the resume.
                synchronized(didRespond) {
                    if (!didRespond.element) {
                        didRespond.element = true
                        continuation.resume(
                            BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST)
                        )
                    }
                }

                // These resets sit outside the lock, so they run even if another path already
                // resumed, and the authenticator always leaves transfer mode on this branch.
                autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
                autoAuthenticator.m_isTransferringCredentials = false
                PrintLogger.logDebug(autoAuthenticator.TAG,"bluPointAPI not found m_isTransferringCredentials reset")


            } else {
                val didRespondLocal = didRespond
                val isDeviceDisconnectedLocal = isDeviceDisconnected
                val continuationLocal = continuation
                // Transfer log lines from the device go to the caller's logger from here on.
                bluPointAPI.m_transferLogCB = logTransfer

                // Elapsed milliseconds since the attempt began, e.g. startTime 1000 and now 1350
                // appends "Connection Time:  350ms".
                timingLogs.element+="Connection Time:  ${System.currentTimeMillis() - startTime}ms\n"

                // A disconnect flagged before this point wins, so the transfer is abandoned with
                // DEVICE_CONNECT_FAILURE instead of being started on a dropped link.
                if (isDeviceDisconnectedLocal.element) {
                    if (autoAuthenticator.m_enableFileLogging) {
                        PrintLogger.logFile("", "Credentials Transfer: deviceConnectFailure")
                    }
                    synchronized(didRespondLocal) {
                        if (!didRespondLocal.element) {
                            didRespondLocal.element = true
                            continuationLocal.resume(
                                BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)
                            )
                        }
                    }
                    PrintLogger.logDebug(autoAuthenticator.TAG,"Device disconnected. Error: ${BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)}")
                    autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
                    autoAuthenticator.m_isTransferringCredentials = false
                } else {
                    // Taken before the coroutine is launched, so any dispatch delay counts toward
                    // the authentication time.
                    val startTimeAuthentication = System.currentTimeMillis()

                    // Without details the work goes to awaitDeviceDetails; with them, the
                    // connected bluPointAPI and details go straight to
                    // transferCredentialsWithDetails.
                    if (details == null) {
                        CoroutineScope(Dispatchers.Default).launch {
                            awaitDeviceDetails(
                                didRespondLocal,
                                continuationLocal,
                                autoAuthenticator,
                                isDeviceDisconnectedLocal,
                                deviceId
                            )
                        }
                    } else {
                        CoroutineScope(Dispatchers.Default).launch {
                            transferCredentialsWithDetails(
                                bluPointAPI,
                                didRespondLocal,
                                continuationLocal,
                                autoAuthenticator,
                                timingLogs,
                                startTimeAuthentication,
                                details,
                                isDeviceDisconnectedLocal,
                                deviceId
                            )
                        }
                    }
                }
            }
        }
    }
}
