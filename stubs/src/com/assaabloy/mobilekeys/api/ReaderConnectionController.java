// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): scanning for readers and opening them with the endpoint's key. The
// reader radio is Android's BLE scanner (see ble.ReaderScanner); HCE (NFC) only records its state.
package com.assaabloy.mobilekeys.api;

import android.app.Notification;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ReaderScanner;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import java.util.Date;

public class ReaderConnectionController {
    private final ScanConfiguration scanConfiguration;
    private final ReaderScanner scanner;
    private boolean hceEnabled;

    ReaderConnectionController(Context context, ScanConfiguration scanConfiguration, final MobileKeys mobileKeys) {
        this.scanConfiguration = scanConfiguration;
        scanner = new ReaderScanner(context, scanConfiguration, () -> {
            for (MobileKey key : mobileKeys.listMobileKeys()) {
                if (key.getEndDate() == null || key.getEndDate().after(new Date())) {
                    return true;
                }
            }
            return false;
        });
    }

    public ScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public boolean isScanning() {
        return scanner.isScanning();
    }

    public void startForegroundScanning(Notification notification) {
        scanner.start();
    }

    public void stopScanning() {
        scanner.stop();
    }

    public void enableHce() {
        hceEnabled = true;
    }

    public void disableHce() {
        hceEnabled = false;
    }
}
