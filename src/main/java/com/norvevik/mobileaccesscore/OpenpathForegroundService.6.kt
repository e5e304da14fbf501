package com.norvevik.mobileaccesscore

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Process
import android.os.Vibrator
import android.util.SparseArray
import android.util.SparseBooleanArray
import java.util.HashMap

class OpenpathForegroundService : Service() {
    var deviceTracker: LocationTracker? = null
    var apiService: TitaniumNetworkService? = null
    var dynamoService: TitaniumTelmetiaService? = null
    var connectionState: OpenpathServiceState? = null
    var deviceState: DeviceState? = null
    var continuityTracker: OpenpathContinuityTracker? = null
    var udpClient: UdpClient? = null
    var userAgent: String? = null
    var workerThread: HandlerThread? = null
    var callbackThread: HandlerThread? = null
    var networkThread: HandlerThread? = null
    var workerHandler: Handler? = null
    var bluetoothQueue: Debouncer2<String>? = null
    var callbackHandler: Handler? = null
    var tokenQueue: Debouncer2<String>? = null
    var networkHandler: Handler? = null
    var networkQueue: Debouncer2<String>? = null
    var currentEventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
    var log: OpenpathLogging? = null
    var credentialStore: CredentialStore? = null
    var mqttClient: MqttClient? = null
    var readerManager: ReaderManager? = null
    var geofenceManager: DeviceEventListeners? = null
    var movementDetector: OpenpathMovementDetector? = null
    var connectionWatcher: OpenpathConnectionWatcher? = null
    var gattConnection: BleClientAdapter? = null
    var activityState: TelmetiaActivityState? = null
    var scanPreferenceName: ScanPermissionCheck? = null
    var started = false
    var binder = LocalBinder()
    /**
     * Default connect RSSI, used when moving old settings into a per-user file.
     */
    var terminalSize = -80
    /**
     * Default disconnect RSSI, used when moving old settings into a per-user file.
     */
    var autoDeactivateTime = -95
    var userOpal: String? = null
    var scanningDisabled = false
    var flagsById = SparseBooleanArray()
    var commandErrors = SparseArray<String>()
    var headsetName = ""
    var userSettings: OpenpathUserSettings? = null
    var delayedTasks = SparseArray<Runnable>()
    var foreground = false
    /**
     * This starts true, so scanning is not held back before the first geofence result arrives.
     */
    var inGeofence = true
    var bluetoothRegistered = false
    var locationRegistered = false
    var bleRegistered = false
    var micRegistered2 = false
    var headsetRegistered = false
    var bleActive = false
    var foregroundStarted = false
    var cloudRequests = HashMap<Int, ApiRequest>()
    var readerAvailableQueue = HashMap<Int, String>()
    var autoOrgSwitchEnabled = false
    var lastTimestamp = 0L
    var alwaysScan = false
    var scanCheckRunnable = Runnable { checkScanning() }

