/*
 * Reports failure to the device's soft-connect handler, if tracked, and to the connect callback,
 * then clears that callback.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt

fun notifySoftConnectFailed(central: BLECentral, gatt: BluetoothGatt) {
    central.m_connectedDevice[gatt.device.address]?.onSoftConnect?.invoke(false)
    central.m_connectCallback?.invoke(false, null)
    central.m_connectCallback = null
}
