// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): scanning for readers; the device has no reader radio here, so scanning
// only records its state.
package com.assaabloy.mobilekeys.api;

import android.app.Notification;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

public class ReaderConnectionController {
    private final ScanConfiguration scanConfiguration;
    private boolean scanning;
    private boolean hceEnabled;

    ReaderConnectionController(Context context, ScanConfiguration scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
    }

    public ScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void startForegroundScanning(Notification notification) {
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
    }

    public void enableHce() {
        hceEnabled = true;
    }

    public void disableHce() {
        hceEnabled = false;
    }
}