    val locationModeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            broadcastLocationStatus()
        }
    }

    val micMuteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkMicrophoneMute()
        }
    }

    val headsetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkHeadset()
        }
    }

    var callback2: DeviceEventListeners.GeofenceServiceCallback = object : DeviceEventListeners.GeofenceServiceCallback() {}
    var readerCallback: ReaderListener = object : ReaderListener() {}
    val stateLock = Any()

    companion object {
        @JvmField
        var instance: OpenpathForegroundService? = null

        @JvmField
        var openpathPrefsName: String? = null

        @JvmField
        var activityName: String? = null

        @JvmField
        var serverNotificationChannel: String? = null
    }

    fun checkScanning() {
        OpenpathLogging.v("checkScanning ble enabled " + readerManager!!.scanAllowed)
        if (!readerManager!!.scanAllowed) {
            return
        }
        val permitted = scanPreferenceName!!.hasScanPermission(applicationContext)
        var shouldScan = true
        val canScan = permitted && hasCredentials(CredentialStore.CredentialType.USER) && userOpal != null && !scanningDisabled
        // Scanning needs canScan, plus one of: the app is in the foreground, alwaysScan is set, or
        // the device is in the geofence and either moving or BLE is active. For example, moving
        // and in the geofence while in the background gives a scan, but outside the geofence and
        // in the background it does not.
        if ((!movementDetector!!.isMoving && !bleActive || !inGeofence) && !foreground && !alwaysScan || !canScan) {
            shouldScan = false
        }
        OpenpathLogging.v("in motion ${movementDetector!!.isMoving} foreground $foreground ble active $bleActive in geofence $inGeofence can scan $canScan always scan $alwaysScan")
        OpenpathLogging.v("scanning " + readerManager!!.isScanActive() + " should scan " + shouldScan)
        if (shouldScan) {
            // The service is put into the foreground before any scan starts, so scanning always
            // runs under the foreground notification.
            ensureForeground()
        }
        if (shouldScan && !readerManager!!.isScanActive()) {
            sendDebugEvent("start scanning")
            val manager = readerManager!!
            // scanAllowed is checked again under manager.lock because the first check was made
            // without the lock and may have changed since. Start and stop are posted to the scan
            // handler rather than run on the calling thread.
            synchronized(manager.lock) {
                if (manager.scanAllowed) {
                    val kpi = manager.connectionWatcher
                    kpi.handler.post { kpi.onScanStarted() }
                    manager.scanHandler.post { manager.startScan() }
                }
            }
        } else if (!shouldScan && readerManager!!.isScanActive()) {
            sendDebugEvent("stop scanning")
            val manager = readerManager!!
            synchronized(manager.lock) {
                if (manager.scanAllowed) {
                    val kpi = manager.connectionWatcher
                    kpi.handler.post { kpi.onScanStopped() }
                    manager.scanHandler.post { manager.stopScan() }
                }
            }
            // Once scanning stops, every known reader is told to disconnect, so no connection
            // outlives the scan.
            for (reader in readerManager!!.readers.values) {
                reader.scheduleDisconnect()
            }
        }
    }

    fun sendNearbyUnlockNotifications() {
        try {
            if (currentEventHandler != null) {
                val state = deviceState
                if (state != null) {
                    // If the state is not ready, this returns without clearing itemNames, so
                    // queued items are kept until a later call finds it ready.
                    if (!state.ready) {
                        OpenpathLogging.d("not ready to send nearby item unlock notifications yet")
                        return
                    }
                    // itemNames is created on first use under the state lock, so later code can
                    // treat it as non-null.
                    val names = synchronized(state.lock) {
                        if (state.itemNames == null) {
                            state.itemNames = HashMap()
                        }
                        state.itemNames!!
                    }
                    for (itemId in names.keys) {
                        connectionWatcher!!.onJavascriptEvent()
                        currentEventHandler!!.onItemUnlockRequest(names[itemId], itemId, "batch")
                    }
                    val current = deviceState!!
                    // Names are cleared only after every handler call has returned, so each queued
                    // item is sent once per batch. A throw midway leaves the whole map queued.
                    synchronized(current.lock) {
                        current.itemNames?.clear()
                    }
                    return
                }
            }
            return
        } catch (e1: Exception) {
            OpenpathLogging.e("error check sending nearby item unlock notification", e1)
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        OpenpathLogging.v("service bound")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        System.currentTimeMillis()
        val watcher = OpenpathConnectionWatcher(this)
        connectionWatcher = watcher
        watcher.thread = HandlerThread("kpi", Process.THREAD_PRIORITY_BACKGROUND)
        watcher.thread.start()
        watcher.handler = Handler(watcher.thread.looper)
        // Any pending report task is removed before posting, so only one is queued. 7200000 ms is
        // 2 hours.
        watcher.handler.removeCallbacks(watcher.reportTask)
        watcher.handler.postDelayed(watcher.reportTask, 7200000L)
        watcher.handler.postDelayed(watcher.uploadTask, 7200000L)
        watcher.startTime = System.currentTimeMillis()
        watcher.lastResetTime = System.currentTimeMillis()
        connectionWatcher!!.restore()
        // When no app name is stored, "Openpath" is used in the channel names below.
        val appName = getSharedPreferences(openpathPrefsName, 0).getString("app-name", "Openpath")

        workerThread = HandlerThread("service", Process.THREAD_PRIORITY_BACKGROUND)
        workerThread!!.start()

        callbackThread = HandlerThread("network", Process.THREAD_PRIORITY_BACKGROUND)
        callbackThread!!.start()

        networkThread = HandlerThread("wifi", Process.THREAD_PRIORITY_BACKGROUND)
        networkThread!!.start()

        workerHandler = Handler(workerThread!!.looper)
        callbackHandler = Handler(callbackThread!!.looper)
        networkHandler = Handler(networkThread!!.looper)
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
        userAgent = serviceSecurity.buildUserAgent()
        // Notification channels exist only from API 26 on, so they are created only there.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel(1, activityName, "Foreground Service Notification", "Foreground Service Notification", false)
            createNotificationChannel(3, serverNotificationChannel, "$appName Notifications", "$appName Notifications", true)
        }
        bluetoothQueue = Debouncer2(BluetoothQueueCallback(this))
        tokenQueue = Debouncer2(TokenQueueCallback(this))
        networkQueue = Debouncer2(NetworkQueueCallback(this))
        OpenpathLogging.v("onCreate is called in foreground service")
    }

    override fun onDestroy() {
        OpenpathLogging.v("service destroy")
        // Clearing userOpal first makes canScan false for any checkScanning that still runs during
        // teardown.
        userOpal = null
        if (scanPreferenceName != null) {
            scanPreferenceName = null
        }
        readerManager?.shutdown()
        // unregisterReceiver throws for a receiver that is not registered, so each call is guarded
        // by its flag.
        if (bluetoothRegistered) {
            unregisterReceiver(bluetoothReceiver)
        }
        if (locationRegistered) {
            unregisterReceiver(locationModeReceiver)
        }
        if (bleRegistered) {
            unregisterReceiver(notificationReceiver)
            bleRegistered = false
        }
        if (micRegistered2) {
            unregisterReceiver(micMuteReceiver)
            micRegistered2 = false
        }
        if (headsetRegistered) {
            unregisterReceiver(headsetReceiver)
            headsetRegistered = false
        }

        movementDetector?.let { detector ->
            detector.stopDetecting()
            val timeout = detector.noMovementTimeout
            if (timeout != null) {
                timeout.removeCallbacksAndMessages(null)
                detector.thread.quit()
            }
        }

        geofenceManager?.let { manager ->
            manager.isStopping = false
            manager.network?.interrupt()
        }

        mqttClient?.stop()
        connectionWatcher?.let { watcher ->
            watcher.handler.removeCallbacksAndMessages(null)
            watcher.thread.quit()
        }
        log?.let { log ->
            log.running = false
            log.fileThread.interrupt()
            log.handler.removeCallbacksAndMessages(null)
            log.handlerThread.quit()
            OpenpathLogging.instance = null
        }

        gattConnection?.let { conn ->
            var quit = false
            // The thread is quit and its handler nulled under conn.lock, so code holding that lock
            // sees either a live handler or null.
            synchronized(conn.lock) {
                conn.handler?.removeCallbacksAndMessages(null)
                val thread = conn.handlerThread
                if (thread != null) {
                    quit = thread.quitSafely()
                    thread.interrupt()
                }
                conn.handler = null
                conn.handlerThread = null
            }
            OpenpathLogging.d("TitaniumGeolocationService closed $quit")
        }

        activityState?.let { activityState ->
            var quit = false
            synchronized(activityState.lock) {
                activityState.fusedLocationClient?.removeLocationUpdates(activityState.locationCallback)
                activityState.handler?.removeCallbacksAndMessages(null)
                val thread = activityState.handlerThread
                if (thread != null) {
                    quit = thread.quitSafely()
                    thread.interrupt()
                }
                activityState.fusedLocationClient = null
                activityState.handler = null
                activityState.handlerThread = null
                activityState.lastLocation = null
            }
            OpenpathLogging.d("location service closed $quit")
        }

        if (deviceTracker != null) {
            deviceTracker = null
        }
        FeatureFlags.TELMETIA.isEnabled()

        apiService?.let { conn ->
            var quit = false
            synchronized(conn.lock) {
                conn.handler?.removeCallbacksAndMessages(null)
                val thread = conn.handlerThread
                if (thread != null) {
                    quit = thread.quitSafely()
                    thread.interrupt()
                }
                conn.handler = null
                conn.handlerThread = null
            }
            OpenpathLogging.d("TitaniumNetworkService closed $quit")
        }

        deviceState?.let { state ->
            synchronized(state.lock) {
                state.notifications?.clear()
                state.itemNames?.clear()
            }
            deviceState = null
        }
        if (FeatureFlags.AUDIO_FOCUS_LISTENER.isEnabled()) {
            continuityTracker?.close()
        }
        if (FeatureFlags.UDP_DEBUG.isEnabled()) {
            udpClient?.close()
        }

        // The service threads are quit only after the components above have stopped posting work
        // to them.
        callbackHandler?.removeCallbacksAndMessages(null)
        callbackThread?.quit()
        workerHandler?.removeCallbacksAndMessages(null)
        workerThread?.quit()
        networkHandler?.removeCallbacksAndMessages(null)
        networkThread?.quit()

        bluetoothQueue?.scheduleReload()
        tokenQueue?.scheduleReload()
        networkQueue?.scheduleReload()

        // The static instance is cleared last, so teardown code can still reach the service
        // through it.
        instance = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        OpenpathLogging.v("service on start")
        // This counts every start command, including repeats after initialization.
        connectionWatcher!!.appStartCount++
        OpenpathLogging.v("initialized $started")
        instance = this
        // Initialization runs once per service instance. Later start commands only bump the start
        // count and choose the restart mode.
        if (!started) {
            // Each component is created only when null, so an instance that already exists is kept
            // and reused.
            if (log == null) {
                log = OpenpathLogging(this)
            }
            OpenpathLogging.v("initializing foreground service")
            if (credentialStore == null) {
                credentialStore = CredentialStore(this)
            }
            if (mqttClient == null) {
                mqttClient = MqttClient(this, serviceStatus, credentialStore)
            }
            if (scanPreferenceName == null) {
                scanPreferenceName = ScanPermissionCheck()
            }
            if (FeatureFlags.UDP_DEBUG.isEnabled() && udpClient == null) {
                udpClient = UdpClient()
            }
            if (readerManager == null) {
                // The reader manager takes scanPreferenceName and udpClient, so both are created
                // before it. udpClient stays null unless the UDP_DEBUG flag is on.
                readerManager = ReaderManager(this, readerCallback, serviceSecurity, scanPreferenceName, udpClient)
            }
            if (movementDetector == null) {
                movementDetector = OpenpathMovementDetector(this, movementListener)
            }
            if (geofenceManager == null) {
                // workerHandler comes from onCreate, which always runs before onStartCommand.
                geofenceManager = DeviceEventListeners(this, workerHandler, callback2)
            }
            if (gattConnection == null) {
                gattConnection = BleClientAdapter()
            }
            if (activityState == null) {
                activityState = TelmetiaActivityState()
            }
            if (deviceTracker == null) {
                deviceTracker = LocationTracker()
            }
            if (FeatureFlags.TELMETIA.isEnabled() && dynamoService == null) {
                dynamoService = TitaniumTelmetiaService()
            }
            if (apiService == null) {
                apiService = TitaniumNetworkService()
            }
            if (connectionState == null) {
                connectionState = OpenpathServiceState()
            }
            if (deviceState == null) {
                deviceState = DeviceState()
            }
            if (FeatureFlags.AUDIO_FOCUS_LISTENER.isEnabled() && continuityTracker == null) {
                continuityTracker = OpenpathContinuityTracker()
            }
            // Any earlier registration is removed first, so the same receiver is never registered
            // twice.
            if (bluetoothRegistered) {
                unregisterReceiver(bluetoothReceiver)
            }
            registerReceiver(
                bluetoothReceiver,
                IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            )
            bluetoothRegistered = true
            if (locationRegistered) {
                unregisterReceiver(locationModeReceiver)
            }
            registerReceiver(
                locationModeReceiver,
                IntentFilter("android.location.MODE_CHANGED")
            )
            locationRegistered = true
            registerReceiver(
                OpenpathBroadcastReceiver(),
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
            if (bleRegistered) {
                unregisterReceiver(notificationReceiver)
            }
            registerReceiver(
                notificationReceiver,
                IntentFilter(NotificationIntentSpec.LEARN_MORE.getIntentFilter())
            )
            bleRegistered = true
            // Listening for microphone mute changes is limited to API 28 and newer.
            if (Build.VERSION.SDK_INT >= 28) {
                if (micRegistered2) {
                    unregisterReceiver(micMuteReceiver)
                }
                registerReceiver(
                    micMuteReceiver,
                    IntentFilter("android.media.action.MICROPHONE_MUTE_CHANGED")
                )
                micRegistered2 = true
            }
            if (headsetRegistered) {
                unregisterReceiver(headsetReceiver)
            }
            val filter = IntentFilter()
            filter.addAction("android.intent.action.HEADSET_PLUG")
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            filter.addAction("android.bluetooth.adapter.extra.STATE")
            filter.addAction("android.bluetooth.device.action.ACL_CONNECTED")
            filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
            registerReceiver(headsetReceiver, filter)
            headsetRegistered = true

            // One-time move of the single-user settings into a per-user preferences file
            if (!getSharedPreferences(openpathPrefsName, 0).getBoolean("general-user-specific-storage-mirgated", false)) {
                OpenpathLogging.d("migrating to user specific shared preferences")
                val oldPrefs = getSharedPreferences(openpathPrefsName, 0)
                if (oldPrefs.contains("userOpal")) {
                    val activeUserOpal = oldPrefs.getString("userOpal", "")
                    // An empty stored user copies nothing. The flag is still set below, so the
                    // shared file is left as it was.
                    if (activeUserOpal!!.isNotEmpty()) {
                        val editor = getSharedPreferences("$openpathPrefsName-$activeUserOpal", 0).edit()
                        editor.putString("userOpal", activeUserOpal)
                        editor.putString("env", oldPrefs.getString("env", ""))
                        editor.putString("heliumEndpoint", oldPrefs.getString("heliumEndpoint", ""))
                        editor.putInt("credentialId", oldPrefs.getInt("credentialId", 0))
                        editor.putInt("mobileId", oldPrefs.getInt("mobileId", 0))
                        editor.putLong(
                            "userAwsCredentialsRefreshTime",
                            oldPrefs.getLong("userAwsCredentialsRefreshTime", 0L)
                        )
                        editor.putLong(
                            "userAwsCredentialsValidTime",
                            oldPrefs.getLong("userAwsCredentialsValidTime", 0L)
                        )
                        editor.putString("awsAtsEndpoint", oldPrefs.getString("awsAtsEndpoint", ""))
                        editor.putString("readerIds", oldPrefs.getString("readerIds", ""))
                        editor.putBoolean("alwaysScan", oldPrefs.getBoolean("alwasScan", false))
                        // When the old file lacks the RSSI thresholds, the defaults come from
                        // terminalSize (-80) and autoDeactivateTime (-95).
                        editor.putInt("connect-rssi", oldPrefs.getInt("connect-rssi", terminalSize))
                        editor.putInt(
                            "disconnect-rssi",
                            oldPrefs.getInt("disconnect-rssi", autoDeactivateTime)
                        )
                        // Notification keys are copied as booleans and token-sent keys as floats.
                        // Any other prefixed key is lost when the shared file is cleared.
                        for (key in oldPrefs.all.keys) {
                            if (key.startsWith("entry-notification-") || key.startsWith("reader-notification-")) {
                                editor.putBoolean(key, oldPrefs.getBoolean(key, false))
                            } else if (key.startsWith("token-sent-")) {
                                editor.putFloat(key, oldPrefs.getFloat(key, 0.0f))
                            }
                        }
                        editor.apply()
                        val appName = oldPrefs.getString("app-name", "")
                        val stopWithTask = oldPrefs.getBoolean("stop-with-task", false)
                        // Clearing the shared file drops every key not copied above. Only
                        // app-name, stop-with-task and the single user, stored as both active user
                        // and user list, survive. The per-user file is applied first.
                        oldPrefs.edit().clear()
                            .putString("app-name", appName).putBoolean("stop-with-task", stopWithTask)
                            .putString("activeUserOpal", activeUserOpal).putString("userOpals", activeUserOpal)
                            .apply()
                    }
                }
                // The flag is set even when there was no user to move, so the migration is tried
                // at most once.
                oldPrefs.edit().putBoolean("general-user-specific-storage-mirgated", true).apply()
            }
            val preferences = getSharedPreferences(openpathPrefsName, 0)
            autoOrgSwitchEnabled = preferences.getBoolean("autoOrgSwitchEnabled", false)
            val activeUserOpal = preferences.getString("activeUserOpal", "")
            // A user is loaded only when a non-empty active user id is stored.
            if (activeUserOpal!! != "") {
                loadUser(activeUserOpal)
            }
            connectionWatcher!!.initializeCount++
            started = true
        }
        // Unless the service is set to stop with its task, START_REDELIVER_INTENT has the system
        // recreate it and redeliver the last intent. Otherwise START_NOT_STICKY leaves it stopped.
        if (!shouldStopWithTask()) {
            OpenpathLogging.v("service starting sticky")
            return START_REDELIVER_INTENT
        }
        OpenpathLogging.v("service starting not sticky")
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        OpenpathLogging.v("service task removed ${hasActiveUser()} ${shouldStopWithTask()}")
        stopNetworkMonitoring()
        // Clearing ready makes sendNearbyUnlockNotifications return early until the state is
        // marked ready again.
        deviceState?.ready = false
        // Removing the task stops the service only when there is no active user or it is
        // configured to stop with the task. Otherwise it keeps running in the background.
        if (!hasActiveUser() || shouldStopWithTask()) {
            OpenpathLogging.v("stopping service")
            foregroundStarted = false
            // Passing true also removes the foreground notification.
            stopForeground(true)
            cancelAlarm()
            stopSelf()
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        OpenpathLogging.v("service unbound")
        stopNetworkMonitoring()
        deviceState?.ready = false
        return super.onUnbind(intent)
    }
}
