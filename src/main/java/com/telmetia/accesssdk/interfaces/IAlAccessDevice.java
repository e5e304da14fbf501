package com.telmetia.accesssdk.interfaces;

import com.telmetia.accesssdk.enums.AlDeviceType;

/**
 * An access device found by a device search.
 */
public interface IAlAccessDevice {

    AlDeviceType getDeviceType();
}
