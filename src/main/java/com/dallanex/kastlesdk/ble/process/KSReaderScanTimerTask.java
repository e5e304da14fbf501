/*
 * Timer task that runs one stop-and-restart cycle of BLE reader scanning. While a reader is
 * connected, it waits out 6 seconds from the last connect time by rescheduling timers, then forces
 * a disconnect. While a scan is in progress, it reschedules until the default scan delay has
 * passed. It can then stop scanning entirely, in low power mode after 15 seconds or when no step
 * has been seen for 2 minutes. Otherwise it stops scanning, sleeps briefly, reschedules itself,
 * registers the step detector if needed and starts a new scan. After a successful start it records
 * the start time and schedules the reader process timer 200 ms later.
 */
package com.dallanex.kastlesdk.ble.process;

import android.content.Context;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLESensorManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.TimerTask;

public class KSReaderScanTimerTask extends TimerTask {
    public final static String TAG = KSReaderScanTimerTask.class.getCanonicalName();

    @Override
    public void run() {
        KSLogger.i(KSReaderScanTimerTask.class , TAG, "Scan timer run");
        // Captured once at the start, so the sleep length below still uses this value even after a
        // forced disconnect.
        boolean isDeviceConnected = KSBLEServiceEngine.getInstance().isDeviceConnected();
        if (isDeviceConnected) {
            // Time left in the 6-second connect window. For example, a connection made 4000 ms ago
            // leaves 2000, so the timers are rescheduled at 2000 and 2200 ms; at 7000 ms ago the
            // value is -1000, so the device is disconnected and the cycle continues.
            long lastConnectTimeMillisecond = KSBLEServiceDataModel.getInstance().getLastReaderConnectTime() +
                    6000L -
                    System.currentTimeMillis();

            if (lastConnectTimeMillisecond > 0) {
                //reschedule timer
                KSBLEServiceEngine.getInstance().reScheduleTimers(lastConnectTimeMillisecond, lastConnectTimeMillisecond + 200L);
                KSLogger.i(null , TAG, "Just waiting for gatt connection callback");
                return;
            }
            else {
                //Disconnect device
                KSLogger.i(null , TAG, "run ->disconnectDevice: force disconnection device" +
                        "because last reader connect time millisecond found 0 or less then 0");
                KSBLEServiceEngine.getInstance().disconnectDevice(null);
            }
        } else if (KSBLEServiceDataModel.getInstance().isScanningInProgress()) {
            // Remaining time in the current scan, computed as the start time plus the default
            // delay minus now. A positive value only reschedules this timer and returns, so the
            // running scan is not interrupted early.
            long lastScanStartMillisecond = (KSBLEServiceDataModel.getInstance().getLastReaderScanStartTime() + KSBLEServiceEngine.getInstance().getDefaultScanDelayTime()) - System.currentTimeMillis();
            if (lastScanStartMillisecond > 0) {
                KSLogger.i(null, TAG, "reschedule timer");
                KSBLEServiceEngine.getInstance().reScheduleScanTimer(lastScanStartMillisecond);
                return;
            }
        }

        // Check if Device in low power mode
        // It will stop scan after completing 15 second in lower power mode
        if (KSUserPreferenceUtil.isLowPowerAccessMode() &&
                !KSBLEManager.getInstance().isHomeScreenInFront() &&
                KSBLEServiceDataModel.getInstance().getLowPowerModeScanningTime() + 15000L
                        < System.currentTimeMillis()) {
            // Reached in low power mode when the home screen is not in front and more than 15000
            // ms have passed since the low power scanning time. Scanning stops and this run
            // returns without rescheduling.
            KSLogger.i(null, TAG, "Low power mode scan time elapsed now");
            KSBLEServiceEngine.getInstance().stopBLEScanner();
            return;
        }
        // For Geo-fencing (Auto) check if device is in movement or not
        else if (!KSUserPreferenceUtil.isLowPowerAccessMode() &&
                KSBLEServiceDataModel.getInstance().getLastStepDetectedTime() + 120000L < System.currentTimeMillis() &&
                !KSBLEManager.getInstance().isHomeScreenInFront() && KSAppPreference.getGeofenceEntryTime() < System.currentTimeMillis()) {

            // Reached outside low power mode when no step has been seen for over 120000 ms, the
            // home screen is not in front and the geofence entry time has passed.
            boolean isStopScanning = true;

            Context context = DallanexManager.getInstance().getAppContext();

            //Check android 10 activity recognition permission
            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29 and above, a missing activity recognition permission keeps scanning
                // going, because step times cannot show movement then. A null context skips this
                // check, so scanning stops.
                if (!KSPermissionUtil.hasActivityRecognitionPermissionGranted(context)) {
                    KSLogger.i(null, TAG, "Activity Recognition permission is not granted. Not stopping BLE Scanning.");
                    isStopScanning = false;
                }
            }

            if (isStopScanning) {
                KSLogger.i(null, TAG, "Device not in movement");
                KSBLEServiceEngine.getInstance().stopBLEScanner();
                return ;
            }
        }

        // Stop scanning briefly before restarting it
        KSLogger.i(null, TAG, "Stop scanning");
        // The scan is stopped before the pause and restart below, so each timer run begins a fresh
        // scan.
        KSBLEServiceEngine.getInstance().stopScanningFromTimer();

        // if ble is connected then wait 600 millisecond otherwise wait for 200 millisecond
        int waitMillisecond;
        // The pause is 600 ms when a connection existed at the start of the run, including one
        // just force-disconnected above, and 200 ms otherwise.
        if (isDeviceConnected) waitMillisecond = 600;
        else waitMillisecond = 200;

        try {
            Thread.sleep(waitMillisecond);
        } catch (InterruptedException e) {
            // An interrupt only cuts the pause short; the restart still continues.
            KSLogger.exception(null , TAG, e);
        }

        // reschedule scan timer
        KSBLEServiceEngine.getInstance().reScheduleScanTimer(KSBLEServiceEngine.getInstance().getDefaultScanDelayTime());

        //Check if sensor is registered in not
        KSBLESensorManager sensorManager = KSBLESensorManager.getInstance();
        // The step detector is registered only if it is not yet registered and the BLE service is
        // running. Below API 29 the permission flag stays false, so it is never registered there.
        if (!sensorManager.isStepDetectorRegistered()
                && KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {

            //Sensor listener is registered only on Android 10 onward, when
            //Activity recognition permission is granted
            boolean activityRecognitionPermissionGranted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activityRecognitionPermissionGranted = KSPermissionUtil.hasActivityRecognitionPermissionGranted(DallanexManager.getInstance().getAppContext());
            }
            if (activityRecognitionPermissionGranted) {
                boolean isSensorRegistered = sensorManager.registerForStepDetectorSensor();
                KSLogger.i(null, TAG, "Step Detector Sensor is registered : " + isSensorRegistered);
            }
        }

        // Start Scanning
        if (KSBLEServiceEngine.getInstance().startBLEReaderScanning()) {
            KSLogger.i(null , TAG, "Start Scanning successfully");
            // This start time feeds the in-progress check on the next run, which postpones the
            // next restart until the default scan delay has passed.
            KSBLEServiceDataModel.getInstance().setLastReaderScanStartTime(System.currentTimeMillis());
            // Processing of scan results begins 200 ms after the scan starts. If the scan fails to
            // start, only a log is written, and the reader process timer is not scheduled.
            KSBLEServiceEngine.getInstance().reScheduleReaderProcessTimer(200L);
        } else {
            KSLogger.i(null , TAG, "Start Scanning failed");
        }
    }
}
