/*
 * Reports connection success with the given, possibly null, device details, then clears the
 * one-shot callback.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.models.Device_Details

fun notifyConnectedWithDevice(central: BLECentral, deviceInfo: Device_Details?) {
    central.m_connectCallback?.invoke(true, deviceInfo)
    central.m_connectCallback = null
}
