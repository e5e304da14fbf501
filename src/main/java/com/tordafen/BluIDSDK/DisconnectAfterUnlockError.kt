/*
 * Flags the link closed before disconnecting, flags a reply as sent, then hands the unlock error
 * and a null time to the callback.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import kotlin.jvm.internal.Ref

suspend fun disconnectAfterUnlockError(
    isDisconnected: Ref.BooleanRef,
    idsdk: BluIDSDK,
    deviceId: String,
    didRespond: Ref.BooleanRef,
    onResponse: (BluIDSDKError?, Long?) -> Unit,
    unlockError: BluIDSDKError
) {
    isDisconnected.element = true
    idsdk.m_bleCentral.disconnectDevice(deviceId)
    didRespond.element = true
    onResponse(unlockError, null)
}
