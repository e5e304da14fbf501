/*
 * Runs an Android BLE scan for reader and beacon advertisements, then screens each result before
 * passing it to the upstream callback. startScan builds one service-UUID filter per configured
 * UUID, plus the default UUID and, when the touchless subscription is on, a beacon filter. It
 * registers a KSDeviceScanCallbackL that hands raw results back to this object's onScanBLEDevice.
 * That method moves work onto the handler thread and drops weak signals. process then splits
 * results into beacons matched by their network record and readers matched against the authorized
 * reader list and service UUID. Accepted devices get a scan counter and are forwarded to
 * mCallback.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScanner;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScannerHandler;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.util.KSFeasyBeaconHelper;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the scanner driven by its owner and as the receiver of raw results from its own
 * KSDeviceScanCallbackL, which startScan creates with this object.
 */
public class KSBLEDallanexScanner implements KSBLEScanner, KSBLEDeviceScanCallback {

    /**
     * KSBLE Manager callback
     */
    public KSBLEDeviceScanCallback mCallback;

    /**
     * Supplies the Handler that onScanBLEDevice posts result processing to; while it is null,
     * every scan result is discarded.
     */
    public KSBLEScannerHandler mHandler;

    /**
     * Fetched lazily by initialize and kept once set; stays null while no app context or Bluetooth
     * service is available.
     */
    public BluetoothAdapter mBluetoothAdapter;

    /**
     * Set true by a startScan that reached the system scanner and cleared by stopScan, unless
     * changed through updateScanningInProgress.
     */
    public boolean mScanningInProgress;
    /**
     * Created by the first startScan that gets past the adapter checks, then reused, because the
     * system scanner stops a scan only when given the same callback instance it was started with.
     */
    public KSDeviceScanCallbackL mScanLeCallbackL;
    /**
     * Wall-clock milliseconds of the last successful start, reset to 0 by stopScan.
     */
    public long mLastScannedStartTime;

    public KSBLEDallanexScanner(KSBLEDeviceScanCallback callback, KSBLEScannerHandler handler){
        mCallback = callback;
        mHandler = handler;
        initialize();
    }

