package com.tordafen.BluIDSDK.utils

/**
 * Prunes before sending, so the sent list reflects the removal.
 */
internal suspend fun BLECentral.refreshScannedDevices() {
    // Remove devices that are no longer active
    removeInactiveDevices()

    // Send the list
    sendScannedResult()

    bleDiscoveryScanner()
}
