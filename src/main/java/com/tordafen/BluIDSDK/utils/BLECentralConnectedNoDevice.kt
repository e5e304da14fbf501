/*
 * Reports connection success with no device details, then clears the callback so it fires once.
 */
package com.tordafen.BluIDSDK.utils

fun notifyConnectedNoDevice(central: BLECentral) {
    central.m_connectCallback?.invoke(true, null)
    central.m_connectCallback = null
}
