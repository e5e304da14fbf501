package com.telmetia.accesssdk.enums;

/**
 * Kinds of credential payload a right can be presented with.
 */
public enum AlPayloadType {
    BLE_Platinum
}
