/*
 * Accumulates counters and durations reported by the rest of the service and logs them as two JSON
 * KPI reports: one for network traffic by message type and one for general usage. The constructor
 * publishes the object through the static instance, which classes such as MovementDetector read in
 * order to update fields. Each report task logs its window, resets its counters and reschedules
 * itself on handler two hours later, so handler must be set before the first post. Durations use
 * an active flag, a start timestamp and a running total that is closed when the activity stops or
 * a report is taken.
 */
package com.norvevik.mobileaccesscore;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;

import org.json.JSONException;
import org.json.JSONObject;

public final class UsageMetrics {

    /**
     * Both reports use it to look up the package's versionCode.
     */
    public OpenpathForegroundService service;

    /**
     * Points at the most recently constructed object; a later constructor call replaces it.
     */
    public static UsageMetrics instance;

    /**
     * Start of the current network report window; set to now after each network report and by
     * restore.
     */
    public long kpiStartTime = 0;

    /**
     * The Data counters add up message sizes and the Messages counters count messages; all of them
     * are cleared after each network report.
     */
    public int refreshCredentialsDataReceived = 0;
    public int refreshCredentialsMessagesReceived = 0;
    public int syncMobileDataReceived = 0;
    public int syncMobileMessagesReceived = 0;
    public int totalMqttDataReceived = 0;
    public int totalMqttDataSent = 0;
    public int shadowStateDataReceived = 0;
    public int shadowStateMessagesReceived = 0;
    public int unlockNotificationDataReceived = 0;
    public int unlockNotificationMessagesReceived = 0;
    public int acuConfigDataReceived = 0;
    public int acuConfigMessagesReceived = 0;
    public int tokenDataReceived = 0;
    public int tokenMessagesReceived = 0;

    /**
     * Start of the current usage report window.
     */
    public long usageStartTime = 0;
    public int appStartCount = 0;
    public int motionEventCount = 0;
    /**
     * The motion, location, BLE scanning, reader connection and MQTT timers share one scheme. The
     * Since field holds when the current active period began, and the Time field holds the closed
     * total. A report adds the open part and moves Since to now, so no stretch is counted twice.
     */
    public long motionOnSince = 0;
    public long motionOnTime = 0;
    public boolean motionActive;
    public int locationEventCount = 0;
    public long locationOnSince = 0;
    public long locationOnTime = 0;
    public boolean locationActive;
    public int reloadTokensAndConfigsCount = 0;
    public int writeLogFilesCount = 0;
    public int readWriteUserDataCount = 0;
    public int javascriptEventCount = 0;
    public int bleAdvertisementCount = 0;
    public boolean bleScanningActive = false;
    public long bleScanningSince = 0;
    public long bleScanningTime = 0;
    public int bleReaderConnectCount = 0;
    /**
     * Number of readers connected at the same time; the reader connected time runs only while this
     * is above zero.
     */
    public int bleReaderConnections = 0;
    public long bleReaderConnectedSince = 0;
    public long bleReaderConnectedTime = 0;
    public int bleReaderTlsCount = 0;
    public int bleSendTokenCount = 0;
    public int bleRequestCount = 0;
    public int heliumGetUserAwsCredentialsCount = 0;
    public int heliumSyncMobileCount = 0;
    public int mqttConnectTryCount = 0;
    public boolean mqttConnected = false;
    public long mqttConnectedSince = 0;
    public long mqttConnectedTime = 0;
    public int mdnsFoundCount = 0;
    public int mdnsRemoveCount = 0;
    public int cloudwatchLogsUploadCount = 0;
    public int wifiEventCount = 0;
    public int alarmEventCount = 0;

    public HandlerThread thread;

    public Handler handler;

