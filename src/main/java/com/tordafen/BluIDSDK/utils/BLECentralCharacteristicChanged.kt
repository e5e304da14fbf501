/*
 * Handles a GATT characteristic-change notification by stamping it with the current time in
 * milliseconds and passing it to postponeNotificationHandler.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

internal fun BLECentral.handleCharacteristicChanged(
    bleGatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic
) {
    val timestamp = System.currentTimeMillis()
    postponeNotificationHandler(bleGatt, characteristic, timestamp)
}
