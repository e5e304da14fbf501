package com.telmetia.accesssdk.enums;

/**
 * Kinds of access device the SDK can search for.
 */
public enum AlDeviceType {
    BLE_Platinum
}
