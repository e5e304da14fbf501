/*
 * Builds a tapped-device instance from the given BLE device.
 */
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public interface KSBLEDeviceTappedBuilder {

    KSBLEDevice buildTappedDeviceInstance(KSBLEDevice bleDevice);
}
