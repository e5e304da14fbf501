/*
 * Receives results from the pre-Lollipop adapter scan API and passes each one to the supplied
 * callback, wrapped as a KSBLEDallanexDevice carrying the device, signal strength, raw record and
 * address.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Legacy pre-L scan callback that wraps each advert in a KSBLEDallanexDevice.
 */
public class KSDeviceScanCallback implements BluetoothAdapter.LeScanCallback {

    public KSBLEDeviceScanCallback mCallback;

    public KSDeviceScanCallback(KSBLEDeviceScanCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        KSBLEDevice device = new KSBLEDallanexDevice();
        // When the device or record is null, an empty KSBLEDallanexDevice is still forwarded.
        if(bluetoothDevice != null && scanRecord != null) {
            device.setDevice(bluetoothDevice);
            device.setRssi(rssi);
            device.setScanResult(scanRecord);
            device.setHardwareAddress(bluetoothDevice.getAddress());
        }
        mCallback.onScanBLEDevice(device);
    }



}
