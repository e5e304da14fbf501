/*
 * Runs the hand-off of a stored mobile credential to a connected reader: it fetches the device
 * details, checks the device's key set identifier, finds a credential bound to that key set among
 * the authenticator's person cards, and sends it. The result goes back through a shared
 * continuation, which is resumed at most once under a lock on didRespond: null means success and
 * any other value is the error. Each return path also stamps authenticator.m_lastAuthenticated and
 * clears m_isTransferringCredentials. Stage durations are added to timingLogs, and once a send is
 * attempted its outcome is written to the access log database as granted, denied or error.
 */
package com.tordafen.BluIDSDK.controller

import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.View

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.tordafen.BluIDSDK.models.AccessStatus
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.EncryptedMobileCredentials
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.google.gson.Gson

import java.security.SecureRandom

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The Ref parameters are mutable boxes, so values this step writes to didRespond, timingLogs,
 * accessTime and isDeviceDisconnected can be seen by any other code holding the same box objects.
 */
private class TransferCredentialsStep(
    private val bluPointApi: BluPOINTAPI,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<BluIDSDKError?>,
    private val authenticator: AutoAuthenticator,
    private val timingLogs: Ref.ObjectRef<String>,
    private val accessTime: Ref.LongRef,
    private val deviceInfo: Device_Details,
    private val isDeviceDisconnected: Ref.BooleanRef,
    private val deviceId: String

) {
    /**
     * Returns Unit; the caller learns the outcome only when the continuation is resumed.
     */
    suspend fun transferCredentials() {

        var deviceInfoResponse = bluPointApi.deviceInformation()
        if (deviceInfoResponse.error != null) {
            // Another holder of didRespond may also try to respond, and a Continuation may be
            // resumed only once, so the check and the set must happen together under the same
            // lock.
            synchronized(didRespond) {
                if (!didRespond.element!!) {
                    didRespond.element = true
                    continuation.resume(deviceInfoResponse.error!!)
                }
            }

            PrintLogger.logDebug(authenticator.TAG, "Device Information Error. Error: ${deviceInfoResponse.error}")
            // These two resets follow the response on every exit below, so an early return that
            // skipped them would leave the transfer flag set.
            authenticator.m_lastAuthenticated = System.currentTimeMillis()
            authenticator.m_isTransferringCredentials = false
            return
        }

        val deviceInfo2 = deviceInfoResponse.deviceDetails
        if (deviceInfo2 == null) {

            // Only this null-details exit and the path after a send disconnect the device here;
            // the other early exits leave the connection as it is.
            authenticator.internalDisconnectDevice(isDeviceDisconnected, deviceId)

            synchronized(didRespond) {
                if (!didRespond.element!!) {
                    didRespond.element = true
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE))
                }
            }

            authenticator.m_lastAuthenticated = System.currentTimeMillis()
            authenticator.m_isTransferringCredentials = false
            PrintLogger.logDebug(authenticator.TAG, "Fetched device details is null time: \n${timingLogs.element}")
            PrintLogger.logDebug(authenticator.TAG, "deviceInfoResponse.deviceDetails  m_isTransferringCredentials reset")
            return
        }

        // An empty key set identifier gives no basis for matching any credential, so the step
        // stops before searching the cards.
        if (deviceInfo2.keySetID.isEmpty()) {

            if (authenticator.m_enableFileLogging) {
                PrintLogger.logFile("", "Credentials Transfer: KeySetID not found on device")
            }

            synchronized(didRespond) {
                if (!didRespond.element!!) {
                    didRespond.element = true
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.NOT_FOUND, "key not found"))
                }
            }

            PrintLogger.logDebug(authenticator.TAG, "Keyset Empty. Error: ${BluIDSDKError(BluIDSDKErrorType.NOT_FOUND, "Cards not found")}")
            authenticator.m_lastAuthenticated = System.currentTimeMillis()
            authenticator.m_isTransferringCredentials = false
            return
        }

        // With no person cards the search below could not find anything, so this case is reported
        // as NOT_FOUND.
        if (authenticator.m_personCards.isEmpty()) {
            synchronized(didRespond) {
                if (!didRespond.element!!) {
                    didRespond.element = true
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.NOT_FOUND, "Cards not found"))
                }
            }
            PrintLogger.logDebug(authenticator.TAG, "Cards not found. Error: ${BluIDSDKError(BluIDSDKErrorType.NOT_FOUND, "Cards not found")}")
            authenticator.m_lastAuthenticated = System.currentTimeMillis()

            authenticator.m_isTransferringCredentials = false
            return
        }

        var personCard: PersonCardAdvance? = null
        var credential: EncryptedMobileCredentials? = null
        // accessTime starts as the authentication start time and is overwritten here, so the
        // recorded keySearch figure covers only the loop below.
        accessTime.element = System.currentTimeMillis()

        for (card in authenticator.m_personCards) {
            // Matching ignores case, so "ab12" on the device matches a credential stored as
            // "AB12". The first card in list order that holds a match wins, and its first matching
            // credential is the one used.
            credential = card.mobileCredentials.firstOrNull { it.keySetID.equals(deviceInfo2.keySetID, ignoreCase = true) }
            if (credential != null) {
                personCard = card
                break
            }
        }

        // Each stage adds its own line, so timingLogs builds up a multi-line report that the exit
        // paths print.
        timingLogs.element += "keySearch time: ${System.currentTimeMillis() - accessTime.element}ms\n"

        if (credential == null) {

            synchronized(didRespond) {
                if (!didRespond.element!!) {
                    didRespond.element = true
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.NOT_FOUND))
                }
            }
            PrintLogger.logDebug(authenticator.TAG, "credential null time: \n${timingLogs.element}")
            PrintLogger.logDebug(authenticator.TAG, "credential null  m_isTransferringCredentials reset")
            authenticator.m_lastAuthenticated = System.currentTimeMillis()

            authenticator.m_isTransferringCredentials = false
            return
        }

        // The stored credential is Base64 text without line wraps, and the device expects the raw
        // bytes.
        val encryptedCredentials = Base64.decode(credential.encryptedCredential, Base64.NO_WRAP)

        // The clock is reset again so the transferCredentialsCCM figure measures only this call.
        accessTime.element = System.currentTimeMillis()
        // Eight fresh bytes from SecureRandom go with each attempt, together with the key set
        // identifier and the credential's key index.
        val error = bluPointApi.transferCredentialsCCM(
            deviceInfo2.keySetID,
            credential.keyIndex,
            ByteArray(8).also { SecureRandom().nextBytes(it) },
            encryptedCredentials
        )

        timingLogs.element += "transferCredentialsCCM time: ${System.currentTimeMillis() - accessTime.element}ms\n"
        // The device is disconnected whatever the outcome, before anything is logged or the caller
        // is resumed.
        authenticator.internalDisconnectDevice(isDeviceDisconnected, deviceId)

        if (error == null) {
            // The log entry stores the card and key set that matched together with the MAC address
            // of the deviceInfo given to the constructor.
            authenticator.m_accessLogsDB.addLog(
                AccessLogItem(
                timestamp = System.currentTimeMillis().toULong(),
                accessStatus = AccessStatus.granted,
                cardID = personCard?.cardID ?: "",
                keySetID = deviceInfo2.keySetID,
                macAddress = deviceInfo.macAddress
            ))
            // The whole log is read back only to print its size and JSON for debugging.
            val logs = authenticator.m_accessLogsDB.getLogs()
            PrintLogger.logDebug(authenticator.TAG,"AccessLog: ${logs?.size}")
            PrintLogger.logDebug(authenticator.TAG,"AccessLog: ${Gson().toJson(logs)}")
            PrintLogger.logDebug(authenticator.TAG, "Access Granted time: \n${timingLogs.element}")

            // A null value tells the caller that access was granted.
            synchronized(didRespond) {
                if (!didRespond.element!!) {
                    didRespond.element = true
                    continuation.resume(null)
                }
            }

            PrintLogger.logDebug(authenticator.TAG, "Transfer successful  m_isTransferringCredentials reset")
            authenticator.m_lastAuthenticated = System.currentTimeMillis()

            authenticator.m_isTransferringCredentials = false
            // Vibration is done with CONFIRM haptic feedback on the activity's content view. If
            // that view is missing, the safe call skips it.
            if (authenticator.m_gestureSettings.enableVibrate)
                authenticator.m_activity.window.decorView.findViewById<View>(android.R.id.content)
                    ?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            if (authenticator.m_enableFileLogging) PrintLogger.logFile("", "Credentials Transfered")
        } else {
            // Only the error type decides the status: ACCESS_DENIED is logged as denied and every
            // other type as error.
            if (BluIDSDKErrorType.ACCESS_DENIED == error.type) {
                PrintLogger.logDebug(authenticator.TAG, "Access Denied time: \n${timingLogs.element}")
                authenticator.m_accessLogsDB.addLog(
                    AccessLogItem(
                    timestamp = System.currentTimeMillis().toULong(),
                    accessStatus = AccessStatus.denied,
                     cardID = personCard?.cardID ?: "",
                     keySetID = deviceInfo2.keySetID,
                    macAddress = deviceInfo.macAddress
                ))

                PrintLogger.logDebug("", "")
            } else {

                PrintLogger.logDebug(authenticator.TAG, "Access Error time: \n${timingLogs.element}")
                authenticator.m_accessLogsDB.addLog(
                    AccessLogItem(
                    timestamp = System.currentTimeMillis().toULong(),
                    accessStatus = AccessStatus.error,
                    cardID = personCard?.cardID ?: "",
                    keySetID = deviceInfo2.keySetID,
                    macAddress = deviceInfo.macAddress
                ))

            }


            if (authenticator.m_enableFileLogging) {
                // These branches compare whole error values against freshly built ones, unlike the
                // type check above, so which message is written depends on how BluIDSDKError
                // defines equality.
                if (error == BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)) {
                    PrintLogger.logFile("", "Credentials Transfer: Access Denied")
                } else if (error == BluIDSDKError(BluIDSDKErrorType.TIMEOUT)) {
                    PrintLogger.logFile("", "Credentials Transfer: Access Timeout")
                } else if (error == BluIDSDKError(BluIDSDKErrorType.DEVICE_FAILURE)) {
                    PrintLogger.logFile("", "Credentials Transfer: Device Failure")
                } else if (error == BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT)) {
                    PrintLogger.logFile("", "Credentials Transfer: Invalid Input")
                } else {
                    PrintLogger.logFile("", "Credentials Transfer: $error")
                }

            }


            val logs = authenticator.m_accessLogsDB.getLogs()
            PrintLogger.logDebug(authenticator.TAG,"AccessLog: ${logs?.size}")
            PrintLogger.logDebug(authenticator.TAG,"AccessLog: ${Gson().toJson(logs)}")

            synchronized(didRespond) {
                if (!didRespond.element!!) {
                    didRespond.element = true
                    // This second file line is written only when this path is the one that
                    // responds.
                    if (authenticator.m_enableFileLogging) PrintLogger.logFile("", "Credentials Transfer: $error")
                    // The error from the device call is passed to the caller unchanged.
                    continuation.resume(error)
                }
            }

            PrintLogger.logDebug(authenticator.TAG, "Unable to transfer credentials. Error: $error")
            authenticator.m_lastAuthenticated = System.currentTimeMillis()

            // The flag is cleared only after the response and the access log entry, which closes
            // the failure path the same way as success.
            authenticator.m_isTransferringCredentials = false
        }
    }
}

/** Connected with the device's details: sends the matching credential to it. */
internal suspend fun transferCredentialsWithDetails(
    bluPointApi: BluPOINTAPI,
    didRespond: Ref.BooleanRef,
    continuation: Continuation<BluIDSDKError?>,
    authenticator: AutoAuthenticator,
    timingLogs: Ref.ObjectRef<String>,
    startTimeAuthentication: Long,
    deviceInfo: Device_Details,
    isDeviceDisconnected: Ref.BooleanRef,
    deviceId: String
) = TransferCredentialsStep(
    bluPointApi, didRespond, continuation, authenticator, timingLogs,
    Ref.LongRef().apply { element = startTimeAuthentication }, deviceInfo, isDeviceDisconnected, deviceId
).transferCredentials()
