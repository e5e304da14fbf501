/*
 * Wraps one device found by a search; the device is fixed at construction and can be any
 * IAlAccessDevice, such as a Platinum lock.
 */
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.interfaces.IAlAccessDevice;

/**
 * A device found by a device search.
 */
public class AlDeviceSearchResponse {

    public final IAlAccessDevice accessDevice;

    public AlDeviceSearchResponse(IAlAccessDevice accessDevice) {
        this.accessDevice = accessDevice;
    }

    public IAlAccessDevice getAccessDevice() {
        return accessDevice;
    }
}
