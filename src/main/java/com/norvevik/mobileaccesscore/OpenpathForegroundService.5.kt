package com.norvevik.mobileaccesscore

import android.app.KeyguardManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.PowerManager
import android.provider.Settings
import android.util.SparseArray
import android.util.SparseIntArray
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.TreeMap
import java.util.concurrent.Executors
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// This file shows part of the OpenpathForegroundService class. This part covers the
// Bluetooth, location, internet, audio device and battery status broadcasts, clearing and
// unprovisioning users, queuing batched unlock requests, reader and entry lookups, and MQTT
// credential refresh and user data loading. Members used here and declared in other parts:
//   LocalBinder
//   ApiRequest
//   hasLocationPermission(): Boolean
//   isCredentialsExpired(): Boolean
//   updateAcuConfig(String)
//   updateTokens(String)
//   scheduleMqttRefresh()
//   clearUserLoadedData()
//   isServiceReady(): Boolean
//   remoteUnprovision(String): Boolean
//   queueBleRequest(String, HashMap<String, String>, String, Int, Int, Int)
//   queueWifiApiRequest(String, HashMap<String, String>, String, Int, Int, Int)
//   queueCloudApiRequest(String, TreeMap<String, Any>, Int, Int, Int)
//   getProximityProof(Int, Int): String
//   buildRequestJson(Int, TreeMap<String, Any>): String
//   checkScheduleLists(SparseArray<ArrayList<Int>>)
class OpenpathForegroundService : Service() {
    var workerThread: HandlerThread? = null
    var callbackThread: HandlerThread? = null
    var workerHandler: Handler? = null
    var callbackHandler: Handler? = null
    var runnable: Runnable? = null
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null

    // Tracking Bluetooth readers the app is interested in.
    var readerManager: BluetoothStatus? = null

    var geofenceManager: DeviceEventListeners? = null

    var connectionWatcher: UsageMetrics? = null

    var activityState: LocationTracker? = null

    // Used for getting permission status and the status of audio devices.
    var permissionChecker: ScanPermissionCheck? = null

    var started = false

    var binder = LocalBinder()

    // Which user's credentials are active?
    var activeUser: String? = null

    // Map of readers to their ACUs.
    var readerAcuIds = SparseIntArray()

    // Map of readers to their entry IDs.
    var readerEntryIds = SparseArray<ArrayList<Int>>()

    var pendingIds = ArrayList<Int>()

    var commandNames = SparseArray<String>()

    var commandErrors = SparseArray<String>()

    var acuHostNames = SparseArray<String>()

    var entryDoorIds = SparseArray<ArrayList<Int>>()

    var lockdownIds = SparseArray<ArrayList<Int>>()

    var configJson: JSONObject? = null

    var currentUserOpal = ""

    var delayedTasks = SparseArray<Runnable>()

    var bleScanActive = false

    // The full config objects.
    var acuConfigs = SparseArray<JSONObject>()

    var acuTokens = SparseArray<JSONObject>()

    var awsCredentialsRefreshTime: Long = 0

    var connecting = false

    // Whether our MQTT credentials are fresh.
    var awsCredentialsFresh = false

    // A wrapper class to keep track of related requests.
    inner class RequestQueue(var action: String?, var kind: String, var batchId: Int) {
        /**
         * For reader unlocks, kind is "reader" and batchId holds the reader ID.
         */
        var requests = ArrayList<ApiRequest>()
        /**
         * Lock object for the requests list.
         */
        val lock = Any()
    }

    var pendingUnlocks = HashMap<Int, RequestQueue>()

    var isRunning = false

    // The MQTT connection handler.
    var mqttClient: MqttConnection? = null

    var credentialStore: CredentialStore? = null

    var bleCallback: Runnable = Runnable {
        OpenpathLogging.v("start opening reader")
        val thisBleScanActive: Boolean
        // The flag is copied under stateLock and the reader manager is called outside it, so
        // stateChanged never runs while stateLock is held.
        synchronized(stateLock) {
            thisBleScanActive = bleScanActive
        }

        if (thisBleScanActive && hasActiveUser()) {
            readerManager!!.stateChanged()
        }
    }

    var callback = object : DeviceEventListeners.EmptyListener() {}

    var serviceCallback = object : ServiceCallback() {}

    /**
     * Guards reads of bleScanActive in bleCallback.
     */
    val stateLock = Any()

