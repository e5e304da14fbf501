/*
 * Forwards the device address to the disconnect callback, if one is set.
 */
package com.tordafen.BluIDSDK.utils

internal fun BLECentral.notifyDisconnectCallback(deviceAddress: String) {
    m_disconnectCallback?.invoke(deviceAddress)
}
