/*
 * Bundles a BLE scan result with its construction time in milliseconds; gatt, characteristic and
 * device details start null and are mutable.
 */
package com.tordafen.BluIDSDK.models

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult

data class BLEPeripheral(
        val deviceDataContainer: ScanResult,
        val lastReported: Long = System.currentTimeMillis(),
        var gatt: BluetoothGatt? = null,
        var characteristic: BluetoothGattCharacteristic? = null,
        var blupointDetails: Device_Information? = null

)
