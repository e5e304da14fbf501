/*
 * Defines the contract KSBluetoothScanManager uses for each scanner: plain or timed start, stop, a
 * running flag it checks before stopping, and a start time it reads for its 40000 ms Telmetia
 * timer stop.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public interface KSBLEScanner {
    boolean isScanningInProgress();

    void updateScanningInProgress(boolean isScanningInProgress);

    long getLastBLEScannedStartTime();

    void updateLastBLEScannedStartTime(long lastBLEScannedStartTime);

    boolean startScan();

    /**
     * KSBluetoothScanManager uses this overload only for the Telmetia scanner, passing 40000 ms.
     */
    boolean startScan(long scanDuration);

    void stopScan();

    void process(KSBLEDevice device);
}
