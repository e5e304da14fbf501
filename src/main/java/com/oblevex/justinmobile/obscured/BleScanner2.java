package com.oblevex.justinmobile.obscured;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.oblevex.justinmobile.sdk.OCULARData;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base scanner. Subclasses start and stop the radio scan through onScanStarted and onScanStopped.
 */
public abstract class BleScanner2 {

    public final Logger2 log = LoggerFactory2.getLogger(BleScanner2.class);
    public final AtomicBoolean scanning = new AtomicBoolean();
    public final Context context;
    /**
     * Compared against ticks, which advance every 500 ms, so 10 means about 5 seconds.
     */
    public float pathLossTimeout = 10.0F;
    public BluetoothAdapter bluetoothAdapter;

    public EntryListAdapter devices;
    public Handler handler;
    public BleScanner.ScanListener listener;

    /**
     * After this many ticks with no entry at or under 50, the list is cleared and a null result is
     * reported.
     */
    public float maxTicks;
    public int ticks;

    /**
     * Class constructor.
     * @param context The Android application context.
     * @param bluetoothManager A BluetoothManager object for interacting with the Bluetooth hardware from the
     *              Android application.
     * @throws JustinException if there is a problem with access to the Bluetooth hardware
     *              or a problem with the Bluetooth device selected for the SDK.
     */
    public BleScanner2(Context context, @NonNull BluetoothManager bluetoothManager) throws JustinException
    {
        this.context = context;

        // The checks run in this order, and each failure throws its own error code.
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            throw new JustinException(403);
        }

        if (!bluetoothAdapter.isEnabled()) {
            throw new JustinException(405);
        }

