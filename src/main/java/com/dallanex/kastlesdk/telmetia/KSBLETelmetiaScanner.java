/*
 * Runs Telmetia BLE scanning through a lazily created KSOfflineLockManager and filters what it
 * finds before passing devices to the owning callback. The lock manager reports each scanned
 * device to onScanBLEDevice, which posts work to the scanner handler's thread, drops results by
 * RSSI and type, and calls process. process maps the device to a stored reader through
 * isScannedReaderAvailableForProcessing, carries over a scan counter from the shared
 * scanned-reader list, and forwards matches to mCallback. The scanning flag and last start time
 * are set by startScan and reset by stopScan.
 */
package com.dallanex.kastlesdk.telmetia;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScanner;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScannerHandler;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.util.Arrays;
import java.util.List;

public class KSBLETelmetiaScanner implements KSBLEScanner, KSBLEDeviceScanCallback {

    /**
     * Set by both startScan overloads and cleared by stopScan; updateScanningInProgress can also
     * overwrite it directly.
     */
    public boolean mScanningInProgress;
    public KSBLEScannerHandler mHandler;
    /**
     * Millis when scanning last started, or zero after stopScan.
     */
    public long mLastScannedStartTime;
    public KSBLEDeviceScanCallback mCallback;
    /**
     * Created on the first start or stop call and reused afterwards, so cancelScan reaches the
     * same manager that started the scan.
     */
    public KSOfflineLockManager mOfflineLockManager;

    public KSBLETelmetiaScanner(KSBLEDeviceScanCallback callback, KSBLEScannerHandler scannerHandler) {
        mCallback = callback;
        mHandler = scannerHandler;
    }

    /**
     * Returns true only when a Platinum device maps to a stored wireless reader that is assigned
     * or an overlay reader. Matching tries the decoded serial number first, then falls back to
     * comparing the advertised device name with reader numbers, both case-insensitively. On a
     * match, the device's reader id, authorize reader, serial and reader number are filled in even
     * if the result is false. A null reader list or a non-Platinum device returns false.
     */
    public static boolean isScannedReaderAvailableForProcessing(KSBLETelmetiaDevice telmetiaDevice) {
        boolean inProcessingListFlag = false;
        KSReaderNetworkData matchedReader = null;
        List<KSReaderNetworkData> bleReadersList = KSBLEServiceDataModel.getInstance().getBLEReaderList();

        String decodedSerialNumber = null;

        if (bleReadersList != null && telmetiaDevice.getAlDevice() instanceof AlPlatinumDevice) {
            AlPlatinumDevice alPlatinumDevice = (AlPlatinumDevice) telmetiaDevice.getAlDevice();

            String readerNumber = alPlatinumDevice.getCurrentDevice().getName();
            String encodedDeviceSerialNumber = alPlatinumDevice.getCurrentDevice().getSerialNumber();

            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Device lock Number: " + readerNumber);
            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Encoded Device Serial Number: " + encodedDeviceSerialNumber);


            if (encodedDeviceSerialNumber != null) {
                // Decoding uses NO_WRAP; malformed Base64 makes Base64.decode throw
                // IllegalArgumentException, which reaches the catch in process.
                byte[] decodedSerialNumberBytes = Base64.decode(encodedDeviceSerialNumber, Base64.NO_WRAP);

                // Fewer than 8 decoded bytes leave decodedSerialNumber null. Exactly 8 give an
                // empty array and so an empty string. Either way, the serial match below is
                // skipped.
                if (decodedSerialNumberBytes != null && decodedSerialNumberBytes.length >= 8) {
                    // Drop the first 8 bytes and hex-encode the rest
                    byte[] shortenedBytes = Arrays.copyOfRange(decodedSerialNumberBytes, 8, decodedSerialNumberBytes.length);
                    decodedSerialNumber = bytesToHex(shortenedBytes);
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Device decoded serial number(Str): " + decodedSerialNumber + " and Device Lock Number : " + readerNumber);
                }

                if (!TextUtils.isEmpty(decodedSerialNumber)) {

                    // The first wireless reader whose serial equals the decoded one wins; later
                    // duplicates are not considered.
                    for (KSReaderNetworkData reader : bleReadersList) {
                        String readerSerialnumber = reader.getSerialNumber();

                        if (!TextUtils.isEmpty(readerSerialnumber)
                                && readerSerialnumber.equalsIgnoreCase(decodedSerialNumber)
                                && KSBLEServiceHelper.isWirelessReader(reader)) {
                            matchedReader = reader;
                            break;
                        }
                    }

                    if (matchedReader != null) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Stored Reader mapped with telmetia scan records on the basis of serial number. " + matchedReader.getSerialNumber());
                    }
                }

            }
            // The name-based fallback runs whenever no serial match exists, including when the
            // encoded serial was null or too short.
            if (matchedReader == null) {
                if (readerNumber != null && !TextUtils.isEmpty(readerNumber)) {

                    for (KSReaderNetworkData reader : bleReadersList) {
                        String readerNum = reader.getReaderNumber();

                        if (!TextUtils.isEmpty(readerNum)
                                && readerNum.equalsIgnoreCase(readerNumber)
                                && KSBLEServiceHelper.isWirelessReader(reader)) {
                            matchedReader = reader;
                            break;
                        }
                    }

                    if (matchedReader != null) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Stored Reader mapped with telmetia scan records on the basis of reader number. " + matchedReader.getReaderNumber());
                    }
                }
            }

