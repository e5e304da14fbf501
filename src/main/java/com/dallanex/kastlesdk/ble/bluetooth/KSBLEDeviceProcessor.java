/*
 * Declares a single-method hook that hands one scanned BLE device to an implementer for
 * processing.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public interface KSBLEDeviceProcessor {
    void process(KSBLEDevice result);
}
