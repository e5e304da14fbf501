/*
 * Adapts the Android 5.0+ scan callback: single results become plain KSBLEDevice objects passed to
 * mCallback, batched results are only logged, and failures update counters and flags in the shared
 * service data model or trigger a restart through the BLE manager.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.List;

/**
 * API 21+ callback. Each single result is wrapped in a plain KSBLEDevice and handed to mCallback,
 * which here is the KSBLEDallanexScanner.
 */
@TargetApi(21)
public class KSDeviceScanCallbackL extends ScanCallback {

    public static final String TAG = KSDeviceScanCallbackL.class.getCanonicalName();
    public KSBLEDeviceScanCallback mCallback;

    public KSDeviceScanCallbackL(KSBLEDeviceScanCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);

        KSLogger.d(null, TAG, "onBatchScanResults");
        // Batched results are logged but never forwarded, including any that stopScan flushes
        // before stopping.
        for (ScanResult result : results) {
            KSLogger.i(KSDeviceScanCallbackL.class,TAG, "KSDeviceScanCallbackL : onBatchScanResults: " + result.toString());
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        // Any failure first marks scanning as stopped in the shared data model, before specific
        // error codes are handled.
        KSBLEServiceDataModel.getInstance().setScanningInProgress(false);

        KSLogger.e(KSDeviceScanCallbackL.class,"onScanFailed", "Error Code - " + errorCode);

        if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
            KSLogger.e(KSDeviceScanCallbackL.class,"onScanFailed", "Error Code - SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
            KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
            // Counts registration failures and wraps at 3: the third consecutive failure sets the
            // counter back to 0, and any received result also resets it.
            dataModel.setScanFailedCounter(dataModel.getScanFailedCounter() + 1);
            if (dataModel.getScanFailedCounter() >= 3) {
                dataModel.setScanFailedCounter(0);
            }
        }
        if (errorCode == SCAN_FAILED_ALREADY_STARTED) {
            KSLogger.e(null, TAG, "KSDeviceScanCallbackL : Error Code - SCAN_FAILED_ALREADY_STARTED" );
            // When a scan is already registered for this app, recovery is handed to the manager's
            // restart of BLE scanning.
            KSBLEManager.getInstance().restartBLEScanning();
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        KSLogger.i(KSDeviceScanCallbackL.class,"onScanResult", "callback invoke");
        KSBLEServiceDataModel.getInstance().setScanFailedCounter(0);
        // Results without a scan record are dropped, since the raw bytes are what later parsing
        // needs.
        if(result == null || result.getScanRecord() == null) {
            KSLogger.i(KSDeviceScanCallbackL.class,TAG, "KSDeviceScanCallbackL : onScanResult: result is null");
            return;
        }
        KSLogger.i(KSDeviceScanCallbackL.class,"onScanResult", "scan result device address found : "+result.getDevice().getAddress());

        KSBLEDevice device;
        device = new KSBLEDevice();

        device.setDevice(result.getDevice());
        device.setRssi(result.getRssi());
        // Only the raw advertisement bytes are kept; the scanner's process parses reader and
        // beacon fields from them later.
        device.setScanResult(result.getScanRecord().getBytes());
        device.setHardwareAddress(result.getDevice().getAddress());

        mCallback.onScanBLEDevice(device);
    }


}