            if (matchedReader != null) {
                telmetiaDevice.setReaderId(matchedReader.getReaderId());
                telmetiaDevice.setAuthorizeReader(matchedReader);
                String serialNumber = matchedReader.getSerialNumber();

                // The stored serial number takes precedence; the decoded value is used only when
                // the stored one is null, and it may itself be null.
                telmetiaDevice.setSerialNumber(serialNumber == null ? decodedSerialNumber : serialNumber);

                telmetiaDevice.setReaderNumber(matchedReader.getReaderNumber());

                // A matched reader that is neither assigned nor an overlay reader is still written
                // onto the device but is not forwarded.
                if (matchedReader.getIsAssigned() || matchedReader.getIsOverlayReader()) {
                    inProcessingListFlag = true;
                }
            } else {
                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "No Stored Reader mapping found with scanned  Telmetia Records");
            }
        }

        return inProcessingListFlag;
    }

    /**
     * Emits two uppercase hex digits per byte, high nibble first. For byte 0xAF, v is 175, v >>> 4
     * is 10 giving 'A', and v & 0x0F is 15 giving 'F'. Masking with 0xFF turns a negative byte
     * such as -1 into 255, so it prints as FF instead of indexing with a negative value.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    @Override
    public boolean isScanningInProgress() {
        return mScanningInProgress;
    }

    @Override
    public void updateScanningInProgress(boolean isScanningInProgress) {
        mScanningInProgress = isScanningInProgress;
    }

    @Override
    public long getLastBLEScannedStartTime() {
        return mLastScannedStartTime;
    }

    @Override
    public void updateLastBLEScannedStartTime(long lastBLEScannedStartTime) {
        mLastScannedStartTime = lastBLEScannedStartTime;
    }

    @Override
    public boolean startScan() {
        if (mOfflineLockManager == null) {
            mOfflineLockManager = new KSOfflineLockManager();
        }
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Request to start telmetia scanning");

        // Integer division truncates, so a default delay of 2500 passes an interval of 2, and
        // anything under 1000 passes 0.
        int interval = KSBLEServiceEngine.getInstance().getDefaultScanDelayTime() / 1000;

        mOfflineLockManager.startScan(this, interval);
        mScanningInProgress = true;
        mLastScannedStartTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public boolean startScan(long scanDelay) {
        if (mOfflineLockManager == null) {
            mOfflineLockManager = new KSOfflineLockManager();
        }
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Request to start telmetia scanning");
        // The cast binds before the division, so scanDelay is narrowed to int first and then
        // divided by 1000 with truncation.
        mOfflineLockManager.startScan(this, (int) scanDelay / 1000);
        mScanningInProgress = true;
        mLastScannedStartTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void stopScan() {
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Request to stop telmetia scanning");
        // A manager is created here if none exists so cancelScan always has a target; the flags
        // are reset before cancelling.
        if (mOfflineLockManager == null) {
            mOfflineLockManager = new KSOfflineLockManager();
        }
        mScanningInProgress = false;
        mLastScannedStartTime = 0;
        mOfflineLockManager.cancelScan();
    }

    /**
     * Work is posted to the handler's thread; if the scanner handler or its Handler is null, the
     * scan result is dropped with no log.
     */
    @Override
    public void onScanBLEDevice(KSBLEDevice device) {
        if (mHandler != null) {
            Handler handler = mHandler.getHandler();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (device != null) {
                            int rssi = device.getRssi();
                            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Device RSSI : " + rssi);
                            int ignorableRssi;
                            // The cutoff is looser with the app screen on. A reading must lie
                            // strictly between the cutoff and 0, so -95 passes at -100 but not at
                            // -90, and 0 or any positive value is always rejected.
                            if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                                ignorableRssi = -100;
                            } else {
                                ignorableRssi = -90;
                            }
                            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "ignorableRssi RSSI : " + ignorableRssi);
                            if (rssi < 0 && rssi > ignorableRssi && device.getDeviceType().equals("TELMETIA")) {
                                process(device);
                            }
                        } else {
                            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Scanned Device is null");
                        }
                    }
                });
            }
        }
    }

    /**
     * Non-Telmetia devices, and Platinum devices without an eligible stored reader, are dropped
     * silently. Any exception during mapping is logged and swallowed, so that scan result never
     * reaches mCallback.
     */
    @Override
    public void process(KSBLEDevice device) {
        if (device instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice telmetiaDevice = (KSBLETelmetiaDevice) device;

            try {
                KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Getting Device Info from received bytes");

                if (telmetiaDevice.getAlDevice() instanceof AlPlatinumDevice && isScannedReaderAvailableForProcessing(telmetiaDevice)) {

                    KSBLEServiceDataModel blePluginDataModel = KSBLEServiceDataModel.getInstance();
                    if (blePluginDataModel != null && blePluginDataModel.getScannedReaderInfoList() != null) {
                        // A probe device holding only the serial number is used with indexOf,
                        // which compares it by equals against the entries of the shared
                        // scanned-reader list.
                        KSBLEDevice scannedReader = new KSBLETelmetiaDevice();

                        ((KSBLETelmetiaDevice) scannedReader).setSerialNumber(telmetiaDevice.getSerialNumber());

                        int matchedReaderIndex = blePluginDataModel.getScannedReaderInfoList().indexOf(scannedReader);

                        if (matchedReaderIndex != -1) {
                            scannedReader = (KSBLEDevice) blePluginDataModel.getScannedReaderInfoList().get(matchedReaderIndex);
                            int scanCounter = scannedReader.getScanCounter();
                            // The counter becomes one more than the stored entry's; a device not
                            // yet in the list keeps its own counter.
                            telmetiaDevice.setScanCounter(scanCounter + 1);
                        }

                    }
                    KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "ServiceUUID matched " + telmetiaDevice.getReaderId());
                    mCallback.onScanBLEDevice(telmetiaDevice);
                }
            } catch (Exception e) {
                KSLogger.e(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Exception occurred while parsing scan result. Exception Message - " + e.getMessage());
                KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", e);
            }
        }
    }
}
