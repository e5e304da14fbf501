// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the SDK's reader radio. While scanning it listens to Android's BLE
// scanner (on the JVM, Robolectric's shadow is the radio); each scan result is a reader, in motion range from -80 dBm and in
// proximity range from a threshold set by the RSSI sensitivity. The scan configuration's opening triggers see each reader; the first
// that asks for an opening opens it: with a valid key of the endpoint it is opened and closed with SUCCESS, without one it fails
// with ACCESS_DENIED. The events go to the listeners registered through ReaderConnectionCallback.
package com.assaabloy.mobilekeys.api.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

public class ReaderScanner {
    /** Whether the endpoint holds a key valid now. */
    public interface KeyCheck {
        boolean hasValidKey();
    }

    private static final int MOTION_RANGE_DBM = -80;

    private final Context context;
    private final ScanConfiguration scanConfiguration;
    private final KeyCheck keyCheck;
    private BluetoothLeScanner scanner;

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onReaderScanned(result);
        }
    };

    public ReaderScanner(Context context, ScanConfiguration scanConfiguration, KeyCheck keyCheck) {
        this.context = context.getApplicationContext();
        this.scanConfiguration = scanConfiguration;
        this.keyCheck = keyCheck;
    }

    public boolean isScanning() {
        return scanner != null;
    }

    /** Starts listening; with Bluetooth off there is no scanner and nothing is scanned. */
    public void start() {
        if (scanner != null) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner leScanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (leScanner != null) {
            leScanner.startScan(callback);
            scanner = leScanner;
        }
    }

    public void stop() {
        if (scanner != null) {
            scanner.stopScan(callback);
            scanner = null;
        }
    }

    private void onReaderScanned(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        String name = result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null
                ? result.getScanRecord().getDeviceName() : device.getName();
        int rssi = result.getRssi();
        Reader reader = new Reader(name, device.getAddress(), rssi, rssi >= MOTION_RANGE_DBM,
                rssi >= proximityThreshold(), System.currentTimeMillis());
        for (OpeningTrigger trigger : scanConfiguration.getRootOpeningTrigger().getOpeningTriggers()) {
            OpeningTriggerAction action = trigger.onScanReceived(reader);
            if (action != null && action.getOpeningType() != null) {
                open(reader, action.getOpeningType());
                return;
            }
        }
    }

    /** A higher sensitivity opens from farther away (a weaker signal). */
    private int proximityThreshold() {
        switch (scanConfiguration.getRssiSensitivity()) {
            case HIGH:
                return -65;
            case LOW:
                return -45;
            default:
                return -55;
        }
    }

    private void open(Reader reader, OpeningType openingType) {
        if (!keyCheck.hasValidKey()) {
            for (ReaderConnectionListener listener : ReaderConnectionCallback.listeners(context)) {
                listener.onReaderConnectionFailed(reader, openingType, OpeningStatus.ACCESS_DENIED);
            }
            return;
        }
        for (ReaderConnectionListener listener : ReaderConnectionCallback.listeners(context)) {
            listener.onReaderConnectionOpened(reader, openingType);
        }
        OpeningResult result = new OpeningResult(openingType, OpeningStatus.SUCCESS);
        for (ReaderConnectionListener listener : ReaderConnectionCallback.listeners(context)) {
            listener.onReaderConnectionClosed(reader, result);
        }
    }
}
