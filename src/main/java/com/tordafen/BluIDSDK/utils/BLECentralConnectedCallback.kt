/*
 * Reports a connection to the given callback, which always receives true.
 */
package com.tordafen.BluIDSDK.utils

internal fun BLECentral.notifyConnected(callback: (Boolean) -> Unit) {
    callback(true)
}
