/*
 * Coordinates the Dallanex and Telmetia BLE scanners chosen by a numeric mode, starting and
 * stopping them as a group and recording each found device in the shared KSBLEServiceDataModel
 * singleton. updateCurrentScanningMode rebuilds the scanner list through initializeScanners, and
 * startBLEReaderScanning lazily creates the background HandlerThread and the list before starting
 * each scanner with 50 ms gaps. The data model's scanning flag is the shared state: starts raise
 * it, and both stopScanning and the timer-driven stopScanningFormTimer touch scanners only while
 * it is set. All public entry points except onScanBLEDevice lock on this instance, so starts,
 * stops and mode changes run one at a time.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;

public class KSBluetoothScanManager implements KSBLEDeviceScanCallback, KSBLEScannerHandler {
    private final String TAG = KSBluetoothScanManager.class.getName();
    /**
     * Starts true; clearInstanceStates sets it false and no code in this class sets it back, after
     * which getHandler returns null, no handler is created and starts only log a failure.
     */
    public boolean mIsInitialized = true;
    /**
     * Scanners started and stopped as a group; null until initializeScanners runs and set back to
     * null by clearInstanceStates.
     */
    public ArrayList<KSBLEScanner> mScannersList;
    // 0 = none, 1 = Dallanex only, 2 = Telmetia only, 3 = both
    public int mCurrentScanningMode = 0;
    /**
     * Scanner instances are created lazily and kept across mode changes, so switching from mode 3
     * to 1 and back reuses the same objects.
     */
    public KSBLEDallanexScanner mDallanexScanner;
    public KSBLETelmetiaScanner mTelmetiaScanner;
    public Handler mBackgroundHandler;

    public KSBluetoothScanManager() {
    }

    /**
     * Stops scanners while mScannersList is still set, since stopScanning walks it; the flag is
     * then forced false even if stopScanning did nothing because the flag was already off.
     */
    public synchronized void clearInstanceStates() {
        stopScanning();
        KSBLEServiceDataModel.getInstance().setScanningInProgress(false);
        mScannersList = null;
        if (mBackgroundHandler != null) {
            // Quitting the looper ends the background thread; dropping the reference makes
            // getHandler return null.
            if (mBackgroundHandler.getLooper() != null)
                mBackgroundHandler.getLooper().quit();
            mBackgroundHandler = null;
        }
        mIsInitialized = false;
        mTelmetiaScanner = null;
        mDallanexScanner = null;
        mCurrentScanningMode = 0;
    }

    @Override
    public synchronized Handler getHandler() {
        Handler bleBackgroundHandler = null;
        // Returns null when uninitialized or before initializeHandlerIfRequire has run, so callers
        // must handle a missing handler.
        if (mIsInitialized && mBackgroundHandler != null) {
            bleBackgroundHandler = mBackgroundHandler;
        }
        return bleBackgroundHandler;
    }

    /**
     * Creates the background thread at most once; later calls keep the existing handler.
     * HandlerThread.getLooper waits until the started thread has prepared its looper.
     */
    public final synchronized void initializeHandlerIfRequire() {
        if (mIsInitialized && mBackgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread("Background Scanner");
            if (!handlerThread.isAlive()) {
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                mBackgroundHandler = new Handler(looper);
            }
        }
    }

    public final synchronized void initializeScanners() {
        KSLogger.d(null, TAG, "Initialize Scanners : " + mCurrentScanningMode);

        // Stops scanning through the old list before it is replaced, so scanners dropped by the
        // new mode are stopped while still reachable.
        if (mScannersList != null) {
            stopScanning();
        }
        // Any mode other than 1, 2 or 3, including 0, leaves the list empty, so a later start runs
        // no scanner and returns false.
        mScannersList = new ArrayList<>();
        if (mCurrentScanningMode == 1) {
            if (mDallanexScanner == null) {
                // Passes this manager twice; it implements both KSBLEDeviceScanCallback and
                // KSBLEScannerHandler.
                mDallanexScanner = new KSBLEDallanexScanner(this, this);
            }
            mScannersList.add(mDallanexScanner);
        } else if (mCurrentScanningMode == 2) {
            if (mTelmetiaScanner == null) {
                mTelmetiaScanner = new KSBLETelmetiaScanner(this, this);
            }
            mScannersList.add(mTelmetiaScanner);
        } else if (mCurrentScanningMode == 3) {
            if (mDallanexScanner == null) {
                mDallanexScanner = new KSBLEDallanexScanner(this, this);
            }
            if (mTelmetiaScanner == null) {
                mTelmetiaScanner = new KSBLETelmetiaScanner(this, this);
            }
            mScannersList.add(mDallanexScanner);
            mScannersList.add(mTelmetiaScanner);
        }
        // A start time of 0 makes the 40000 ms timer check treat the Telmetia scanner as due to
        // stop. Both instances are reset even if the new mode left one out of the list.
        if (mDallanexScanner != null)
            mDallanexScanner.updateLastBLEScannedStartTime(0);
        if (mTelmetiaScanner != null)
            mTelmetiaScanner.updateLastBLEScannedStartTime(0);
    }

    @Override
    public void onScanBLEDevice(KSBLEDevice device) {
        // Stamps the device with the current wall-clock time before storing it, then records it
        // both as scanned-reader info and in the device mapping; a null device is ignored.
        KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
        if (device != null) {
            device.setScanTime(System.currentTimeMillis());
            dataModel.addScannedReaderInfoItem(device);
            KSBLEServiceDataModel.getInstance().addBLEDeviceMapping(device);
        }
    }

    /**
     * Returns the outcome of the last scanner that changed scanStarted, not an aggregate: if
     * Dallanex starts and Telmetia's startScan returns false, the result is false even though the
     * data model flag was set true.
     */
    public boolean startBLEReaderScanning() {
        synchronized (this) {
            boolean scanStarted = false;
            // Handler and list are created on demand, so the first start needs no separate setup
            // call.
            initializeHandlerIfRequire();
            if (mScannersList == null) {
                initializeScanners();
            }
            if (!mIsInitialized) {
                KSLogger.i(null, TAG, "KSBluetoothScanManager initialization failed. starting Scanning Failed");
            } else {
                KSLogger.i(null, TAG, "Dallanex System : Start BLE Scanning");
                // Wait briefly before the next scanner only when the previous one tried to start
                boolean delayNextScan = false;
                for (KSBLEScanner scanner : mScannersList) {
                    if (delayNextScan) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex) {
                            KSLogger.exception(KSBluetoothScanManager.class, TAG, ex);
                        }
                    }

                    if (scanner instanceof KSBLETelmetiaScanner) {
                        // All three Telmetia preference flags must be true; otherwise this scanner
                        // is skipped without changing scanStarted or delayNextScan, so no pause
                        // follows.
                        if (!KSAppPreference.isTelmetiaEnrollmentFlag() || !KSAppPreference.isTelmetiaRightsFetched() || !KSAppPreference.isTelmetiaPayloadFetched()) {
                            KSLogger.i(null, TAG, "Telmetia Setup not completed successfully, so skipping start telmetia scanning.");
                            continue;
                        }

                        // Telmetia does not start within 3000 ms of the last Dallanex credentials
                        // write. For example, a write at T blocks it until T+3000. stopScanning
                        // resets that time to 0.
                        if (scanner.isScanningInProgress() || (KSBLEServiceDataModel.getInstance().getLastKaslteReaderCredentialsWriteTime() + 3000L) > System.currentTimeMillis()) {
                            KSLogger.d(null, TAG, "Dallanex System : No need to start Telmetia Scanning as already running");
                            // A running or held Telmetia scanner leaves scanStarted at the
                            // previous scanner's value and causes no pause before the next one.
                            delayNextScan = false;
                        } else {
                            KSLogger.i(null, TAG, "Dallanex System : Start Telmetia Scanning");
                            // On Android 12 (API level 31) or later with location off, Telmetia
                            // counts as started without scanning, so the data model flag is still
                            // raised.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !KSBLEUtil.isLocationProviderEnabled(DallanexManager.getInstance().getAppContext())) {
                                // Skip Telmetia scanning on Android 12 or above when the location service is off.
                                KSLogger.i(null, TAG, "Dallanex System : Skip Telmetia Scanning as Device OS is 12 or above version and location service is off.");
                                scanStarted = true;
                            } else {
                                // The Telmetia scanner scans for a fixed 40 seconds.
                                scanStarted = scanner.startScan(40000L);
                                KSLogger.i(KSBluetoothScanManager.class, TAG, "check scanning startBLEReaderScanning isScanningInProgress = " + scanStarted);
                            }
                            delayNextScan = true;
                        }
                    } else {
                        // Non-Telmetia scanners start with their default duration and pass no
                        // preference or timing checks.
                        scanStarted = scanner.startScan();
                        KSLogger.i(KSBluetoothScanManager.class, TAG, "check scanning startBLEReaderScanning isScanningInProgress = " + scanStarted);
                        delayNextScan = true;
                    }
                    // The flag is only raised here, never lowered, so a later scanner failing does
                    // not clear one set by an earlier scanner.
                    if (scanStarted)
                        KSBLEServiceDataModel.getInstance().setScanningInProgress(scanStarted);
                }
            }
            return scanStarted;
        }
    }

    /**
     * Scanners are stopped only when the data model flag is set and the manager is initialized.
     * The credentials write time is always cleared, which lifts the 3-second Telmetia hold.
     * Returns the flag's prior value.
     */
    public synchronized boolean stopScanning() {
        KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
        boolean wasScanningInProgress = dataModel.isScanningInProgress();
        KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning");
        if (wasScanningInProgress && mIsInitialized) {

            // Every listed scanner gets stopScan, whatever its own running state.
            for (KSBLEScanner scanner : mScannersList) {
                scanner.stopScan();
                KSLogger.i(KSBluetoothScanManager.class, TAG, "check scanning stopScanning : scanning stop ");
            }
            dataModel.setScanningInProgress(false);
            KSBLEServiceEngine.getInstance().updateSDefaultScanDelayTime();
        }
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(0);
        return wasScanningInProgress;
    }

    /**
     * Other scanners stop on every call; the Telmetia scanner stops only 40000 ms after its start
     * time.
     */
    public boolean stopScanningFormTimer() {
        synchronized (this) {
            KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
            KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning from Timer");
            boolean scanningStoppedSuccessfully = false;
            boolean wasScanningInProgress = dataModel.isScanningInProgress();
            // When the data model reports no scan running, nothing is stopped and false is
            // returned.
            if (wasScanningInProgress && mIsInitialized) {

                int stoppedCount = 0;
                int skippedCount = 0;
                // Wait briefly before the next stop only when the previous running scanner was stopped
                boolean delayNextStop = false;
                for (KSBLEScanner scanner : mScannersList) {
                    boolean isTelmetiaScanner = scanner instanceof KSBLETelmetiaScanner;
                    // Scanners not currently running are neither stopped nor counted and cause no
                    // 50 ms pause.
                    if (scanner.isScanningInProgress()) {

                        if (delayNextStop) {
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException ex) {
                                KSLogger.exception(KSBluetoothScanManager.class, TAG, ex);
                            }
                        }

                        if (isTelmetiaScanner) {
                            // Telmetia started at T is skipped by a timer call at T+20000 and
                            // stopped by one at T+40001; a start time of 0 always passes this
                            // check.
                            if (System.currentTimeMillis() > (scanner.getLastBLEScannedStartTime() + 40000L)) {
                                KSLogger.i(null, TAG, "Dallanex System: Stop Telmetia Scanning from timer as BLE Scanning need to be restart as per timer logic");
                                scanner.stopScan();
                                KSLogger.i(KSBluetoothScanManager.class, TAG, "check scanning stopScanningFormTimer : scanning stop 1");
                            } else {
                                KSLogger.d(null, TAG, "Dallanex System: Skip Stop Telmetia Scanning as per timer logic");
                                skippedCount++;
                                // After a skipped Telmetia scanner there is no pause before the
                                // next running one.
                                delayNextStop = false;
                                continue;
                            }
                        } else {
                            KSLogger.i(null, TAG, "Dallanex System: Stop Other Scanner Scanning");
                            scanner.stopScan();
                            KSLogger.i(KSBluetoothScanManager.class, TAG, "check scanning stopScanningFormTimer : scanning stop 2");
                        }
                        stoppedCount++;
                        delayNextStop = true;
                    }
                }
                // The flag clears only if no listed scanner was left running. For
                // example, with Dallanex plus Telmetia at 20 s, one of two stops, so the flag stays
                // true and the method returns false.
                if (dataModel.isScanningInProgress() && skippedCount == 0) {
                    dataModel.setScanningInProgress(false);
                    scanningStoppedSuccessfully = true;
                }
                // Runs after every stop attempt that found the flag set, whether or not the flag
                // was cleared.
                KSBLEServiceEngine.getInstance().updateSDefaultScanDelayTime();
            }
            return scanningStoppedSuccessfully;
        }
    }

    /**
     * Passing the current mode is a no-op that keeps the list; a different mode rebuilds it,
     * stopping any running scan first.
     */
    public synchronized void updateCurrentScanningMode(int scanningMode) {
        KSLogger.i(null, TAG, "Previous Scanning Mode : " + mCurrentScanningMode);
        KSLogger.i(null, TAG, "Current Scanning Mode : " + scanningMode);
        if (mCurrentScanningMode != scanningMode) {
            mCurrentScanningMode = scanningMode;
            initializeScanners();
        }
    }

}
