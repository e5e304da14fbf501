/*
 * Forwards scanning and HCE calls unchanged to one Mobile Keys SDK reader connection controller.
 * The scan configuration wrapper is built once, from the controller's configuration at
 * construction. The same wrapper is then returned by every getScanConfiguration call.
 */
package com.selbevia.origo.api;

import android.app.Notification;

import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.selbevia.origo.api.ble.OrigoScanConfiguration;

/**
 * Scanning for readers and NFC, over the Mobile Keys SDK's controller.
 */
public class OrigoReaderConnectionController {
    private final ReaderConnectionController aamsRef;
    private final OrigoScanConfiguration scanConfiguration;

    public OrigoReaderConnectionController(ReaderConnectionController aamsRef) {
        this.aamsRef = aamsRef;
        // Wrapped once here, so getScanConfiguration returns this same object each time instead of
        // a new wrapper.
        scanConfiguration = new OrigoScanConfiguration(aamsRef.getScanConfiguration());
    }

    public OrigoScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public void startForegroundScanning(Notification notification) {
        aamsRef.startForegroundScanning(notification);
    }

    public void stopScanning() {
        aamsRef.stopScanning();
    }

    public void enableHce() {
        aamsRef.enableHce();
    }

    public void disableHce() {
        aamsRef.disableHce();
    }
}
