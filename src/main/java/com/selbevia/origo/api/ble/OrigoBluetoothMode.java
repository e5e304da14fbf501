/*
 * Bluetooth modes a scan configuration may request, mapped to the SDK enum by constant name.
 */
package com.selbevia.origo.api.ble;

public enum OrigoBluetoothMode {
    SINGLE,
    DUAL
}
