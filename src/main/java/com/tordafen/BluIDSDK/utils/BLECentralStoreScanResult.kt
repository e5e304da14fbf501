/*
 * Records a scan result under its device address, publishes the updated peripheral list and
 * restarts discovery scanning.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.le.ScanResult
import com.tordafen.BluIDSDK.models.BLEPeripheral
import kotlinx.coroutines.sync.withLock

internal suspend fun BLECentral.storeScanResult(result: ScanResult) {
    m_scannedDevicesLock.withLock {
        // A repeat scan of an address replaces the earlier entry, so each device is stored once;
        // the lock covers this write only.
        m_scannedDevices[result.device.address] = BLEPeripheral(result)
    }

    // Update the peripheral list
    sendScannedResult()

    // Restart the scanner
    bleDiscoveryScanner()
}
