/*
 * Suspends 200 ms, then reconnects the central to the same device address with the given
 * callbacks.
 */
package com.tordafen.BluIDSDK.utils

import android.app.Activity
import android.bluetooth.BluetoothGatt
import com.tordafen.BluIDSDK.models.Device_Details
import kotlinx.coroutines.delay

suspend fun reconnectAfterDelay(
    central: BLECentral,
    gatt: BluetoothGatt,
    activity: Activity,
    connectCB: (Boolean, Device_Details?) -> Unit,
    disconnectCB: (String) -> Unit
) {
    // The wait is cancellable, so cancelling here means no reconnect happens.
    delay(200)
    central.connectDevice(gatt.device.address, activity.applicationContext, connectCB, disconnectCB)
}
