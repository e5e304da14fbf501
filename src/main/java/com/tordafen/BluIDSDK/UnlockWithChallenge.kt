/*
 * Unlocks a device through a challenge round trip. It reads a challenge from the device and drops
 * the link while the API client authorizes that challenge. It then reconnects and sends the unlock
 * with the returned key and decoded token. Two shared flags tie the steps together: isDisconnected
 * records link loss, and didRespond lets each path call onResponse only if no reply was sent yet.
 * Failure paths clear the device's pending-request entry, while the success and lost-link paths
 * leave it in place.
 */
package com.tordafen.BluIDSDK

import android.util.Base64
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun unlockWithChallenge(
    pointapi: BluPOINTAPI,
    isDisconnected: Ref.BooleanRef,
    idsdk: BluIDSDK,
    deviceId: String,
    didRespond: Ref.BooleanRef,
    onResponse: (BluIDSDKError?, Long?) -> Unit,
    deviceDetails: Device_Details
) {
    val challengeResponse = pointapi.getChallenge()
    // The link is closed once the challenge is read, whether or not the read succeeded, so no
    // connection stays open during authorization.
    if (!isDisconnected.element) {
        isDisconnected.element = true
        pointapi.disconnect()
    }
    if (challengeResponse.error != null) {
        idsdk.m_isAPIRequested.remove(deviceId)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(challengeResponse.error, null)
        }
        return
    }
    val challengeAdvance = challengeResponse.bluPOINTChallengeAdvance
    if (challengeAdvance == null) {
        idsdk.m_isAPIRequested.remove(deviceId)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
        }
        return
    }
    val authorizeResponse = idsdk.m_BluSKYAPIClient.authorizeDevice(challengeAdvance)
    if (authorizeResponse.error != null) {
        val error = authorizeResponse.error
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(error, null)
        }
        idsdk.m_isAPIRequested.remove(deviceId)
        return
    }
    val authorizeData = authorizeResponse.authorizeData
    if (authorizeData == null) {
        idsdk.m_isAPIRequested.remove(deviceId)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
        }
        return
    }
    PrintLogger.logError(idsdk.TAG, "authorizeChallenge.tokenType: " + authorizeData.tokenType)
    // Flag 2 is Base64.NO_WRAP, and the decoded bytes are the token later passed to unlockDevice.
    val tokenBytes = Base64.decode(authorizeData.tokenType, 2)
    // Reset before reconnecting, so any loss flagged from here on belongs to this unlock exchange.
    isDisconnected.element = false
    val connected = pointapi.connect()
    // A loss flagged while connecting counts as a connect failure even if connect returned true.
    if (!connected || isDisconnected.element) {
        idsdk.m_isAPIRequested.remove(deviceId)
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE), null)
        }
        return
    }
    val unlockError = pointapi.unlockDevice(
        challengeAdvance.keySetId,
        authorizeData.key,
        tokenBytes
    )
    // A loss flagged during the unlock outranks the unlock result and is reported as connection
    // lost.
    if (isDisconnected.element) {
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST), null)
        }
    } else if (unlockError == null) {
        // The device is marked unlocked only on a clean unlock, and the callback gets the
        // challenge's expiry time.
        idsdk.m_isUnlocked[deviceId] = true
        if (!didRespond.element) {
            didRespond.element = true
            onResponse(null, challengeAdvance.expiresTime)
        }
    } else {
        if (!didRespond.element) {
            // The disconnect and error reply run in a new IO coroutine, so this function returns
            // without waiting for them, and that coroutine sets didRespond itself.
            CoroutineScope(Dispatchers.IO).launch {
                disconnectAfterUnlockError(isDisconnected, idsdk, deviceId, didRespond, onResponse, unlockError)
            }
        }
        idsdk.m_isAPIRequested.remove(deviceId)
    }
}
