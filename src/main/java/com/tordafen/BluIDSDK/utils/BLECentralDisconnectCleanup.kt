package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt
import com.tordafen.BluIDSDK.api.BluPOINTAPI

fun disconnectCleanup(
    central: BLECentral,
    bluPOINTAPI: BluPOINTAPI,
    deviceAddress: String,
    gatt: BluetoothGatt
) {
    // Drop the device and close GATT unless the firmware updater marked this disconnect as safe
    if (!bluPOINTAPI.m_firmwareUpdater.m_isSafeDisconnect) {
        central.m_connectedDevice.remove(deviceAddress)
        gatt.close()
    }
    // Listeners are notified on every disconnect, even safe ones where the device entry and GATT
    // stay open.
    central.onManualDisconnect?.invoke(true)
    central.m_disconnectCallback?.invoke(deviceAddress)
}
