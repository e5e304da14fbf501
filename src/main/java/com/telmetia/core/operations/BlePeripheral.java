package com.telmetia.core.operations;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.Base64;

import com.telmetia.accesssdk.enums.AlDeviceType;

import java.util.UUID;

/**
 * A lock seen by the scanner: its Bluetooth device, the name it advertises, the signal strength
 * when found, and its serial number (the Base64 text of the bytes in its manufacturer data).
 */
public class BlePeripheral {

    /**
     * Service the Platinum locks advertise and take payloads through.
     */
    public static final UUID PLATINUM_SERVICE_UUID = UUID.fromString("4d050081-766c-42c4-8944-42bc98fc2d09");
    /**
     * Characteristic a payload is written to; the lock notifies its answer on it (1 granted, 0
     * refused).
     */
    public static final UUID PLATINUM_ACCESS_CHARACTERISTIC_UUID = UUID.fromString("4d050082-766c-42c4-8944-42bc98fc2d09");
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Bluetooth SIG company identifier under which the lock puts its serial number.
     */
    public static final int MANUFACTURER_ID = 0x013B;

    public final BluetoothDevice bluetoothDevice;
    public final String name;
    public final String serialNumber;
    public final int rssiSearchValue;

    public BlePeripheral(ScanResult result) {
        bluetoothDevice = result.getDevice();
        rssiSearchValue = result.getRssi();
        ScanRecord record = result.getScanRecord();
        String advertisedName = record != null ? record.getDeviceName() : null;
        name = advertisedName != null ? advertisedName : bluetoothDevice.getName();
        byte[] serial = record != null ? record.getManufacturerSpecificData(MANUFACTURER_ID) : null;
        serialNumber = serial != null ? Base64.encodeToString(serial, Base64.NO_WRAP) : null;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getRssiSearchValue() {
        return rssiSearchValue;
    }

    /**
     * The lock's Bluetooth address.
     */
    public String getUuid() {
        return bluetoothDevice.getAddress();
    }

    public AlDeviceType getDeviceType() {
        return AlDeviceType.BLE_Platinum;
    }
}
