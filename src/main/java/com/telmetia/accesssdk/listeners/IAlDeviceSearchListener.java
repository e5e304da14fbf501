package com.telmetia.accesssdk.listeners;

import com.telmetia.accesssdk.interfaces.IAlAccessDevice;

/**
 * Events of a device search: each device found, the start and end of the scan, and errors.
 */
public interface IAlDeviceSearchListener {

    void onAccessDeviceFound(IAlAccessDevice accessDevice);

    void onScanStateChange(Boolean isScanning);

    void onError(Throwable error);
}
