/*
 * Signals a manual disconnect with true, then passes the address to the disconnect callback.
 */
package com.tordafen.BluIDSDK.utils

internal fun BLECentral.notifyManualDisconnect(deviceAddress: String) {
    onManualDisconnect?.invoke(true)
    // Skipped if unset, like the call above.
    m_disconnectCallback?.invoke(deviceAddress)
}
