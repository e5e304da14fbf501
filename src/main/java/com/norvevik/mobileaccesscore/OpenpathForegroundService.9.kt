package com.norvevik.mobileaccesscore

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import android.util.SparseIntArray
import java.io.IOException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.LinkedList
import java.util.Random
import java.util.TreeMap
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OpenpathForegroundService : Service() {

    companion object {
        lateinit var prefsName: String
    }

    lateinit var apiClient: CloudApiClient
    lateinit var telmetiaService: TitaniumTelmetiaService
    lateinit var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler
    lateinit var credentialStore: CredentialStore
    lateinit var mqttClient: MqttClient

    lateinit var readerManager: BluetoothStatus
    lateinit var geofenceManager: DeviceEventListeners
    lateinit var motionDetector: MovementDetector

    lateinit var connectionState: UdpClient

    lateinit var audioFocusListener: AudioFocusHelper
    lateinit var connectionWatcher: UsageMetrics
    lateinit var geolocationService: LocationTokenGenerator
    lateinit var activityState: LocationTracker

    var started = false

    var accountId: String? = null
    var activeUser: String? = null
    var credentialId: Int = 0
    var mobileId: Int = 0
    var heliumEndpoint: String? = null
    var userAgent: String? = null

    var binder = LocalBinder()

    /**
     * These are defaults, replaced by the per-user values in loadUser.
     */
    var rssiThreshold = -80
    var disconnectRssi = -95

    lateinit var workerThread: HandlerThread
    lateinit var pendingQueue: LinkedList<String>
    lateinit var queueRunnable: Runnable

    lateinit var callbackThread: HandlerThread
    lateinit var callbackThread2: HandlerThread
    lateinit var callbackHandler: Handler
    lateinit var callbackHandler2: Handler
    lateinit var networkHandler: Handler

    var readerAcuIds = SparseIntArray()
    var readerEntryIds = SparseArray<ArrayList<Int>>()
    var entryEnabled = SparseArray<Boolean>()
    var commandErrors = SparseArray<String>()
    var commandAcks = SparseArray<Boolean>()
    var acuHostNames = SparseArray<String>()
    var configJson: JSONObject? = null

    var currentUserOpal: String = ""
    var items = ArrayList<OpenpathItem>()
    lateinit var tokenQueue: Debouncer2<String>
    var lockdownPlans = ArrayList<OpenpathLockdownPlan>()

    var telmetiaListener: ForegroundServiceRef = object : ForegroundServiceCallbacks() {}
    var acuTokens = SparseArray<JSONObject>()

    var awsCredentialsValidMillis: Long = 0
    var awsCredentialsRefreshTime: Long = 0

    var isForeground = false
    var cloudWatchEnabled = false

    inner class CloudTimeoutTask(var entryId: Int) : Runnable {
        override fun run() {
            // The request is removed before it is failed. A response or timeout arriving later
            // finds no entry and does nothing.
            val request = cloudRequests[entryId] as CloudRequest?
            if (request != null) {
                OpenpathLogging.v("cloud api ${request.requestId} ${request.apiName} timed out for entry")
                cloudRequests.remove(entryId)
                failRequest(request, "cloud", -1, null)
            }
        }
    }

    var readerRequests = HashMap<Int, ApiRequest>()

    var entryCallbacks = HashMap<Int, ApiRequest>()

    var pendingUnlocks = HashMap<Int, RequestQueue2>()

    /**
     * requests is shared between threads and is changed only while holding lock.
     */
    inner class RequestQueue2(var action: String, var kind: String, var batchId: Int) {
        val lock = Object()
        var requests = ArrayList<ApiRequest>()
    }

    var isRunning = false

    var lastAlarmTime: Long = 0

    inner class WifiApiRequest(var networkId: Int, requestId: Int, timeout: Int) :
        HttpApiRequest(requestId, timeout)

    var alwaysScan = false

    inner class HttpResult(var statusCode: Int, var body: String)

    inner class CertificateHostnameVerifier(
        var certId: Int,
        val service: OpenpathForegroundService,
        var expectedHost: String
    ) :
        HostnameVerifier {
        override fun verify(hostname: String, sslSession: SSLSession): Boolean {
            // The hostname must match expectedHost exactly before the certificate is examined. A
            // mismatch rejects without touching the peer chain.
            if (hostname != expectedHost) {
                OpenpathLogging.v("could not verify [hostname] = $hostname")
                return false
            }

            try {
                var certCommonName = ""
                // The subject DN is split on commas and the first component starting with "cn="
                // (any case) is taken. Its value is the text between the first and second "=".
                for (name in sslSession.peerCertificateChain[0].subjectDN.getName().split(",")) {
                    if (name.toLowerCase().startsWith("cn=")) {
                        certCommonName = name.split("=")[1]
                        break
                    }
                }
                // The match requires the name stored for certId in acuHostNames. When certId has
                // no entry, get returns null and verification fails.
                return certCommonName == service.acuHostNames.get(certId)
            } catch (e: SSLPeerUnverifiedException) {
                OpenpathLogging.e("error verifying host name ", e)
            }
            return false
        }
    }

    fun loadUser(opal: String?) {
        lastAlarmTime = System.currentTimeMillis()
        // apply() updates the in-memory preferences at once, so the read below sees this value. A
        // null opal removes the key, and the whole per-user load is then skipped.
        getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .edit().putString("activeUserOpal", opal).apply()

        OpenpathLogging.v("loading user $opal")

        connectionWatcher.onReadWriteUserData()
        val prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        if (prefs.contains("activeUserOpal")) {
            val prefUserOpal = prefs.getString("activeUserOpal", "")
            val userPreferences =
                getSharedPreferences(prefsName + "-" + prefUserOpal, Context.MODE_PRIVATE)
            accountId = userPreferences.getString("env", null)
            activeUser = userPreferences.getString("userOpal", null)
            heliumEndpoint = userPreferences.getString("heliumEndpoint", null)
            if (heliumEndpoint == null) {
                connectionWatcher.onReadWriteUserData()
                // The default endpoint is derived from accountId and saved with commit(), so it is
                // on disk before loading continues.
                heliumEndpoint = "https://helium.$accountId.vendor.example"

                getSharedPreferences(prefsName + "-" + activeUser, Context.MODE_PRIVATE)
                    .edit()
                    .putString("heliumEndpoint", heliumEndpoint)
                    .commit()
            }

            // -1 marks an id never stored for this user.
            credentialId = userPreferences.getInt("credentialId", -1)
            mobileId = userPreferences.getInt("mobileId", -1)

            // two prefix bytes followed by the big-endian mobile id
            var bytes = ByteArray(6)
            bytes[0] = 1
            bytes[1] = 112
            // ByteBuffer writes big-endian, and the copy puts the 4 bytes at offset 2. For
            // example, mobileId 258 gives 1, 112, 0, 0, 1, 2.
            var mobileIdBytes = ByteBuffer.allocate(4).putInt(mobileId).array()
            System.arraycopy(mobileIdBytes, 0, bytes, 6 - mobileIdBytes.size, mobileIdBytes.size)

            OpenpathLogging.v("loaded user info $accountId $activeUser $credentialId $mobileId")

            val map = userPreferences.all
            for (key in map.keys) {
                // The id is whatever follows the prefix. A non-numeric suffix makes parseInt throw
                // NumberFormatException.
                if (key.startsWith("entry-notification-")) {
                    val entryId = Integer.parseInt(key.replace("entry-notification-", ""))
                    commandAcks.put(entryId, userPreferences.getBoolean(key, false))
                } else if (key.startsWith("reader-notification-")) {
                    val readerId = Integer.parseInt(key.replace("reader-notification-", ""))
                    entryEnabled.put(readerId, userPreferences.getBoolean(key, false))
                }
            }

            rssiThreshold = userPreferences.getInt("connect-rssi", rssiThreshold)
            disconnectRssi = userPreferences.getInt("connect-rssi", disconnectRssi)
            alwaysScan = userPreferences.getBoolean("alwaysScan", false)
        }

        if (hasActiveUser()) {
            loadUserSavedData()

            val bluetoothStatus = readerManager
            val env = accountId
            synchronized(bluetoothStatus.lock) {
                // The started flag, checked under the lock, keeps repeated loadUser calls from
                // creating a second BLE thread and scanner.
                if (!bluetoothStatus.started) {
                    OpenpathLogging.v("ble start")
                    bluetoothStatus.thread = HandlerThread("ble", 10)
                    bluetoothStatus.thread.start()
                    bluetoothStatus.handler = Handler(bluetoothStatus.thread.looper)
                    // Readers already known are moved onto the new handler before scanning is
                    // posted, so their callbacks run on the same thread as the scanner.
                    for (reader in bluetoothStatus.readers.values) {
                        reader.handler = bluetoothStatus.handler
                    }
                    bluetoothStatus.scanner = BleScanner(
                        bluetoothStatus.context,
                        bluetoothStatus.handler,
                        env,
                        bluetoothStatus,
                        bluetoothStatus,
                        bluetoothStatus.settings
                    )
                    bluetoothStatus.handler.post { bluetoothStatus.startScan() }
                    // restart the reader timeout thread if it is already running
                    if (bluetoothStatus.timeoutThreadRunning) {
                        OpenpathLogging.v("reader timeout thread stopped")
                        bluetoothStatus.timeoutThreadRunning = false
                        bluetoothStatus.timeoutThread.interrupt()
                    }
                    OpenpathLogging.v("reader timeout thread started")
                    bluetoothStatus.timeoutThreadRunning = true
                    bluetoothStatus.timeoutThread = Thread(bluetoothStatus.timeoutRunnable)
                    bluetoothStatus.timeoutThread.start()
                    bluetoothStatus.started = true
                }
            }

            val mqtt = mqttClient
            synchronized(mqtt.lock) {
                if (!mqtt.started) {
                    OpenpathLogging.v("mqtt start")
                    // The flag is set under the lock, so only one caller creates the mqtt thread.
                    mqtt.started = true
                    mqtt.thread = HandlerThread("mqtt", 10)
                    mqtt.thread.start()
                    mqtt.handler = Handler(mqtt.thread.looper)
                }
            }

            val movement = motionDetector
            movement.thread = HandlerThread("movement", 10)
            movement.thread.start()
            movement.handler = Handler(movement.thread.looper)
            movement.startDetection()

            val geofences = geofenceManager
            geofences.userOpal = activeUser
            // move geofences from the shared store into the per-user store once
            if (!geofences.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getBoolean("geofence-user-specific-storage-mirgated", false)
            ) {
                OpenpathLogging.v("migrating geofence data")
                val legacyPrefs = geofences.context.getSharedPreferences("geofences", Context.MODE_PRIVATE)
                val all = legacyPrefs.all
                val editor = geofences.context.getSharedPreferences(
                    "geofences-" + geofences.userOpal,
                    Context.MODE_PRIVATE
                ).edit()
                for (key in all.keys) {
                    // Every legacy value is cast to String. Any other type throws
                    // ClassCastException here, before the legacy store is cleared or the flag is
                    // set.
                    editor.putString(key, all[key] as String?)
                }
                editor.apply()
                // The legacy store is cleared and the flag set only after the copy has been
                // queued. A failure in the loop leaves both untouched, so the copy is retried on
                // the next load.
                legacyPrefs.edit().clear().apply()
                geofences.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                    .putBoolean("geofence-user-specific-storage-mirgated", true)
                    .apply()
            }
            geofences.running = true
            geofences.handler.post { geofences.syncGeofences() }
            geofences.loadGeofences()
            geofences.startMonitoring()
            geofences.listener = DeviceEventListeners.Listener(geofences)

            val geolocation = geolocationService
            synchronized(geolocation.lock) {
                geolocation.thread = HandlerThread("geolocation", 10)
                geolocation.thread.start()
                geolocation.handler = Handler(geolocation.thread.looper)
                geolocation.handler.post { geolocation.requestLocationUpdates() }
                OpenpathLogging.d("TitaniumGeolocationService started")
            }

            activityState.start2(
                this,
                if (isForeground) LocationTracker.LocationUpdateMode.FOREGROUND
                else LocationTracker.LocationUpdateMode.BACKGROUND
            )
            sendGeofenceInfo()
            if (CloudFeatureFlags.TELMETIA.isEnabled()) {
                // Periodic search starts only when stored Telmetia credentials include a
                // subscription key.
                if (loadTelmetiaCredentials().get("subscriptionKey") != null) {
                    startPeriodicSearch()
                }
            }

            val network = apiClient
            synchronized(network.lock) {
                network.thread = HandlerThread("network_service", 10)
                network.thread.start()
                network.handler = Handler(network.thread.looper)
                OpenpathLogging.d("TitaniumNetworkService started")
            }

            if (CloudFeatureFlags.AUDIO_FOCUS_LISTENER.isEnabled()) {
                audioFocusListener.start()
                val helper = audioFocusListener
                val name = OpenpathForegroundService::class.java.name
                val listener = AudioFocusListener()
                val handler = helper.handler
                // register can only be posted once start() has set a handler. Without one,
                // registration is skipped and only logged.
                if (handler == null) {
                    OpenpathLogging.e("audio service handler is not set")
                } else {
                    handler.post { helper.register(name, listener) }
                }
            }

            if (CloudFeatureFlags.UDP_DEBUG.isEnabled()) {
                (connectionState)!!.start()
            }

            showForegroundNotification()
            checkWifiState()

            // Without a user CA chain, a regular command request is scheduled.
            if (!hasCaChain(CredentialStore.CertificateScope.USER)) {
                postDelayedTask(CommandRequest.REGULAR)
            }

            connectionWatcher.onReadWriteUserData()
            var userPref2 =
                getSharedPreferences(prefsName + "-" + activeUser, Context.MODE_PRIVATE)
            awsCredentialsRefreshTime = userPref2.getLong("userAwsCredentialsRefreshTime", 0)
            awsCredentialsValidMillis = userPref2.getLong("userAwsCredentialsValidTime", 0)
            OpenpathLogging.v("loaded mqtt times $awsCredentialsRefreshTime $awsCredentialsValidMillis")

            val atsEndpoint = userPref2.getString("awsAtsEndpoint", "")

            // Stored credentials are reused only while still valid and when an ATS endpoint was
            // saved. Otherwise a refresh check runs instead.
            if (!isCredentialsExpired() && !atsEndpoint.equals("")) {
                updateMqttCredentials(atsEndpoint)
                if (CloudFeatureFlags.CLOUD_WATCH_LOGS.isEnabled()) {
                    updateCloudWatchCredentials()
                }

                onMqttCredentialsRefreshed()
                mqttClient.reconnect()
            } else {
                checkMqttCredentialRefresh()
            }
        }
    }

    fun hasVideoScopes(array: JSONArray?): Boolean {
        // A null array or any error while reading it yields false. Scopes match by substring, not
        // exact name.
        try {
            for (i in 0 until array!!.length()) {
                val scope = array.optString(i)
                if (scope.contains("videoProviderLive") || scope.contains("videoProviderPlayback")) {
                    return true
                }
            }
        } catch (e: Exception) {
            OpenpathLogging.e("got error while checking user scopes")
        }
        return false
    }

    /**
     * The list holds reader ids, not ACU ids, for readers whose ACU has a command for the entry.
     * Each reader is added at most once.
     */
    fun findAcusForEntry(entryId: Int): ArrayList<Int> {
        var acuIds = ArrayList<Int>()
        for (i in 0 until readerEntryIds.size()) {
            val readerId = readerEntryIds.keyAt(i)
            for (entry in readerEntryIds.get(readerId)) {
                if (entry == entryId) {
                    if (hasCommandForEntry(readerAcuIds.get(readerId), entryId) && !acuIds.contains(
                            readerId
                        )
                    ) acuIds.add(readerId)
                    // A reader is checked against the entry only once, even when its list repeats
                    // the entry.
                    break
                }
            }
        }
        return acuIds
    }


    /**
     * Runs the given callback on the main thread.
     */
    var bleCallback = { callback: () -> Unit ->
        Handler(getMainLooper()).post(
            callback
        )
    }

    fun queueWifiApiRequest(
        apiName: String,
        headers: HashMap<String, String>?,
        body: String?,
        networkId: Int,
        requestId: Int,
        timeout: Int
    ) {
        sendDebugEvent("wifi api request $apiName $networkId $requestId")
        var request = WifiApiRequest(networkId, requestId, timeout)
        request.apiName = apiName
        request.headers = headers
        request.body = body

        // a request for the same api on the same network is already pending
        var duplicate = false
        // A pending request with the same apiName and networkId makes this one a duplicate,
        // whatever its requestId.
        for (existing in entryCallbacks.values) {
            var apiRequest = existing as WifiApiRequest
            if (apiRequest.apiName == request.apiName && apiRequest.networkId == request.networkId) {
                duplicate = true
            }
        }

        if (!duplicate) {
            // When requestId belongs to a batch, the request is also added to that batch's list.
            // It is posted to the network handler either way.
            if (pendingUnlocks.containsKey(requestId)) {
                var queue = pendingUnlocks.get(requestId)
                synchronized(queue!!.lock) {
                    queue!!.requests.add(request)
                }
            }
            OpenpathLogging.v("wifiApi ${request.apiName}, requestId: ${request.requestId}")
            networkHandler.post(WifiApiTask(request))
        } else {
            OpenpathLogging.v("ignoring duplicate wifi api request $requestId")
        }
    }

    fun saveUserAwsCredentials(
        accessKeyId: String?,
        secretAccessKey: String?,
        sessionToken: String?,
        expiration: String?
    ) {
        OpenpathLogging.v("saveUserAwsCredentials $accessKeyId")
        // A null or empty key id stores nothing.
        if (accessKeyId != null && accessKeyId != "") {
            try {
                credentialStore.storeUserAwsCredentials(accessKeyId, secretAccessKey, sessionToken, expiration)
            } catch (e: Exception) {
                // Only the listed storage and crypto exceptions are logged and absorbed. Any other
                // exception propagates to the caller.
                when (e) {
                    is IOException, is CertificateException, is NoSuchAlgorithmException,
                    is InvalidKeyException, is InvalidAlgorithmParameterException,
                    is NoSuchPaddingException, is NoSuchProviderException, is KeyStoreException,
                    is BadPaddingException, is IllegalBlockSizeException,
                    is UnrecoverableKeyException ->
                        OpenpathLogging.e("error saving user aws credentials", e)
                    else -> throw e
                }
            }
        }
    }

    fun sendTokenToReader(reader: BleReader?) {
        if (reader == null) {
            return
        }
        // a pending request for this reader goes first
        for (key in readerRequests.keys) {
            // A queued request bound to this reader is sent instead of the token. A readerId of -1
            // means the request is not bound to any reader.
            val request = readerRequests[key] as ReaderApiRequest
            if (request.readerId != -1 && request.readerId == reader.id) {
                sendReaderRequest(request)
                return
            }
        }

        val acuId = readerAcuIds.get(reader.id)
        val hasToken = acuTokens.indexOfKey(acuId) >= 0
        var tokenSent = false
        try {
            if (acuTokens.indexOfKey(acuId) >= 0) {
                connectionWatcher.onReadWriteUserData()
                // The token counts as sent when the stored "token-sent-<acuId>" value equals the
                // token's issue time. A JSON error leaves tokenSent false, so the token is sent
                // again.
                tokenSent = getSharedPreferences(prefsName + "-" + activeUser, Context.MODE_PRIVATE)
                    .getFloat("token-sent-$acuId", 0.0f) ==
                        acuTokens.get(acuId).getJSONObject("token").getJSONObject("time")
                            .getDouble("issue").toFloat()
            }
        } catch (e: JSONException) {
            OpenpathLogging.e("json error", e)
        }

        val tokenBlocked = reader.tokenBlocked
        val tokenDisabled = reader.tokenDisabled
        // A token goes out only if one exists for the reader's ACU, this issue was not sent yet,
        // and the reader neither blocks nor disables tokens.
        if (hasToken && !tokenSent && !tokenBlocked && !tokenDisabled) {
            OpenpathLogging.v("sending token for acu ${readerAcuIds.get(reader.id)} to reader ${reader.id}")
            sendApiRequest(
                "/tokens/addOne",
                null,
                acuTokens.get(readerAcuIds.get(reader.id)).toString(),
                reader.id,
                Random().nextInt() and 0x7fffffff,
                8000
            )
            return
        }
        OpenpathLogging.v(
            "skipping sending token for acu ${readerAcuIds.get(reader.id)} to reader ${reader.id} " +
                    "$hasToken $tokenSent $tokenBlocked $tokenDisabled"
        )
    }

    @Throws(JSONException::class)
    fun queueCloudApiRequest(
        apiName: String,
        requestMap: TreeMap<String, Any?>,
        acuId: Int,
        requestId: Int,
        timeout: Int
    ) {
        sendDebugEvent("cloud api request $apiName $acuId $requestId")
        var request = CloudRequest(requestId, timeout)

        var orgId = acuOrgIds.get(acuId)
        var acuDataPath = "opal/$accountId/helium/alpha/$orgId/acu/$acuId"
        var endpointPath = "$acuDataPath/notify"

        // The id is sent as unsigned 32-bit: requestId -1 becomes 4294967295, while 5 stays 5. The
        // caller's requestMap is changed in place by these four entries.
        requestMap["requestId"] = requestId.toLong() and 0xFFFFFFFFL
        // Seconds, not milliseconds.
        requestMap["timestamp"] = System.currentTimeMillis() / 1000
        requestMap["userAgent"] = userAgent
        requestMap["userOpal"] = activeUser


        var payload = JSONObject()
        for (key in requestMap.keys) {
            payload.put(key, requestMap.get(key))
        }

        request.apiPath = endpointPath
        request.apiName = apiName
        request.payload = payload

        // the same api call for the same reader, entry or lockdown plan is already pending
        var duplicate = false
        // A single matching readerId, entryId or lockdownPlanId under the same apiName is enough
        // to drop the new request. The request id plays no part.
        for (existing in cloudRequests.values) {
            var apiRequest = existing as CloudRequest
            if (apiRequest.apiName == request.apiName) {
                if (apiRequest.payload.has("readerId") && request.payload.has("readerId")) {
                    if (apiRequest.payload.getInt("readerId") == request.payload.getInt("readerId")) {
                        duplicate = true
                    }
                }
                if (apiRequest.payload.has("entryId") && request.payload.has("entryId")) {
                    if (apiRequest.payload.getInt("entryId") == request.payload.getInt("entryId")) {
                        duplicate = true
                    }
                }
                if (apiRequest.payload.has("lockdownPlanId") && request.payload.has("lockdownPlanId")) {
                    if (apiRequest.payload.getInt("lockdownPlanId") == request.payload.getInt("lockdownPlanId")) {
                        duplicate = true
                    }
                }
            }
        }

        if (!duplicate) {
            if (pendingUnlocks.containsKey(requestId)) {
                var queue = pendingUnlocks.get(requestId)
                synchronized(queue!!.lock) {
                    queue.requests.add(request)
                }
            }
            addCloudRequest(request)
        } else {
            OpenpathLogging.v("ignoring duplicate cloud api request $requestId")
        }
    }


    val micMuteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Any broadcast received triggers a sound status update. The intent's contents are not
        // read.
        override fun onReceive(context: Context?, intent: Intent?) {
            notifySoundStatus()
        }
    }

    val stateLock = Object()

}
