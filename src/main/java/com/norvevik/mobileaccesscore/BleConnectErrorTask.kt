/*
 * Reports a BLE connection error only once. While cloudWatchEnabled is false, it records the
 * failing reader in lastError, sets the flag and notifies. TlsConnectedTask clears both when that
 * same reader connects.
 */
package com.norvevik.mobileaccesscore

import com.norvevik.mobileaccesscore.OpenpathForegroundService.ConfigListener

class BleConnectErrorTask(val callbacks: ForegroundServiceCallbacks?, reader: BleReader) :
    ForegroundServiceCallbacks.ReaderTask(reader) {
    override fun run() {
        val service = (callbacks as ConfigListener).service
        OpenpathLogging.d("handle ble connect error " + service.cloudWatchEnabled)
        val service2 = callbacks.service
        if (!service2.cloudWatchEnabled) {
            service2.lastError = reader.readerId
            service2.cloudWatchEnabled = true
            service2.notifyBleError()
        }
    }
}
