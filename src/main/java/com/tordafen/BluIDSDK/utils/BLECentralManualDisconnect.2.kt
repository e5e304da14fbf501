package com.tordafen.BluIDSDK.utils

/**
 * Same notifications as disconnectCleanup, leaving the device map and GATT untouched.
 */
fun notifyManualDisconnect(central: BLECentral, deviceAddress: String) {
    central.onManualDisconnect?.invoke(true)
    central.m_disconnectCallback?.invoke(deviceAddress)
}