    @Override
    public void stopScan() {
        // Nothing is sent to the system scanner unless a scan is marked running and an adapter
        // exists.
        if(mScanningInProgress && mBluetoothAdapter != null) {
            BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
            if(scanner != null && mScanLeCallbackL != null) {
                try {
                    // Flushing first delivers any results the controller is holding to
                    // onBatchScanResults before the callback is unregistered.
                    scanner.flushPendingScanResults(mScanLeCallbackL);
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Dallanex System : Stop BLE Scanning");
                    scanner.stopScan(mScanLeCallbackL);
                    KSLogger.i(getClass(), "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "check scanning stopScanning : scanning stop ");
                } catch (Exception exception) {
                    KSLogger.exception(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", exception);
                }
            }
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Dallanex System : Dallanex BLE Scanning not in progress or null adapter");
        }
        // The start time and running flag are cleared even when stopping threw or was skipped, so
        // the state reads as stopped whatever happened above.
        mLastScannedStartTime = 0L;
        if(mScanningInProgress) {
            mScanningInProgress = false;
        }
    }

    /**
     * Returns whether an adapter is available; once fetched, the adapter is not looked up again,
     * and a null app context keeps the result false until a later call.
     */
    public boolean initialize() {
        Context context = DallanexManager.getInstance().getAppContext();
        if(mBluetoothAdapter == null && context != null) {
            BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                mBluetoothAdapter = bluetoothManager.getAdapter();
            }
        }
        return mBluetoothAdapter != null;
    }

    @Override
    public void onScanBLEDevice(KSBLEDevice device) {
        if(mHandler != null) {
            Handler handler = mHandler.getHandler();
            if (handler != null) {
                // Filtering and parsing run on the handler's thread rather than on the Bluetooth
                // callback thread that delivered the result.
                handler.post(() -> {
                    int rssi;
                    if (null != device){
                        rssi = device.getRssi();
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Device RSSI : " + rssi);
                        // Signal threshold in dBm: -90 normally, widened to -100 while the app
                        // screen is on.
                        int ignorableRssi = -90;
                        if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                            ignorableRssi = -100;
                        }
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "ignorableRssi RSSI : " + ignorableRssi);
                        // filter the RSSI value (Signal Strength)
                        if (rssi < 0 && rssi > ignorableRssi) {
                            // Only strictly negative readings above the threshold pass: with the
                            // screen off, -85 is processed and -95 dropped; with it on, -95
                            // passes; a reading of 0 is always dropped.
                            process(device);
                        }
                    } else {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Scanned Device is null");
                    }
                });
            }
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Scanned Device is null");
        }

    }



    @Override
    public void process(KSBLEDevice scanResult) {
        try {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Getting Device Info from received bytes");

            // Raw advertisement bytes; a null or empty array makes the whole result ignored.
            byte[] barray = scanResult.getScanResult();
            if (barray != null && barray.length>0) {
                // The beacon parser is tried first, and only results it does not mark as beacons
                // fall through to reader parsing.
                KSFeasyBeaconDevice feasyBeaconDevice = KSFeasyBeaconHelper.getParsedFeasyBeaconData(barray);
                if (feasyBeaconDevice.isBeacon()) {
                    String proximityUUID = feasyBeaconDevice.getProximityUUID();
                    // Beacons whose proximity UUID differs from this fixed value are logged and
                    // dropped.
                    if (proximityUUID.equalsIgnoreCase("faaabdca-1cd2-4084-9985-d47ac0cdd4b8")) {
                        feasyBeaconDevice.setDevice(scanResult.getDevice());
                        feasyBeaconDevice.setRssi(scanResult.getRssi());
                        feasyBeaconDevice.setScanResult(scanResult.getScanResult());
                        feasyBeaconDevice.setHardwareAddress(scanResult.getHardwareAddress());

                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Scanned Device Type : " + feasyBeaconDevice.getDeviceType());

                        // A non-null record means the beacon's vObjectId is known for processing;
                        // it is attached so the receiver gets the network data with the device.
                        KSBeaconNetworkData dallanexBeaconNetworkData =  KSBLEServiceHelper.isFeasyBeaconAvailableForProcessing(feasyBeaconDevice.getVObjectId());

                        if (dallanexBeaconNetworkData != null) {
                            feasyBeaconDevice.setBeaconNetworkData(dallanexBeaconNetworkData);
                            // The counter is updated before forwarding so the receiver sees the
                            // incremented count.
                            updateScanCounter(feasyBeaconDevice);

                            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Beacon vObjectId " + feasyBeaconDevice.getVObjectId());
                            mCallback.onScanBLEDevice(feasyBeaconDevice);
                        } else {
                            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Didn't Found Authorized Feasy Beacon Details");
                        }

                    } else {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Not a feasy beacon UUID ");
                    }
                } else {
                    // Non-beacon results are wrapped in a fresh reader device, and the helper
                    // fills its reader fields from the same bytes.
                    KSBLEDallanexDevice dallanexDevice = new KSBLEDallanexDevice();
                    dallanexDevice.setDevice( scanResult.getDevice());
                    dallanexDevice.setRssi(scanResult.getRssi());
                    dallanexDevice.setScanResult(scanResult.getScanResult());
                    dallanexDevice.setHardwareAddress(scanResult.getHardwareAddress());
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Scanned Device Type : " + dallanexDevice.getDeviceType());
                    KSReaderScanHelper.processDallanexBLEDevice(dallanexDevice, barray);

                    // A reader id of 0 or below means no usable id was parsed, and the result goes
                    // no further.
                    if (dallanexDevice.getReaderId() > 0) {
                        int readerId = dallanexDevice.getReaderId();
                        KSLogger.i(KSReaderScanHelper.class, "processDallanexBLEDevice", "Scanned ReaderID From Bytes : " + readerId);
                        addDallanexDeviceInList(dallanexDevice);
                    }

                }
            }
        } catch (Exception e) {
            // Any parsing or lookup exception is logged and swallowed, so later results on the
            // handler are still processed.
            KSLogger.e(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Exception occurred while parsing scan result. Exception Message - " + e.getMessage());
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", e);
        }
    }

    /**
     * Forwards a reader to mCallback only when it is in the authorized reader list as assigned or
     * overlay and its advertised service UUID matches the default or a configured one; otherwise
     * only a log line results.
     */
    public final void addDallanexDeviceInList(KSBLEDallanexDevice dallanexDevice) {
        boolean isReaderAuthorized = false;

        // check whether the scanned reader is in the authorized reader list
        KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
        if (dataModel != null && dataModel.getBLEReaderList() != null) {
            KSLogger.i(KSBLEDallanexScanner.class, "isScannedReaderAvailableForProcessing",
                    "dataModel.getBLEReaderList().size : " + dataModel.getBLEReaderList().size());
            // A probe holding only the reader id is looked up with indexOf, so finding the entry
            // depends on how KSReaderNetworkData defines equality.
            KSReaderNetworkData readerData = new KSReaderNetworkData();
            readerData.setReaderId(dallanexDevice.getReaderId());
            int index = dataModel.getBLEReaderList().indexOf(readerData);
            if (index != -1) {
                KSReaderNetworkData authorizedReader = (KSReaderNetworkData) dataModel.getBLEReaderList().get(index);
                dallanexDevice.setAuthorizeReader(authorizedReader);
                KSLogger.i(KSBLEDallanexScanner.class, "isScannedReaderAvailableForProcessing",
                        "Scanned ReaderID is Found IsAssigned : " + String.valueOf(authorizedReader.getIsAssigned())
                                + " : IsConfigType Overlay : " + String.valueOf(authorizedReader.getIsOverlayReader()));
                // Example: a listed reader that is neither assigned nor overlay is found and gets
                // its record attached, but is still not forwarded.
                isReaderAuthorized = authorizedReader.getIsAssigned() || authorizedReader.getIsOverlayReader();
            }
        } else {
            // With no reader list loaded, the current result is dropped while a background thread
            // reloads the list for later scans.
            KSLogger.i(KSBLEDallanexScanner.class, "isScannedReaderAvailableForProcessing", "dataModel.getBLEReaderList() is empty");
            // reload the authorized reader list in the background
            new Thread(() -> KSBLEServiceHelper.updateBLEReaderList()).start();
        }

        if (isReaderAuthorized) {
            // check the service UUID is match with Dallanex Service UUID or not
            String serviceUUID = dallanexDevice.getServiceUUID().toString();
            // Starts true when the device advertises the default UUID, so the loop below only
            // decides the case of configured UUIDs.
            boolean isServiceUUIDMatched = serviceUUID.equalsIgnoreCase("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810");
            KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
            // The default UUID is accepted even when the configured list is null or empty.
            if (serviceDataModel != null && serviceDataModel.getServiceUUID() != null) {
                for (String configuredUUID : serviceDataModel.getServiceUUID()) {
                    if (serviceUUID.equalsIgnoreCase(configuredUUID)
                            || serviceUUID.equalsIgnoreCase("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810")) {
                        isServiceUUIDMatched = true;
                        break;
                    }
                }
            }
            // Example: a device advertising a UUID that is neither the default nor in the
            // configured array is dropped even though its reader is authorized.
            if (isServiceUUIDMatched) {
                updateScanCounter(dallanexDevice);

                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "ServiceUUID matched " + dallanexDevice.getReaderId());
                mCallback.onScanBLEDevice(dallanexDevice);
                isReaderAuthorized = true;
            } else {
                isReaderAuthorized = false;
            }
        }

        if (isReaderAuthorized) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Reader Id - " + dallanexDevice.getReaderId()
                    + " Dallanex Flag - " + dallanexDevice.getDallanexFlag() + " Rex Flag - " + dallanexDevice.isRexFlag()
                    + " DPS Flag - " + dallanexDevice.isDpsFlag() + " E-PACK Flag - " + dallanexDevice.isEPackFlag() + " Rex Flag - " + dallanexDevice.isRexFlag()
                    + " Tx Power - " + dallanexDevice.getTxPower()
                    + " Cardinal Device - " + dallanexDevice.isCardinalDevice());
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Reader Id - " + dallanexDevice.getReaderId()
                    + " Dallanex Flag - " + dallanexDevice.getDallanexFlag() + " Rex Flag - " + dallanexDevice.isRexFlag()
                    + " DPS Flag - " + dallanexDevice.isDpsFlag() + " E-PACK Flag - " + dallanexDevice.isEPackFlag() + " Rex Flag - " + dallanexDevice.isRexFlag()
                    + " Tx Power - " + dallanexDevice.getTxPower()
                    + " Cardinal Device - " + dallanexDevice.isCardinalDevice());

        }
    }

    /**
     * Gives the device a count one higher than the stored entry with the same reader id, or
     * vObjectId for beacons; a stored count of 4 gives the device 5. The stored list is not
     * changed here, and with no match the device keeps its own counter.
     */
    public static void updateScanCounter(KSBLEDevice dallanexDevice) {
        KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
        if (dataModel != null && dataModel.getScannedReaderInfoList() != null) {
            KSBLEDevice savedInfo;
            // The probe type follows the device type, so a beacon is matched by vObjectId and a
            // reader by reader id.
            if (dallanexDevice instanceof KSFeasyBeaconDevice) {
                savedInfo = new KSFeasyBeaconDevice();
                ((KSFeasyBeaconDevice) savedInfo).setVObjectId(((KSFeasyBeaconDevice) dallanexDevice).getVObjectId());
            } else {
                savedInfo = new KSBLEDallanexDevice();
                savedInfo.setReaderId(dallanexDevice.getReaderId());
            }

            int index = dataModel.getScannedReaderInfoList().indexOf(savedInfo);
            if (index != -1) {
                int scanCounter = ((KSBLEDevice) dataModel.getScannedReaderInfoList().get(index)).getScanCounter();
                scanCounter++;
                dallanexDevice.setScanCounter(scanCounter);
            }
        }
    }

    @Override
    public boolean isScanningInProgress() {
        return mScanningInProgress;
    }

    @Override
    public void updateScanningInProgress(boolean isScanningInProgress) {
        this.mScanningInProgress = isScanningInProgress;
    }

    @Override
    public long getLastBLEScannedStartTime() {
        return mLastScannedStartTime;
    }

    @Override
    public void updateLastBLEScannedStartTime(long startTime) {
        this.mLastScannedStartTime = startTime;
    }

    @Override
    public boolean startScan()
    {
        // Returns true only when the system scanner accepted the request; every failure path
        // leaves the running flag and start time untouched.
        boolean isScanningStarted = false;

        KSLogger.d(null, "startScan", "scanning start");
        boolean initialize = initialize();
        if(!initialize) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "KSBluetoothScanManager initialization failed. starting Scanning Failed");
        } else {
            boolean isScanningBLEAvailable = (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
            if(isScanningBLEAvailable) {

                if(mScanLeCallbackL == null) {
                    mScanLeCallbackL = new KSDeviceScanCallbackL(this);
                }

                ScanSettings.Builder scanBuilder = new ScanSettings.Builder();
                // No report delay is set, so results arrive one at a time through onScanResult
                // rather than in batches.
                scanBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                ScanSettings scanSettings = scanBuilder.build();
                List<ScanFilter> scaningList = new ArrayList<>();

                // One builder is reused; each build takes its current service UUID, so every added
                // filter carries the UUID set just before it.
                ScanFilter.Builder scanFilter = new ScanFilter.Builder();

                KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
                // Without a data model or a configured UUID array, no filters are added at all,
                // not even the default one.
                if(dataModel != null && dataModel.getServiceUUID() != null) {
                    String[] serviceUUID = dataModel.getServiceUUID();
                    // Configured service UUIDs
                    boolean isDefaultServiceUUIDFound = false;
                    for (String _serviceUUID : serviceUUID)
                    {
                        // Empty entries are skipped, and the default is compared ignoring case;
                        // configured entries "X", "" and the default yield filters X and default,
                        // with no second default.
                        if(!TextUtils.isEmpty(_serviceUUID)) {
                            scanFilter.setServiceUuid(ParcelUuid.fromString(_serviceUUID));
                            scaningList.add(scanFilter.build());

                            isDefaultServiceUUIDFound = (_serviceUUID
                                    .equalsIgnoreCase("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810") || isDefaultServiceUUIDFound);
                        }
                    }

                    // Default service UUID for devices
                    if (!isDefaultServiceUUIDFound){
                        scanFilter.setServiceUuid(ParcelUuid.fromString("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810"));
                        scaningList.add(scanFilter.build());
                    }

                    // Feasy Beacon
                    if (KSAppPreference.isTouchlessSubscriptionEnabled()) {
                        // The beacon filter is added only inside the configured-UUID branch, so it
                        // also needs the UUID array to be present.
                        scaningList.add(KSFeasyBeaconHelper.getFeasyBeaconScanFilter());
                    }
                }
                // The scan is requested only while the BLE service is flagged as running;
                // otherwise startScan returns false.
                if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
                    BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                    if (null != bluetoothLeScanner) {
                        try {
                            // An exception from the system scanner is logged and leaves
                            // isScanningStarted false.
                            bluetoothLeScanner.startScan(scaningList, scanSettings, mScanLeCallbackL);
                            isScanningStarted = true;
                            KSLogger.i(getClass(), "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "check scanning startBLEReaderScanning isScanningInProgress = true");
                        } catch (Exception e) {
                            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", e);
                            e.printStackTrace();
                        }
                    }
                }

                if(isScanningStarted) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", "Dallanex System : Start BLE Scanning");
                }
            }
        }

        if(isScanningStarted) {
            mScanningInProgress = true;
            // Read back through getLastBLEScannedStartTime.
            mLastScannedStartTime = System.currentTimeMillis();
        }
        return isScanningStarted;
    }

    @Override
    public boolean startScan(long scanDuration)
    {
        return false;
    }
}