        if (PermissionChecker2.isLocationPermissionRequired(context)) {
            if (!LocationChecker.isLocationEnabled(context)) {
                // API 29 and later get a different code than older versions when location is off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    throw new JustinException(505);
                } else {
                    throw new JustinException(502);
                }
            }
        }

        if (PermissionChecker2.isBluetoothPermissionRequired(context)) {
            JustinException permissionException = PermissionChecker2.checkBluetoothPermission(context);
            if (permissionException != null) {
                throw permissionException;
            }
        }

        if (devices == null) {
            devices = new EntryListAdapter();
        } else {
            devices.clear();
        }
    }

    /**
     * Abstract method that should be implemented by subclasses.
     */
    public abstract void onScanStarted();

    /**
     * Abstract method that should be implemented by subclasses.
     */
    public abstract void onScanStopped();

    /**
     * Reposts itself every 500 ms while scanning. It ends when any entry's getEntryId value is 50
     * or less. It also ends after pathLossTimeout ticks if any devices exist, or after maxTicks
     * otherwise.
     */
    public final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            // stopScan clears this flag, so a run already posted to the handler does nothing.
            if (!scanning.get()) return;
            boolean smallerFound = false;

            log.debug("CALLED RUNNABLE: " + ticks);

            for (int i = 0; i < devices.getCount(); i = i + 1) {
                final int deviceId = devices.getEntryId(i);
                if (deviceId <= 50.0F) {
                    log.debug(String.format(Locale.US, "FOUND UNDER THRESHOLD: %d Address: %s", deviceId,devices.getEntry(i).getAddress()));
                    smallerFound = true;
                } else {
                    log.debug(String.format(Locale.US, "FOUND OVER THRESHOLD: %d Address: %s", deviceId,devices.getEntry(i).getAddress()));
                }

            }

            if (smallerFound) {
                finishScan();
            } else {
                ticks++;
                // With devices present, pathLossTimeout is checked before maxTicks and ends the
                // scan first.
                if (ticks >= pathLossTimeout && devices.getCount() > 0) {
                    log.debug(String.format(Locale.US,"FOUND peripherals OVER pathloss and connecting to the highest after %dms",5000));
                    finishScan();
                } else if (ticks >= maxTicks) {
                    log.debug("NO peripherals FOUND BELOW pathloss");
                    devices.clear();
                    finishScan();
                } else {
                    handler.postDelayed(this, 500);
                }
            }
        }

        // Sorting puts the lowest path loss first. The entry is taken before stopScan because
        // stopScan clears the list.
        private void finishScan() {
            log.debug("Finished Scanning and calling success");
            if (listener != null && devices != null && devices.getCount() > 0) {
                devices.sortItems(new DeviceComparator());
                Advertisement entry = devices.getEntry(0);
                stopScan();
                listener.onScanResult(entry);
            }
            else if (listener != null) {
                stopScan();
                listener.onScanResult(null);
            } else {
                stopScan();
            }
        }
    };

    /**
     * Handles a scanned device and hands it over to the device list when it is accepted.
     * @param device The discovered device object.
     * @param rssi The discovered device RSSI.
     * @param scanRecord The BLE advertising data from the discovered device.
     */
    public final void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Events after stopping, and non-negative RSSI readings, are discarded.
        if (!scanning.get() || rssi >= 0) {
            return;
        }

        log.debug(String.format(Locale.US,"New Device: %s @ %d %s", device.getName(), (Integer) rssi, device.getAddress()));
        final SparseArray<AdvertisingField> scanRecords = AdvertisingField.parse(scanRecord);

        int calculatedPathLoss;
        if (scanRecords.get(0x0A) != null) {
            // Path loss is advertised TX power minus RSSI. Example: TX -8, RSSI -60 gives 52,
            // which is above the 50 threshold.
            calculatedPathLoss = AdvertisingField.getTxPower(scanRecords.get(0x0A)) - rssi;
        } else {
            // No TX power level advertised, assume -8 dBm
            calculatedPathLoss = -8 - rssi;
        }

        if (scanRecords.size() == 0) {
            log.debug("Scan Record Empty");
        } else {
            log.debug("Scan Record: MAC=" + device.getAddress() + " PathLoss=" + calculatedPathLoss + "dBm TxPower=" + (scanRecords.get(0x0A) != null ? AdvertisingField.getTxPower(scanRecords.get(0x0A)) : "null") + "dBm Rssi=" + rssi + "dBm " +  scanRecords.toString());
        }
        boolean foundLegacy = false;
        boolean accepted = false;

        // Check whether the advertising data carries the legacy service UUID.
        if (scanRecords.get(0x07) != null && Arrays.equals(OCULARData.LEGACY_DEFAULT_SERVICE, AdvertisingField.getLegacyUuid(scanRecords.get(0x07))) ) {
            log.debug("Found legacy device");
            foundLegacy = true;
            accepted = true;
        }

        boolean foundProximityWR = false;
        ManufacturerData manufacturerData = null;
        if (scanRecords.get(0xFF) != null){
            manufacturerData = AdvertisingField.getManufacturerData(scanRecords.get(0xFF));
            if (manufacturerData != null && manufacturerData.isValid()) {
                log.debug("Found manufacturer data");
                accepted = true;
                foundProximityWR = manufacturerData.getFlag();
            }
        }

        // Proximity WRs are ignored above the path loss threshold unless the legacy UUID was found
        if ((foundLegacy || !foundProximityWR || calculatedPathLoss <= 50.0F)) {
            if (!accepted || !scanning.get()){
                return;
            }
            // Potential useful device found, cross-thread into the main thread for the listAdapter
            Handler mHandler = new Handler(context.getMainLooper());
            mHandler.post(new DeviceFoundTask(this, device, calculatedPathLoss , manufacturerData));
        } else {
            log.debug("Proximity WR detected, ignoring peripheral");
        }
    }

    public final void stopScan() {
        // The flag is cleared first so that tasks and polls still queued become no-ops.
        scanning.set(false);
        onScanStopped();
        devices.clear();
        if (handler != null) {
            handler.removeCallbacks(null);
        }
    }
}
