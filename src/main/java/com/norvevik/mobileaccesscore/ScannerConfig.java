/*
 * Empty interface; BluetoothRestarter holds its Bluetooth status object under this type.
 */
package com.norvevik.mobileaccesscore;

public interface ScannerConfig
{
}