    fun batchUnlockReader(readerId: Int, entryId: Int, action: String?, autohealDelay: Int) {
        OpenpathLogging.d("batchUnlockReader $action $readerId $entryId")

        val queue = RequestQueue(action, "reader", readerId)

        // Keyed by entryId, so a second unlock for the same entry replaces the earlier queue.
        pendingUnlocks[entryId] = queue

        try {
            val path = "/readers/$readerId/unlock"

            val params = TreeMap<String, Any>()
            params["requestType"] = getAuthenticationType(action)
            // Needs an ACU for the reader in readerAcuIds and at least one entry in
            // readerEntryIds. The proof uses the first entry only, and a reader with no ACU gets 0
            // from SparseIntArray.
            params["proximityProof"] = getProximityProof(readerAcuIds[readerId], readerEntryIds[readerId][0])

            val methodOverride = HashMap<String, String>()
            // Whole seconds, e.g. 1234567 ms gives "1234".
            methodOverride["X-OP-UNLOCK-TIMESTAMP"] = "" + System.currentTimeMillis() / 1000

            val otp = getOtpCode(readerId)
            if (otp != null) {
                params["proximityOTP"] = otp
            }

            // The BLE and Wi-Fi payloads are built before readerId is added to params, so only the
            // cloud request below carries it. Moving that assignment up would change the local
            // payloads too.
            queueBleRequest(path, methodOverride, buildRequestJson(entryId, params), readerId, entryId, autohealDelay)
            queueWifiApiRequest(path, methodOverride, buildRequestJson(entryId, params), readerAcuIds[readerId], entryId, autohealDelay)
            params["readerId"] = readerId
            queueCloudApiRequest("unlock", params, readerAcuIds[readerId], entryId, autohealDelay)
        } catch (e: JSONException) {
            OpenpathLogging.e("json exception", e)
        }
    }

    fun broadcastAudioDeviceStatus() {
        // Nothing is sent until both the checker and the event handler are set.
        if (permissionChecker == null || eventHandler == null) {
            return
        }
        val result = permissionChecker!!.getAudioDeviceStatus(applicationContext)
        OpenpathLogging.v("isAudioJackDeviceConnected " + result.isAudioJackDeviceConnected +
                " isBluetoothDeviceConnected " + result.isBluetoothDeviceConnected)
        connectionWatcher!!.onJavascriptEvent()
        eventHandler!!.onAudioDeviceStatusChanged(result)
    }

    @Synchronized
    fun saveBatchPhoneConfigs(jsonArray: JSONArray) {
        val configs: HashMap<String, String> = HashMap()

        try {
            for (i in 0 until jsonArray.length()) {
                val config = jsonArray.getJSONObject(i)

                val acuOpal = config.getString("acuOpal")
                // Keyed by acuOpal, so a later config with the same acuOpal replaces an earlier
                // one. A malformed item aborts the whole batch before anything is saved.
                configs[acuOpal] = config.toString()
            }

            val credentialStore = credentialStore!!
            // The store and user are captured now, so the background write goes to the user active
            // at call time even if activeUser changes later.
            val user = activeUser
            val executor = Executors.newSingleThreadExecutor(CredentialStore.TitaniumThreadFactory())
            executor.submit(Runnable {
                credentialStore.saveBatchPhoneConfig(configs, user)
            })
            // shutdown lets the submitted save finish but accepts no further tasks. Each call gets
            // its own executor.
            executor.shutdown()
        } catch (ex: Exception) {
            OpenpathLogging.e("error saving batch phoneConfigs", ex)
        }
    }

    fun broadcastBatteryOptimizationStatus() {
        var isIgnored = true
        // Battery optimization checks exist from API 23, so earlier versions report true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val packageName = packageName
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager?
            if (powerManager != null) {
                isIgnored = powerManager.isIgnoringBatteryOptimizations(packageName)
            }
        }

