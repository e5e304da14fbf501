// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): Bluetooth modes.
package com.assaabloy.mobilekeys.api.ble;

public enum BluetoothMode {
    SINGLE,
    DUAL
}