    /**
     * Runs on handler. The counters are cleared and the next run is scheduled even when building
     * the report fails.
     */
    public Runnable networkKpiTask = new Runnable() {
        @Override
        public void run() {
            OpenpathLogging.d("publishing network kpi");
            try {
                JSONObject json = new JSONObject();
                json.put("tag", "kpi");
                json.put("os", "android");
                // A NameNotFoundException here ends the report, but the reset below still happens.
                PackageInfo info = service.getPackageManager().getPackageInfo(service.getPackageName(), 0);
                json.put("build", info.versionCode);
                json.put("startTime", kpiStartTime);
                json.put("endTime", System.currentTimeMillis());
                json.put("refreshCredentialsDataReceived", refreshCredentialsDataReceived);
                json.put("refreshCredentialsMessagesReceived", refreshCredentialsMessagesReceived);
                json.put("syncMobileDataReceived", syncMobileDataReceived);
                json.put("syncMobileMessagesReceived", syncMobileMessagesReceived);
                json.put("totalMqttDataReceived", totalMqttDataReceived);
                json.put("totalMqttDataSent", totalMqttDataSent);
                json.put("shadowStateDataReceived", shadowStateDataReceived);
                json.put("shadowStateMessagesReceived", shadowStateMessagesReceived);
                json.put("unlockNotificationDataReceived", unlockNotificationDataReceived);
                json.put("unlockNotificationMessagesReceived", unlockNotificationMessagesReceived);
                json.put("acuConfigDataReceived", acuConfigDataReceived);
                json.put("acuConfigMessagesReceived", acuConfigMessagesReceived);
                json.put("tokenDataReceived", tokenDataReceived);
                json.put("tokenMessagesReceived", tokenMessagesReceived);
                OpenpathLogging.i(json.toString());
            } catch (JSONException | PackageManager.NameNotFoundException err) {
                OpenpathLogging.e("error generating data usage kpi", err);
            }
            // The new window starts now, so each report covers the span from the previous reset to
            // this run.
            kpiStartTime = System.currentTimeMillis();
            refreshCredentialsDataReceived = 0;
            refreshCredentialsMessagesReceived = 0;
            syncMobileDataReceived = 0;
            syncMobileMessagesReceived = 0;
            totalMqttDataReceived = 0;
            totalMqttDataSent = 0;
            shadowStateDataReceived = 0;
            shadowStateMessagesReceived = 0;
            unlockNotificationDataReceived = 0;
            unlockNotificationMessagesReceived = 0;
            acuConfigDataReceived = 0;
            acuConfigMessagesReceived = 0;
            tokenDataReceived = 0;
            tokenMessagesReceived = 0;
            // Removing first leaves only one pending run even if the task was also posted
            // elsewhere. 2 * 3600 * 1000 is 7,200,000 ms, which is two hours.
            handler.removeCallbacks(networkKpiTask);
            handler.postDelayed(networkKpiTask, 2 * 3600 * 1000);
        }
    };

    public Runnable usageKpiTask = new Runnable() {
        @Override
        public void run() {
            OpenpathLogging.d("publishing usage kpi");
            try {
                JSONObject json = new JSONObject();
                json.put("tag", "kpi");
                json.put("os", "android");
                PackageInfo info = service.getPackageManager().getPackageInfo(service.getPackageName(), 0);
                json.put("build", info.versionCode);
                json.put("startTime", usageStartTime);
                json.put("endTime", System.currentTimeMillis());
                json.put("appStartCount", appStartCount);
                json.put("motionEventCount", motionEventCount);
                json.put("locationEventCount", locationEventCount);
                json.put("reloadTokensAndConfigsCount", reloadTokensAndConfigsCount);
                json.put("writeLogFilesCount", writeLogFilesCount);
                json.put("readWriteUserDataCount", readWriteUserDataCount);
                json.put("javascriptEventCount", javascriptEventCount);
                // Example: motion has been active since t = 1000 with 5000 ms already closed. A
                // report at t = 61000 logs 65000 and moves motionOnSince to about 61000.
                // motionOnTime is then reset to 0 below, so the next report counts only from
                // there.
                if (motionActive) {
                    motionOnTime += (System.currentTimeMillis() - motionOnSince);
                    motionOnSince = System.currentTimeMillis();
                }
                json.put("motionOnTime", motionOnTime);
                if (locationActive) {
                    locationOnTime += (System.currentTimeMillis() - locationOnSince);
                    locationOnSince = System.currentTimeMillis();
                }
                json.put("locationOnTime", locationOnTime);
                json.put("bleAdvertisementCount", bleAdvertisementCount);
                json.put("bleReaderConnectCount", bleReaderConnectCount);
                json.put("bleReaderTlsCount", bleReaderTlsCount);
                json.put("bleSendTokenCount", bleSendTokenCount);
                json.put("bleRequestCount", bleRequestCount);
                if (bleScanningActive) {
                    bleScanningTime += (System.currentTimeMillis() - bleScanningSince);
                    bleScanningSince = System.currentTimeMillis();
                }
                json.put("bleScanningTime", bleScanningTime);
                // The connection count serves as the active flag: time is added only while at
                // least one reader is connected.
                if (bleReaderConnections > 0) {
                    bleReaderConnectedTime += (System.currentTimeMillis() - bleReaderConnectedSince);
                    bleReaderConnectedSince = System.currentTimeMillis();
                }
                json.put("bleReaderConnectedTime", bleReaderConnectedTime);
                json.put("heliumGetUserAwsCredentialsCount", heliumGetUserAwsCredentialsCount);
                json.put("heliumSyncMobileCount", heliumSyncMobileCount);
                json.put("mqttConnectTryCount", mqttConnectTryCount);
                json.put("mdnsFoundCount", mdnsFoundCount);
                json.put("mdnsRemoveCount", mdnsRemoveCount);
                json.put("cloudwatchLogsUploadCount", cloudwatchLogsUploadCount);
                json.put("wifiEventCount", wifiEventCount);
                json.put("alarmEventCount", alarmEventCount);
                if (mqttConnected) {
                    mqttConnectedTime += (System.currentTimeMillis() - mqttConnectedSince);
                    mqttConnectedSince = System.currentTimeMillis();
                }
                json.put("mqttConnectedTime", mqttConnectedTime);
                OpenpathLogging.i(json.toString());
            } catch (JSONException | PackageManager.NameNotFoundException err) {
                OpenpathLogging.e("error generating data usage kpi", err);
            }
            // Active flags, Since timestamps and bleReaderConnections are not reset, so periods
            // that are still open carry into the next window.
            usageStartTime = System.currentTimeMillis();
            appStartCount = 0;
            motionEventCount = 0;
            locationEventCount = 0;
            reloadTokensAndConfigsCount = 0;
            writeLogFilesCount = 0;
            readWriteUserDataCount = 0;
            javascriptEventCount = 0;
            motionOnTime = 0;
            locationOnTime = 0;
            bleAdvertisementCount = 0;
            bleReaderConnectCount = 0;
            bleReaderTlsCount = 0;
            bleSendTokenCount = 0;
            bleRequestCount = 0;
            bleScanningTime = 0;
            bleReaderConnectedTime = 0;
            heliumGetUserAwsCredentialsCount = 0;
            heliumSyncMobileCount = 0;
            mqttConnectTryCount = 0;
            mdnsFoundCount = 0;
            mdnsRemoveCount = 0;
            cloudwatchLogsUploadCount = 0;
            wifiEventCount = 0;
            alarmEventCount = 0;
            mqttConnectedTime = 0;
            handler.removeCallbacks(usageKpiTask);
            handler.postDelayed(usageKpiTask, 2 * 3600 * 1000);
        }
    };