        OpenpathLogging.v("isBatteryOptimizationDisabled $isIgnored")
        if (eventHandler != null) {
            connectionWatcher!!.onJavascriptEvent()
            eventHandler!!.onBatteryOptimizationStatusChanged(isIgnored)
        }
    }

    fun hasNfcData(): Boolean {
        try {
            // Any keystore or cipher failure is reported as no NFC data.
            return credentialStore!!.loadNfcCredential(activeUser) != null
        } catch (e: BadPaddingException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: IllegalBlockSizeException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: KeyStoreException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: IOException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: CertificateException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: UnrecoverableKeyException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: NoSuchAlgorithmException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: NoSuchProviderException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: NoSuchPaddingException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: InvalidAlgorithmParameterException) {
            OpenpathLogging.e("error nfc data present", e)
        } catch (e: InvalidKeyException) {
            OpenpathLogging.e("error nfc data present", e)
        }

        return false
    }

    // Remove user credentials and data for a single user.
    fun clearUserData(userOpal: String): Boolean {
        OpenpathLogging.v("clearUserData $userOpal")
        // The credential store is cleared first. If it throws, no prefs are touched and false is
        // returned.
        try {
            // Remove API tokens for the specified user.
            credentialStore!!.clearUserData(userOpal)

            geofenceManager!!.clearUser(userOpal)

            UserPrefsCleaner.remove(applicationContext, prefsName, userOpal)
            connectionWatcher!!.onReadWriteUserData()

            // Remove all persisted user prefs for the specified user.
            getSharedPreferences(prefsName + "-" + userOpal, 0).edit().clear().apply()

            // Remove userOpal from user Opals
            val prefs = getSharedPreferences(prefsName, 0)
            var userOpals = ""
            // userOpals is a comma-separated list with a trailing comma. Removing "b" from
            // "a,b,c," gives "a,c,", and empty items are dropped.
            for (opal in prefs.getString("userOpals", "")!!.split(",".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()) {
                if (!opal.isEmpty() && opal != userOpal) {
                    userOpals += "$opal,"
                }
            }
            prefs.edit().putString("userOpals", userOpals).apply()

            // Remove userOpal as the active user locally
            if (userOpal == activeUser) {
                // Loaded data is cleared while activeUser still names this user.
                clearUserLoadedData()
                activeUser = null
            }
            // Remove userOpal as the persisted active user
            if (userOpal == prefs.getString("activeUserOpal", "")) {
                prefs.edit().putString("activeUserOpal", "").apply()
            }
            return true
        } catch (e: NoSuchPaddingException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: InvalidKeyException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: InvalidAlgorithmParameterException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: UnrecoverableKeyException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: BadPaddingException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: NoSuchProviderException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: IllegalBlockSizeException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: CertificateException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: NoSuchAlgorithmException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: KeyStoreException) {
            OpenpathLogging.e("error removing user api token ", e)
        } catch (e: IOException) {
            OpenpathLogging.e("error removing user api token ", e)
        }

        return false
    }

    /**
     * Broadcasts the Bluetooth status to the event handler.
     */
    fun broadcastBluetoothStatus() {
        try {
            var isOn = false
            try {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (bluetoothAdapter != null) {
                    isOn = bluetoothAdapter.isEnabled()
                }
            } catch (e: Exception) {
                OpenpathLogging.e("cannot check if Bluetooth enabled", e)
                isOn = false
            }

            val restarter = readerManager!!.restarter
            // Reported as restarting only while Bluetooth is off and the restarter still wants to
            // scan.
            val isRestarting = restarter != null && restarter.wantScanning && !isOn

            OpenpathLogging.v("checking Bluetooth permission")
            // Below API 31 there is no BLUETOOTH_SCAN runtime permission, so this is false and the
            // setting is "android_unavailable".
            val hasBluetoothPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && permissionChecker!!.hasPermission(applicationContext, "android.permission.BLUETOOTH_SCAN")
            OpenpathLogging.v("checking Bluetooth permission setting")
            val bluetoothPermissionSetting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (permissionChecker!!.hasPermission(applicationContext, "android.permission.BLUETOOTH_SCAN")) "android_allowed" else "android_notAllowed"
            } else {
                "android_unavailable"
            }

            // log bluetooth status
            OpenpathLogging.v(String.format("isBluetoothOn: %s, isBluetoothRestarting: %s, hasBluetoothPermissions: %s, bluetoothPermissionSetting: %s", isOn, isRestarting, hasBluetoothPermissions, bluetoothPermissionSetting))

            if (!isOn) {
                // Bluetooth is not on, so no readers are in range. Update the status.
                val manager = readerManager!!
                // With Bluetooth off no reader can be in range. The device map is walked under the
                // manager's own lock.
                synchronized(manager.lock) {
                    for (reader in manager.devices.values) {
                        reader.setInRange(false)
                    }
                }
            }

            if (eventHandler != null) {
                connectionWatcher!!.onJavascriptEvent()
                eventHandler!!.onBluetoothStatusChanged(OpenpathBluetoothStatus(isOn, isRestarting, hasBluetoothPermissions, bluetoothPermissionSetting))
            }
        } catch (e: Exception) {
            OpenpathLogging.e("got error broadcasting Bluetooth status", e)
        }

    }

    fun hasActiveUser(): Boolean {
        // An empty string counts as no user, matching the "" written to activeUserOpal when a user
        // is cleared.
        return activeUser != null && activeUser != ""
    }

    /**
     * Unprovision the specified user's credentials. If no user is specified,
     * unprovision all users.
     */
    fun unprovisionUser(reasonCode: Int, userOpal: String?) {
        try {
            if (userOpal != null) {
                // Remote unprovision runs only for a user-initiated logout with the flag on. If it
                // fails, nothing local is cleared.
                if (CloudFeatureFlags.REMOTE_UNPROVISION.isEnabled && reasonCode == UnprovisionReason.USER_INITIATED_LOGOUT.code() && !remoteUnprovision(userOpal)) {
                    val error = ProvisionErrorCode.UNPROVISION_MOBILE_HELIUM_API_ERROR.toError(applicationContext, null)
                    eventHandler!!.onUnprovisionResponse(OpenpathUnprovisionResponse(error))
                    return
                }
                // A success response follows whatever clearUserData returns.
                clearUserData(userOpal)
                connectionWatcher!!.onJavascriptEvent()
                eventHandler!!.onUnprovisionResponse(OpenpathUnprovisionResponse(userOpal, reasonCode, UnprovisionReason.getDescription(reasonCode)))

            } else {
                val prefs = getSharedPreferences(prefsName, 0)
                // Stops at the first user whose remote unprovision fails. Users already cleared
                // stay removed from userOpals, the rest stay listed, and the final reset and
                // clearAppData are skipped.
                for (opal in prefs.getString("userOpals", "")!!.split(",".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()) {
                    if (!opal.isEmpty()) {
                        if (CloudFeatureFlags.REMOTE_UNPROVISION.isEnabled && reasonCode == UnprovisionReason.USER_INITIATED_LOGOUT.code() && !remoteUnprovision(opal)) {
                            val error = ProvisionErrorCode.UNPROVISION_MOBILE_HELIUM_API_ERROR.toError(applicationContext, null)
                            eventHandler!!.onUnprovisionResponse(OpenpathUnprovisionResponse(error))
                            return
                        }
                        clearUserData(opal)
                        connectionWatcher!!.onJavascriptEvent()
                        eventHandler!!.onUnprovisionResponse(OpenpathUnprovisionResponse(opal, reasonCode, UnprovisionReason.getDescription(reasonCode)))
                    }
                }
                // Clear users and active user.
                prefs.edit().putString("userOpals", "").putString("activeUserOpal", "").apply()
                // This runs after every listed user was cleared one by one. Failures here are only
                // logged, since the user lists are already reset.
                try {
                    credentialStore!!.clearAppData()
                } catch (e: KeyStoreException) {
                    OpenpathLogging.e("failed to clear app data", e)
                } catch (e: CertificateException) {
                    OpenpathLogging.e("failed to clear app data", e)
                } catch (e: NoSuchAlgorithmException) {
                    OpenpathLogging.e("failed to clear app data", e)
                } catch (e: IOException) {
                    OpenpathLogging.e("failed to clear app data", e)
                }

            }
        } catch (e: Exception) {
            OpenpathLogging.e("failed to unprovision userOpal $userOpal reasonCode $reasonCode", e)
            val error: OpenpathError? = ProvisionErrorCode.UNPROVISION_MOBILE_GENERAL_ERROR.toError(applicationContext, e)
            eventHandler!!.onUnprovisionResponse(OpenpathUnprovisionResponse(error))
        }
    }

    /**
     * Broadcasts the status of the internet connection.
     */
    fun broadcastInternetStatus() {

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val ni = if (cm != null) cm.getActiveNetworkInfo() else null
        // A network that is still connecting counts as online.
        val isOnline = ni != null && ni.isConnectedOrConnecting()
        OpenpathLogging.v("isInternetConnected $isOnline")

        if (eventHandler != null) {
            connectionWatcher!!.onJavascriptEvent()
            eventHandler!!.onInternetStatusChanged(isOnline)
        }
    }

    /**
     * Broadcasts the location status and location permissions.
     */
    fun broadcastLocationStatus() {
        try {
            var isLocationOn = false
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager?
            if (manager != null) {
                // Only the GPS provider is checked, so network-based location alone reports
                // location off.
                isLocationOn = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }

            // Either foreground permission, or the background check alone, counts as having
            // location permission.
            val hasLocationPermission = (permissionChecker!!.hasPermission(applicationContext,
                            "android.permission.ACCESS_COARSE_LOCATION")
                    || permissionChecker!!.hasPermission(applicationContext,
                            "android.permission.ACCESS_FINE_LOCATION") || this.hasLocationPermission())
            val hasBackgroundLocationPermission = this.hasLocationPermission()
            val isPreciseLocationOn = permissionChecker!!.hasPermission(applicationContext,
                    "android.permission.ACCESS_FINE_LOCATION")
            // The result is "android_location_off" without permission, "android_location_on" with
            // background permission, and otherwise "android_location_onWhenInUse".
            var locPermission = "android_location_off"
            if (hasLocationPermission) {
                locPermission = if (hasBackgroundLocationPermission)
                    "android_location_on"
                else
                    "android_location_onWhenInUse"
            }

            OpenpathLogging.v("isLocationOn " + isLocationOn + " hasLocationPermission "
                    + hasLocationPermission + " hasBackgroundLocationPermission " + hasBackgroundLocationPermission
                    + " isPreciseLocationOn " + isPreciseLocationOn + " locationPermissionSetting " + locPermission)

            if (eventHandler != null) {
                val locationStatus = OpenpathLocationStatus(
                    locPermission, isLocationOn, hasLocationPermission,
                    hasBackgroundLocationPermission, isPreciseLocationOn)

                connectionWatcher!!.onJavascriptEvent()
                eventHandler!!.onLocationStatusChanged(locationStatus)
            }
        } catch (e: Exception) {
            OpenpathLogging.e("got error broadcasting location status", e)
        }

    }

    // Get the default entry state for different entries.

    fun getDefaultEntryStateCodes(acuId: Int): HashMap<Int, String> {
        val states = HashMap<Int, String>()
        try {
            val acuConfig = acuConfigs.get(acuId)
            if (acuConfig != null) {
                if (acuConfig.has("entryId")) {
                    val acuEntryIds = acuConfig.getJSONObject("entryId")
                    val keys = acuEntryIds.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val entry = acuEntryIds.getJSONObject(key)
                        // Keys are entry IDs as decimal strings. A non-numeric key or a missing
                        // defaultEntryState stops the loop and returns what was collected so far.
                        // An unknown acuId gives an empty map.
                        states[Integer.parseInt(key)] = entry.getString("defaultEntryState")
                    }
                }
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error getting default entry state codes", e)
        }

        return states
    }

    /**
     * Get list of Entry IDs associated with a reader.
     *
     * @param readerId Reader Id
     * @return The list of Entry IDs
     */
    fun getReaderEntryIds(readerId: Int): ArrayList<Int> {
        checkScheduleLists(lockdownIds)
        checkScheduleLists(entryDoorIds)
        val lockDown = lockdownIds[readerId]
        val entries = ArrayList<Int>()
        // Each entry listed for the reader in lockdownIds is expanded to its doors from
        // entryDoorIds. Doors are kept once each, in first-seen order.
        for (entry in lockDown) {
            for (door in entryDoorIds[entry]) {
                if (!entries.contains(door)) {
                    entries.add(door)
                }
            }
        }
        return entries
    }

    /**
     * Tell us how the user will authenticate.
     *
     * @param override authenticate according to this override
     */
    fun getAuthenticationType(override: String?): String {
        // "override" is returned unchanged, with no factor suffix.
        if (override != null && override == "override") {
            return override
        } else {
            // Any other action becomes a prefix. For example, "app" on a secured, unlocked device
            // gives "app-two-factor", and null on an unsecured device gives "one-factor".
            val prefix = if (override != null) "$override-" else ""

            var twoFactor = false

            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Inspect the device lock strength.
                if (keyguardManager != null && keyguardManager.isDeviceSecure()) {
                    twoFactor = true
                }
            } else {
                val contentResolver = getContentResolver()
                var isPatternSet = false
                try {
                    // Before API 23 isDeviceSecure is unavailable. A missing setting counts as no
                    // pattern and falls through to isKeyguardSecure.
                    isPatternSet = Settings.Secure.getInt(contentResolver, "lock_pattern_autolock") == 1
                } catch (e: Settings.SettingNotFoundException) {
                    OpenpathLogging.e("error checking pattern set", e)
                }

                if (isPatternSet) {
                    twoFactor = true
                } else {
                    val fallbackKeyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager?
                    if (fallbackKeyguardManager != null && fallbackKeyguardManager.isKeyguardSecure()) {
                        twoFactor = true
                    }
                }
            }
            // While the keyguard is restricting input, the result drops to one-factor even on a
            // secured device.
            if (twoFactor) {
                if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                    twoFactor = false
                }
            }
            return prefix + (if (twoFactor) "two" else "one") + "-factor"
        }
    }

    /**
     * Retrieve the Telmetia credentials for the active user.
     */
    fun loadTelmetiaCredentials(): HashMap<String, String> {
        var result = HashMap<String, String>()
        try {
            // With the flag off, an empty map is returned and the case is logged as an error.
            if (!CloudFeatureFlags.TELMETIA.isEnabled) {
                throw Exception("Telmetia feature is not supported")
            }
            result = credentialStore!!.loadTelmetiaCredentials(activeUser)
        } catch (ex: Exception) {
            OpenpathLogging.e("got exception loading Telmetia credentials for user", ex)
        }

        OpenpathLogging.d("loading user Telmetia credentials")
        return result
    }

    /**
     * Connects the MQTT client if it is not connected and has credentials.
     */
    fun refreshConnectionIfNeeded() {
        // While a connect is in progress, a new one is attempted only once fresh credentials are
        // marked.
        if (activeUser != null
                && (!connecting || awsCredentialsFresh)
                && !mqttClient!!.isConnected()) {
            val client = mqttClient!!
            // Needs credentials already held by the client or a stored IoT certificate for the
            // active user. mqttClient must be set whenever activeUser is.
            if (!client.connecting && (client.hasCredentials || credentialStore!!.hasIotCert(activeUser))) {
                mqttClient!!.connect()
            }
        }
    }

    /**
     * Reads the OTP code reported by a reader.
     */
    fun getOtpCode(readerId: Int): String? {
        val reader = readerManager!!.getReader(readerId)
        // A status of 0 or below means no code, so null is returned and no proximityOTP is added.
        if (reader != null && reader.lastStatus > 0) {
            OpenpathLogging.v("reader $readerId otp code is ${reader.timeSinceLastSeen()}ms old")
            var msg = "" + reader.lastStatus
            // Left-pads to seven digits: lastStatus 4217 gives "0004217". Values with seven or
            // more digits are returned unchanged.
            while (msg.length < 7) {
                msg = "0$msg"
            }
            return msg
        }
        return null
    }

    /**
     * Schedules an MQTT credential refresh if the credentials have expired.
     */
    @Synchronized
    fun checkMqttCredentialRefresh() {
        OpenpathLogging.v("check refresh mqtt credentials $activeUser $connecting $awsCredentialsRefreshTime")
        if (isServiceReady() && isCredentialsExpired()) {
            // Mark the credentials as no longer fresh.
            awsCredentialsFresh = false

            // Freshness was cleared just above, so refreshConnectionIfNeeded will not start
            // another connect during an in-progress one until the refresh marks credentials fresh
            // again.
            scheduleMqttRefresh()
        }
    }

    // Load the active user's saved ACU configs and tokens.
    fun loadUserSavedData() {
        OpenpathLogging.v("load user saved data")

        // bleCallback acts only while this is true, so scanning stays off until it is set again.
        bleScanActive = false

        try {
            // Replaced before loading so ACUs and tokens of a previously active user do not
            // survive. If loading throws, both stay empty and bleCallback is not rescheduled.
            acuTokens = SparseArray()
            acuConfigs = SparseArray()

            val _acuConfigs = credentialStore!!.loadAcuConfigs(activeUser)
            val _acuTokens = credentialStore!!.loadAccessTokens(activeUser)

            for (acu in _acuConfigs.values) {
                updateAcuConfig(acu)
            }
            for (token in _acuTokens.values) {
                updateTokens(token)
            }

            workerHandler!!.removeCallbacks(bleCallback)
            // Removing first coalesces repeated loads into one callback, run 500 ms after the last
            // load.
            workerHandler!!.postDelayed(bleCallback, 500)
        } catch (e: IOException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: CertificateException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: UnrecoverableKeyException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: NoSuchAlgorithmException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: NoSuchPaddingException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: InvalidAlgorithmParameterException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: InvalidKeyException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: NoSuchProviderException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: BadPaddingException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: IllegalBlockSizeException) {
            OpenpathLogging.e("error setting acu config", e)
        } catch (e: KeyStoreException) {
            OpenpathLogging.e("error setting acu config", e)
        }

    }

    /**
     * prefsName must be set before any user data is read or cleared. It names the shared prefs
     * file and, joined with "-" and a user opal, each user's own prefs file.
     */
    companion object {

        // The file where we store shared settings
        @JvmField
        var prefsName: String? = null

    }

}
