/*
 * Runs one Bluetooth LE scan at a time and emits each matching advertisement as an
 * AlDeviceSearchResponse. scanCallback marks the running scan and stopSignal ends its stream; the
 * scan itself starts only when the returned Observable is subscribed, and it ends on timeout,
 * stopScanner, scan failure or disposal.
 */
package com.telmetia.accesssdk.actions;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlException;
import com.telmetia.accesssdk.models.AlDeviceSearchResponse;
import com.telmetia.core.operations.BlePeripheral;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Scans for the Platinum locks (devices advertising the Platinum service) with the Bluetooth LE
 * scanner. A scan ends after its timeout, or when stopScanner is called.
 */
public class AlDeviceSearchService implements IAlDeviceSearchService {

    public ScanCallback scanCallback;
    public PublishSubject<Boolean> stopSignal = PublishSubject.create();

    @Inject
    public AlDeviceSearchService() {
    }

    /**
     * Looks up the adapter on each call; a missing manager or adapter, Bluetooth being off, or no
     * LE scanner all give the same DEVICE_ERROR.
     */
    public BluetoothLeScanner scanner() {
        Context context = AlSdkConfiguration.getConfig().getContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            throw new AlException("Bluetooth is off", AlErrorCode.DEVICE_ERROR);
        }
        return adapter.getBluetoothLeScanner();
    }

    @SuppressLint("MissingPermission")
    @Override
    public Observable<AlDeviceSearchResponse> startScanner(final int timeout) {
        // A running scan ends first (its subscriber hears the stop signal, the new one isn't yet).
        stopScanner();
        // Nothing runs until subscribe; an AlException thrown by scanner() here reaches the
        // subscriber as an error, because Observable.create routes it to onError.
        Observable<AlDeviceSearchResponse> results = Observable.create(emitter -> {
            BluetoothLeScanner scanner = scanner();
            ScanCallback callback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    emitter.onNext(new AlDeviceSearchResponse(new AlPlatinumDevice(new BlePeripheral(result))));
                }

                @Override
                public void onScanFailed(int errorCode) {
                    emitter.onError(new AlException("Scan failed with code " + errorCode, AlErrorCode.DEVICE_ERROR));
                }
            };
            // Recorded before the scan starts, so stopScanner can find this scan and the
            // cancellable below can tell whether it is still the current one.
            scanCallback = callback;
            // Only advertisements carrying that service UUID are reported; low latency mode scans
            // most often, at the highest power use.
            ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(BlePeripheral.PLATINUM_SERVICE_UUID)).build();
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            scanner.startScan(Collections.singletonList(filter), settings, callback);
            emitter.setCancellable(() -> {
                // If a newer startScanner has replaced scanCallback, this check keeps the old
                // stream's disposal from stopping the new scan; after an explicit stopScanner the
                // field is null, so nothing stops twice.
                if (scanCallback == callback) {
                    stopScanner();
                }
            });
        });
        return results
                .takeUntil(Observable.timer(timeout, TimeUnit.SECONDS))
                .takeUntil(stopSignal);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void stopScanner() {
        // Taking and clearing the field first makes a second call a no-op that emits no further
        // stop signal.
        ScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            try {
                scanner().stopScan(callback);
            } catch (AlException ignored) {
                // Bluetooth is already off, so the scan has stopped.
            }
            stopSignal.onNext(true);
        }
    }
}