    /**
     * Makes this object the shared instance. It must exist before components that read instance,
     * such as MovementDetector, are created.
     */
    public UsageMetrics(OpenpathForegroundService s) {
        this.service = s;
        instance = this;
    }

    /**
     * Times the service initialized its components.
     */
    public int initializeCount = 0;

    /**
     * Starts both report windows afresh for a new service instance.
     */
    public final void restore() {
        // Both windows restart from now, while the counters keep whatever they hold.
        kpiStartTime = System.currentTimeMillis();
        usageStartTime = System.currentTimeMillis();
        initializeCount = 0;
    }

    public final void onScanStarted() {
        // A start while already scanning is ignored, so the open period keeps its original start
        // time.
        if (!bleScanningActive) {
            bleScanningActive = true;
            bleScanningSince = System.currentTimeMillis();
        }
    }

    public final void onScanStopped() {
        if (bleScanningActive) {
            bleScanningTime += System.currentTimeMillis() - bleScanningSince;
            bleScanningActive = false;
        }
    }

    public final void onReaderConnected() {
        // Only the first of overlapping connections starts the timer. Example: connects at 100 and
        // 200 and disconnects at 300 and 500 add 500 - 100 = 400 ms once the count is back to
        // zero.
        if (bleReaderConnections == 0) {
            bleReaderConnectedSince = System.currentTimeMillis();
        }
        bleReaderConnections++;
    }

    public final void onReaderDisconnected() {
        // A disconnect with no connection counted is ignored, so the count never goes below zero.
        if (bleReaderConnections > 0) {
            bleReaderConnections--;
            if (bleReaderConnections == 0) {
                bleReaderConnectedTime += System.currentTimeMillis() - bleReaderConnectedSince;
            }
        }
    }

    public final void startLocationUpdates() {
        // Starts the location timer unless it is already running; the usage report adds its open
        // part.
        if (!locationActive) {
            locationActive = true;
            locationOnSince = System.currentTimeMillis();
        }
    }

    public final void oniotConnectionAttempt() {
        mqttConnectTryCount++;
    }

    public final void onMqttConnected() {
        // A repeated connect is ignored, keeping the original start time.
        if (!mqttConnected) {
            mqttConnected = true;
            mqttConnectedSince = System.currentTimeMillis();
        }
    }

    public final void ondisconnected() {
        // Closes the open MQTT period into mqttConnectedTime; a disconnect while not connected
        // changes nothing.
        if (mqttConnected) {
            mqttConnected = false;
            mqttConnectedTime += System.currentTimeMillis() - mqttConnectedSince;
        }
    }

    public final void onReloadTokensAndConfigs() {
        reloadTokensAndConfigsCount++;
    }

    public final void onReadWriteUserData() {
        readWriteUserDataCount++;
    }

    /**
     * Refresh Credentials.
     *
     * @param size the size
     */
    public final void onRefreshCredentialsReceived(final int size) {
        // The message count and size go into the network report, while
        // heliumGetUserAwsCredentialsCount counts the same event for the usage report.
        refreshCredentialsMessagesReceived++;
        refreshCredentialsDataReceived += size;
        heliumGetUserAwsCredentialsCount++;
    }

    /**
     * Sync mobile.
     *
     * @param size the size
     */
    public final void onSyncMobileReceived(final int size) {
        // The message count and size go into the network report, while heliumSyncMobileCount
        // counts the same event for the usage report.
        syncMobileMessagesReceived++;
        syncMobileDataReceived += size;
        heliumSyncMobileCount++;
    }

    /**
     * On javascript event.
     */
    public final void onJavascriptEvent() {
        javascriptEventCount++;
    }
}
