/*
 * Defines a callback that takes one scanned device; KSBluetoothScanManager implements it to stamp
 * and store results.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public interface KSBLEDeviceScanCallback {
    void onScanBLEDevice(KSBLEDevice device);
}
