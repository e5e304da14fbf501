package com.norvevik.mobileaccesscore

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.PowerManager
import android.os.Process
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.text.format.Time
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import androidx.annotation.RequiresApi
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.util.StringInputStream
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.norvevik.mobileaccesscore.helium.CloudKey
import com.norvevik.mobileaccesscore.helium.CredentialAction
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyManagementException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.spec.ECGenParameterSpec
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.security.auth.x500.X500Principal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo
import org.spongycastle.cert.X509v1CertificateBuilder
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.openssl.jcajce.JcaPEMWriter
import org.spongycastle.operator.OperatorCreationException
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import org.spongycastle.pkcs.PKCS10CertificationRequest
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder
import org.spongycastle.util.io.pem.PemObject

class OpenpathForegroundService : Service() {

    companion object {

        @JvmField
        var instance: OpenpathForegroundService? = null
        // The file where we store shared settings
        @JvmField
        var prefsName = "titanium-preferences"
        @JvmField
        var foregroundChannelName = "openpath-foreground"
        @JvmField
        var foregroundNotificationId = 101
        @JvmField
        var notificationChannelId = "openpath"


        init {
            // This runs once, when the class is first loaded. addProvider appends at the lowest
            // preference and returns -1 without change if the provider is already installed.
            Security.addProvider(BouncyCastleProvider())
        }

        private fun showFixBleNotification(service: Service) {
            val notificationId = 1
            val notificationIntent = Intent()
            val packageName = service.packageName
            notificationIntent.setClassName(
                packageName,
                service.packageManager.getLaunchIntentForPackage(packageName)!!.component!!.className
            )
            // SINGLE_TOP delivers the intent to an existing instance at the top instead of
            // stacking a new one.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val bundleExtras = Bundle()
            bundleExtras.putString("notificationType", "fixBle")
            // The app reads the bundle under "op-notification", with notificationType "fixBle", to
            // choose what to show.
            notificationIntent.putExtra("op-notification", bundleExtras)
            val pendingNotificationIntent =
                PendingIntent.getActivity(service, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = Notification.Builder(service)
                .setContentTitle(service.getString(R.string.op_fix_ble_notification_content_title))
                .setContentText(service.getString(R.string.op_fix_ble_notification_content_text))
                .setSmallIcon(service.resources.getIdentifier("ic_notification", "mipmap", service.packageName))
                .setContentIntent(pendingNotificationIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
            // Notification channels exist only from Android O.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(notificationChannelId)
            }
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationManager != null) {
                // A fixed id of 1 with cancel-then-notify keeps at most one such notification and
                // re-alerts each time.
                notificationManager.cancel(notificationId)
                notificationManager.notify(notificationId, builder.build())
            }
        }

        @JvmStatic
        fun getTimezone(): String {
            return try {
                // ZoneId needs API 26 (Android O); older releases fall back to the deprecated Time
                // API.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ZoneId.systemDefault().toString() // current system timezone
                } else Time.getCurrentTimezone()
            } catch (e: Exception) {
                // Any failure yields a fixed placeholder string instead of throwing to the caller.
                OpenpathLogging.e("got error getting timezone ${e.message}")
                "unknown timezone"
            }
        }

        @JvmStatic
        fun getIntCode(json: String?): Int {
            if (json != null && json != "") {
                try {
                    val data = JSONObject(json)
                    return data.getInt("intCode")
                }
                catch(e: JSONException) {
                    OpenpathLogging.e("json exception", e)
                }
            }

            return -1
        }

        /**
         * Returns "" when the shadow is null, when the path is missing or when the entry id key is
         * absent. currentEntryState takes precedence over schedule.current_state.
         */
        @JvmStatic
        fun getEntryState(entryId: Int, shadowState: JSONObject?): String {
            var entryState = ""
            try {
                if(shadowState != null && shadowState.has("state") && shadowState.getJSONObject("state").has("reported") && shadowState.getJSONObject("state").getJSONObject("reported").has("entries")) {
                    // get state for entry
                    val entry = shadowState.getJSONObject("state").getJSONObject("reported").getJSONObject("entries").getJSONObject("${entryId}")
                    if(entry.has("currentEntryState")) {
                        entryState = entry.getString("currentEntryState")
                    } else if(entry.has("schedule")) {
                        if (entry.getJSONObject("schedule").has("current_state")) {
                            entryState = entry.getJSONObject("schedule").getString("current_state")
                        }
                    }
                }
            } catch(e: JSONException) {
                OpenpathLogging.e("json error", e)
            }
            return entryState
        }

        /**
         * Trailing empty segments are dropped, so "a:b:c" and "a:b:c:" both give "c".
         */
        @JvmStatic
        fun getLastSegment(opalUser: String?): String {
            if(opalUser == null) {
                return ""
            }
            val opUserSplit = opalUser.split(":").dropLastWhile { it.isEmpty() }
            return opUserSplit[opUserSplit.size - 1]
        }

        @JvmStatic

        @Throws(ParseException::class)
        fun parseIsoDate(dateStr: String): Date? {
            // A new formatter is created per call because SimpleDateFormat is not thread-safe. The
            // trailing Z is a literal, so the text is read as UTC by setting the time zone.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            df.timeZone = TimeZone.getTimeZone("UTC")
            return df.parse(dateStr)
        }

        /**
         * Only a seven-segment id returns a value. For example, "a:b:c:d:42:f:7" gives "42", and
         * any other segment count gives "".
         */
        @JvmStatic
        fun parseOpalId(opalUser: String?): String {
            if(opalUser == null) {
                return ""
            }
            val opUserSplit = opalUser.split(":").dropLastWhile { it.isEmpty() }
            // segment 4 is opalId
            if(opUserSplit.size == 7) {
                return opUserSplit[4]
            }
            return ""
        }

        /**
         * Returns true when an entry has completed its first unlock
         * (i.e., is not waiting for the first unlock).
         */
        @JvmStatic
        fun isEntryReady(entryId: Int, data: JSONObject?): Boolean {
            // A missing "state", "reported" or "entries" gives false. A missing entry or a
            // non-boolean flag throws JSONException, which also gives false, so null is never
            // returned.
            return try {
                if (data == null || !data.has("state"))
                    return false

                val state = data.getJSONObject("state")
                if (!state.has("reported"))
                    return false

                val reported = state.getJSONObject("reported")
                if (!reported.has("entries"))
                    return false

                val entries = reported.getJSONObject("entries")
                val entry = entries.getJSONObject(entryId.toString())
                if (entry.has("schedule") &&
                    entry.getJSONObject("schedule").has("waiting_first_unlock")
                ) {
                    // An entry is ready only when its schedule explicitly reports
                    // waiting_first_unlock = false. An entry without a schedule counts as not
                    // ready.
                    !entry.getJSONObject("schedule").getBoolean("waiting_first_unlock")
                } else {
                    false
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("json error", e)
                false
            }
        }

        /**
         * Returns true when every list yields the same camera id string;
         * false for an empty list or on error.
         */
        @JvmStatic
        fun allCameraIdsMatch(ids: ArrayList<ArrayList<Int>?>): Boolean {
            return try {
                val vmsCameraIds = ArrayList<String>()
                for (cameraIdList in ids) {
                    vmsCameraIds.add(cameraIdList?.joinToString(",") ?: "")
                }

                // An empty input gives false, while a single list always gives true.
                if (vmsCameraIds.size == 0) return false

                // Every pair is compared, which is quadratic in the number of lists.
                for (i in vmsCameraIds.indices) {
                    for (j in i + 1 until vmsCameraIds.size) {
                        if (vmsCameraIds[i] != vmsCameraIds[j]) {
                            return false
                        }
                    }
                }
                true
            } catch (e: Exception) {
                OpenpathLogging.e("error at comparing entries camera ids for reader", e)
                false
            }
        }

        @JvmStatic
        fun parseCameras(obj: JSONObject): ArrayList<OpenpathCamera?> {
            val result = ArrayList<OpenpathCamera?>()
            try {
                val cameras = obj.optJSONArray("cameras")
                // A missing or empty "cameras" array gives an empty list. If a camera fails to
                // parse, the cameras parsed before it are still returned.
                if (cameras == null || cameras.length() == 0) return result
                for (i in 0 until cameras.length()) {
                    val o = cameras[i]
                    result.add(OpenpathCamera.fromJson(o.toString()))
                }
            } catch (e: Exception) {
                OpenpathLogging.e("error getting cameras", e)
            }
            return result
        }

        /**
         * Returns the serial number of the entry's wireless lock, or an empty string.
         */
        @JvmStatic
        fun getWirelessLockSerial(entryId: String, acuConfig: JSONObject): String {
            return try {
                val wirelessLock = acuConfig.getJSONObject("entryId").getJSONObject(entryId)
                    .optJSONObject("wirelessLock")
                // A wirelessLock object without "serialNumber" throws and yields "". So do a
                // missing "entryId" map or a missing entry.
                if (wirelessLock != null) wirelessLock.getString("serialNumber") else ""
            } catch (e: Exception) {
                OpenpathLogging.e("got error processing isEntryWirelessLock", e)
                ""
            }
        }

        /**
         * Wraps the request data, together with the unsigned request id, in a "data" object.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildRequestJson(requestId: Int, data: TreeMap<String, Any?>): String {
            val json = JSONObject()
            val payload = JSONObject()
            // The request id is sent as an unsigned 32-bit value, so negative ints wrap: -1
            // becomes 4294967295 and Int.MIN_VALUE becomes 2147483648.
            payload.put("requestId", requestId.toLong() and 0xffffffffL)
            // Keys are copied in ascending key order. A null value removes the key from the
            // payload instead of writing a JSON null.
            for (key in data.keys) {
                payload.put(key, data[key])
            }
            json.put("data", payload)
            return json.toString()
        }
        @JvmStatic
        fun getStatesFromShadow(
            shadowState: JSONObject,
            itemPermissions: JSONObject
        ): HashMap<Int, OpenpathItemState?> {
            val shadowStates = HashMap<Int, OpenpathItemState?>()
            try {
                // Entries are read from the reported section, keyed by numeric entry id.
                val desiredEntries = shadowState.getJSONObject("state").getJSONObject("reported")
                    .getJSONObject("entries")
                val keys = desiredEntries.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A non-numeric key throws here, and the whole result becomes empty.
                    val entryId = key.toInt()
                    // Entries without a schedule, or whose state name has no permission block, are
                    // left out, so callers fall back to defaults.
                    if (desiredEntries.getJSONObject(key).has("schedule")) {
                        val stateName = getEntryState(entryId, shadowState)

                        if (itemPermissions.has(stateName)) {
                            val entryPermissions: JSONObject? = itemPermissions.getJSONObject(stateName)
                            val isUnlocked =
                                entryPermissions != null && entryPermissions.getBoolean("isUnlocked")
                            val isNoAccess =
                                entryPermissions != null && entryPermissions.getBoolean("isNoAccess")
                            val isRemoteUnlockAllowed =
                                entryPermissions != null && entryPermissions.getBoolean("allowsRemoteUnlock")
                            val isTouchAllowed =
                                entryPermissions != null && entryPermissions.getBoolean("allowsTouch")
                            val isOverrideAllowed =
                                entryPermissions != null && entryPermissions.getBoolean("allowsOverride")
                            val readyState = isEntryReady(entryId, shadowState)
                            val shadowItemState = OpenpathItemState(
                                entryId, "entry", isUnlocked, isNoAccess,
                                isRemoteUnlockAllowed, isTouchAllowed,
                                isOverrideAllowed, readyState
                            )
                            shadowStates[entryId] = shadowItemState
                        }
                    }
                }
                return shadowStates
            } catch (e: Exception) {
                OpenpathLogging.e("error getting item states from shadow state", e)
                // Any failure discards partial results and returns an empty map.
                return HashMap()
            }
        }

        @JvmStatic
        fun checkScheduleLists(allSchedules: SparseArray<*>) {
            for (i in 0 until allSchedules.size()) {
                val schedule =
                    allSchedules[allSchedules.keyAt(i)] as ArrayList<*>
                for (j in 0 until schedule.size) {
                    val entryId = (schedule[j] as Int)
                }
            }
        }
    }

    // ---- components
    @JvmField
    var apiClient: CloudApiClient? = null
    @JvmField
    var telmetiaService: TitaniumTelmetiaService? = null
    /**
     * UDP debug client; it also receives the BLE traffic log when the UDP_DEBUG flag is on.
     */
    @JvmField
    var connectionState: ProvisioningStateMachine? = null
    @JvmField
    var deviceState: TokenCache? = null
    @JvmField
    var audioFocusListener: AudioFocusService? = null
    @JvmField
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
    @JvmField
    var logger: OpenpathLogging? = null
    lateinit var credentialStore: CredentialStore
    lateinit var mqttClient: MqttClient
    lateinit var readerManager: BluetoothStatus
    @JvmField
    var geofenceManager: GeofenceManager? = null
    @JvmField
    var motionDetector: MovementDetector? = null
    lateinit var connectionWatcher: UsageMetrics
    @JvmField
    var geolocationService: LocationTokenGenerator? = null
    @JvmField
    var deviceTracker: LocationTracker? = null
    @JvmField
    var activityState: LocationTracker? = null
    @JvmField
    var permissionChecker: ScanPermissionCheck? = null
    @JvmField
    var connection: KeyUtils? = null

    //thread handlers
    lateinit var workerThread: HandlerThread
    lateinit var callbackThread: HandlerThread
    lateinit var networkThread: HandlerThread
    lateinit var workerHandler: Handler
    lateinit var callbackHandler: Handler
    lateinit var networkHandler: Handler
    lateinit var bluetoothQueue: Debouncer<String>
    lateinit var tokenQueue: Debouncer<String>
    lateinit var networkQueue: Debouncer<String>
    @JvmField
    var pendingRunnable: Runnable? = null
    private var pauseOnResumeDelayMs = 250

    @JvmField
    var started = false
    @JvmField
    var binder: LocalBinder = LocalBinder()

    // user and account
    @JvmField
    var activeUser: String? = null
    @JvmField
    var accountId: String? = null
    @JvmField
    var credentialId = 0
    @JvmField
    var mobileId = 0
    @JvmField
    var heliumEndpoint: String? = null
    @JvmField
    var userAgent: String? = null
    @JvmField
    var isStopping = false

    /**
     * Both values are in dBm. Unlocking needs a signal 15 dB stronger than scanning does (-80
     * against -95). These are defaults, replaced by the per-user values in loadUser.
     */
    /**
     * The port number the phone's end of a reader's TLS session goes by in the request packet.
     */
    @JvmField
    var localPort = 8080

    @JvmField
    var rssiThreshold = -80
    @JvmField
    var disconnectRssi = -95

    //data values
    @JvmField
    var readerNames = SparseArray<String>()
    @JvmField
    var readerLabels = SparseArray<String>()
    @JvmField
    var readerAcuIds = SparseIntArray()
    @JvmField
    var readerEntryIds = SparseArray<ArrayList<Int>>()
    @JvmField
    var autoUnlockEnabled = SparseBooleanArray()
    @JvmField
    var autoUnlockRssi = SparseIntArray()
    @JvmField
    var entryFlags = SparseBooleanArray()
    @JvmField
    var entryStatus = SparseIntArray()
    @JvmField
    var entryEnabled = SparseArray<Boolean>()
    @JvmField
    var pendingIds = ArrayList<Int>()
    @JvmField
    var entryNames = SparseArray<String>()
    @JvmField
    var entryLabels = SparseArray<String>()
    /** ACU id of each entry id. */
    @JvmField
    var commandStatus = SparseIntArray()
    @JvmField
    var commandNames = SparseArray<String>()
    @JvmField
    var commandErrors = SparseArray<String>()
    @JvmField
    var commandAcks = SparseArray<Boolean>()
    @JvmField
    var telmetiaTokens = SparseArray<String>()
    @JvmField
    var cameraItems = SparseArray<ArrayList<Int>>()
    @JvmField
    var acuIds = ArrayList<Int>()
    @JvmField
    var acuOrgIds = SparseIntArray()
    @JvmField
    var acuHostNames = SparseArray<String>()
    @JvmField
    var entryDoorIds = SparseArray<ArrayList<Int>>()
    @JvmField
    var lockdownIds = SparseArray<ArrayList<Int>>()
    @JvmField
    var configJson: JSONObject? = null
    @JvmField
    var acuId = ""
    @JvmField
    var activeUserOpal: String = ""
    @JvmField
    var currentUserOpal: String = ""
    @JvmField
    var lastReader = ""
    @JvmField
    var userSettings: OpenpathUserSettings? = null
    @JvmField
    var items = ArrayList<OpenpathItem>()
    @JvmField
    var cameras = HashMap<Int, OpenpathCamera>()
    @JvmField
    var orderingItems = ArrayList<OpenpathOrderingItem>()
    @JvmField
    var lockdownPlans = ArrayList<OpenpathLockdownPlan>()
    /**
     * Keyed by the signed notification id from showItemNotification.
     */
    @JvmField
    var delayedTasks = SparseArray<Runnable>()
    @JvmField
    var acuConfigs = SparseArray<JSONObject>()
    @JvmField
    var acuTokens = SparseArray<JSONObject>()
    @JvmField
    var acuSettings = SparseArray<JSONObject>()
    @JvmField
    var failureCount = 0
    @JvmField
    var awsCredentialsValidMillis = 0L
    @JvmField
    var awsCredentialsRefreshTime = 0L
    @JvmField
    var pendingQueue: LinkedList<String>? = null
    @JvmField
    var entryCredentials = HashMap<Int, String>()

    //state and support flags
    @JvmField
    var connecting = false
    // Whether our MQTT credentials are fresh.
    @JvmField
    var awsCredentialsFresh = false
    @JvmField
    var isForeground = false // True when the app activity is part of foreground
    @JvmField
    var autoRefresh = true
    @JvmField
    var alwaysScan = false
    @JvmField
    var scanningDisabled = false
    /**
     * This starts true, so scanning is not held back before the first geofence result arrives.
     */
    @JvmField
    var inGeofence = true
    @JvmField
    var bluetoothReceiverRegistered = false
    @JvmField
    var locationReceiverRegistered = false
    @JvmField
    var bleEnabled: Boolean = false
    @JvmField
    var micReceiverRegistered: Boolean = false
    @JvmField
    var headsetReceiverRegistered = false
    private var connectivityReceiver: BroadcastReceiver? = null
    @JvmField
    var bleActive = false
    @JvmField
    var bleScanActive = false
    @JvmField
    var bleScanning = false
    @JvmField
    var mqttReady: Boolean = false
    @JvmField
    var cloudWatchEnabled = false
    @JvmField
    var lastError = -1
    @JvmField
    var foregroundStarted = false
    @JvmField
    var lastCommand: String? = null
    @JvmField
    var commandRunning = false
    @JvmField
    var lastAlarmTime: Long = 0
    @JvmField
    var lastMovementTime: Long = 0L
    @JvmField
    var isRunning = false
    @JvmField
    var ipAddresses = HashMap<Int, String>() // Lookup the ip address for each entry id
    /**
     * Pending requests keyed by request id: BLE requests in cloudActions, Wi-Fi requests in
     * entryCallbacks, cloud requests in cloudRequests.
     */
    @JvmField
    var cloudActions = HashMap<Int, ApiRequest>()
    @JvmField
    var entryCallbacks = HashMap<Int, ApiRequest>()
    @JvmField
    var cloudRequests = HashMap<Int, ApiRequest>() // api requests sent to the cloud over mqtt
    /**
     * Unlock queues keyed by request id.
     */
    @JvmField
    var pendingUnlocks = HashMap<Int, RequestQueue2>()

    @JvmField
    var callback: Runnable = Runnable {
        checkWifi()
    }

    /**
     * Runs when a credential refresh has not reported back within the backoff window. It counts the
     * failure, clears connecting so the service can become ready again, and retries with a longer
     * delay.
     */
    @JvmField
    var expireCredentialsTask: Runnable = Runnable {
        OpenpathLogging.v("expire aws credentials")
        failureCount++
        connecting = false

        scheduleMqttRefresh()
    }

    /**
     * Guards reads of bleScanActive in bleCallback.
     */
    @JvmField
    val stateLock: Any = Any()

    @JvmField
    var bleCallback: Runnable = Runnable {
        OpenpathLogging.v("start opening reader")
        val thisBleScanActive: Boolean
        // The flag is copied under stateLock and the reader manager is called outside it, so
        // stateChanged never runs while stateLock is held.
        synchronized(stateLock) {
            thisBleScanActive = bleScanActive
        }

        if (thisBleScanActive && hasActiveUser()) {
            readerManager.stateChanged()
        }
    }

    /**
     * Two minutes after the last BLE api request, BLE activity no longer keeps scanning on.
     */
    @JvmField
    var statusCallback = Runnable {
        bleActive = false
        updateScanning()
    }

    @JvmField
    var reloadRunnable: Runnable = Runnable { reloadConfigs() }
    @JvmField
    var scanCheckRunnable = Runnable { checkScanning() }
    @JvmField
    var pendingTask: Runnable = Runnable { sendGeofenceInfo() }

    @JvmField
    val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) broadcastBluetoothStatus()
        }
    }

    @JvmField
    val locationModeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            broadcastLocationStatus()
        }
    }

    @JvmField
    val learnMoreReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // are we sure it's the right intent filter?
            if (intent.action.equals(NotificationIntentSpec.LEARN_MORE.intentFilter)) {
                // and its a learn more intent?
                if (intent.hasExtra("action") && intent.getStringExtra("action").equals(NotificationIntentSpec.LEARN_MORE.actionType)) {
                    try {
                        // open the support article in a browser
                        val link = Uri.parse("https://support.example/servicedesk/customer/portal/16/article/760185468?src=1204631277")

                        // The selector activity lets the system pick the default browser app for
                        // the link.
                        val i = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                        i.data = link
                        // NEW_TASK is needed because the activity is started from a non-activity
                        // context.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        applicationContext.startActivity(i)

                        // This asks the system to collapse open system dialogs, such as the
                        // notification shade, so the browser is visible.
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))


                    } catch (e: Exception) {
                        OpenpathLogging.e("error opening support article", e)
                    }
                }
            }
        }
    }

    @JvmField
    val micMuteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Any broadcast received triggers a sound status update. The intent's contents are not
        // read.
        override fun onReceive(context: Context?, intent: Intent?) {
            notifySoundStatus()
        }
    }

    @JvmField
    val headsetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Any broadcast this receiver gets triggers a status broadcast; the intent is not
        // inspected.
        override fun onReceive(context: Context, intent: Intent) {
            broadcastAudioDeviceStatus()
        }
    }

    @JvmField
    var callback2 = GeofenceListener()

    @JvmField
    var mqttListener = object : MqttClient.ConnectionListener() {
        override fun onConnectionStateChanged(state: MqttClient.ConnectionState) {
            if (state == MqttClient.ConnectionState.Connected) {
                OpenpathLogging.d("connected to mqtt")
                try {
                    // Topics come from the active user with ':' turned into '/', so "a:b"
                    // subscribes to "a/b/notify" and "a/b/mobileCommand". A null activeUser throws
                    // here, and the catch below logs it.
                    val notifyTopic = activeUser!!.replace(":", "/") + "/notify"
                    mqttClient.subscribe(notifyTopic)
                    val commandTopic = activeUser!!.replace(':', '/') + "/mobileCommand"
                    mqttClient.subscribe(commandTopic)
                    if (apiClient != null) {
                        onMqttConnected()
                    }
                } catch (e: Exception) {
                    OpenpathLogging.e("cannot subscribe to mqtt topics", e)
                }
                // resend the cloud requests that are still waiting for an answer
                for (requestId in cloudRequests.keys) {
                    // Every value in cloudRequests is assumed to be a CloudRequest; any other
                    // ApiRequest here would throw ClassCastException.
                    val request = cloudRequests[requestId] as CloudRequest
                    // Requests already answered stay unsent; only those still waiting are sent
                    // again after a reconnect.
                    if (request.pending) {
                        sendCloudRequest(request)
                    }
                }
            } else if (state == MqttClient.ConnectionState.ConnectionLost) {
                OpenpathLogging.d("disconnected from mqtt")
            }
        }

        override fun onMessageReceived(topic: String, message: String) {
            OpenpathLogging.v("mqtt received message on topic: $topic")
            // These names must be built the same way as the subscriptions in onStateChanged, or
            // incoming messages match neither branch.
            val notifyTopic = activeUser!!.replace(":", "/") + "/notify"
            val commandTopic = activeUser!!.replace(':', '/') + "/mobileCommand"
            try {
                val json = JSONObject(message)
                if (topic == notifyTopic) {
                    // get() throws JSONException when "command" is absent; that is caught below
                    // and the message is ignored.
                    if (json.get("command") == "notification" || json.get("command") == "unlock_notification") {
                        OpenpathLogging.v("mqtt received unlock notification $json")
                        val metrics = connectionWatcher
                        val length = message.length
                        metrics.unlockNotificationMessagesReceived++
                        metrics.unlockNotificationDataReceived += length
                        // The id arrives as a decimal string and is narrowed to Int to match the
                        // keys of cloudRequests. "42" gives 42, and toInt() keeps only the low 32
                        // bits, so 4294967338 also gives 42.
                        val requestId = json.getJSONObject("data").getString("requestId").toLong().toInt()
                        val responseStatus = json.getJSONObject("data").getInt("responseStatus")
                        // A notification whose id is no longer tracked, because it already
                        // completed or timed out, is dropped without a callback.
                        if (cloudRequests.containsKey(requestId)) {
                            val request = cloudRequests[requestId]!!
                            // The timeout is cancelled before the entry is removed and completed,
                            // so a late timeout cannot complete the same request a second time.
                            request.timeoutTask?.let { workerHandler.removeCallbacks(it) }
                            cloudRequests.remove(requestId)
                            finishApiRequest(request, "cloud", responseStatus,
                                json.getJSONObject("data").getString("responseMessage"))
                        }
                    }
                } else if (topic == commandTopic) {
                    OpenpathLogging.v("received command: " + json.get("command"))
                    // A "sync_mobile" command starts a regular config fetch; other commands are
                    // only logged.
                    if (json.get("command") == "sync_mobile") {
                        fetchPhoneConfigs()
                    }
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("json exception", e)
            }
        }
    }

    @JvmField
    var readerFactoryCallback = ReaderFactoryListener()

    @JvmField
    var readerCallback = ConfigListener()

    @JvmField
    var movementListener = ForegroundMovementListener()


    /**
     * Hands the reader connections and the Wi-Fi api what they need from the service: the user
     * agent, the TLS context of the active user and the host name each reader answers to.
     */
    inner class ReaderFactoryListener : BluetoothStatus.ReaderFactoryCallback() {
        @JvmField
        val service = this@OpenpathForegroundService

        override val userAgent: String
            get() {
                try {
                    val property = System.getProperty("http.agent")
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)
                    // The result has the form "Titanium/<versionName> (<versionCode>)
                    // <http.agent>"; a lookup failure returns an empty string.
                    val version = packageInfo.versionName + " (" + packageInfo.versionCode + ")"
                    return "Titanium/" + version + " " + property
                } catch (e: PackageManager.NameNotFoundException) {
                    OpenpathLogging.e("error getting user agent", e)
                    return ""
                } catch (e: NullPointerException) {
                    OpenpathLogging.e("error getting user agent", e)
                    return ""
                }
            }

        override val sslContext: SSLContext?
            get() {
                OpenpathLogging.v("creating new ssl context")
                // A context is built only when a user certificate scope exists; otherwise this
                // getter returns null. Each read builds a new context.
                val hasUserCertificate = hasCaChain(CredentialStore.CertificateScope.USER)
                var context: SSLContext? = null
                if (hasUserCertificate) {
                    try {
                        val caKeyStore = credentialStore.createCaKeyStore(activeUser!!)
                        val userKeyStore = credentialStore.createUserKeyStore(activeUser!!)

                        OpenpathLogging.d(TrustManagerFactory.getDefaultAlgorithm())

                        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                        trustManagerFactory.init(caKeyStore)
                        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                        // The user key store is opened with a null key password.
                        keyManagerFactory.init(userKeyStore, null)

                        // The protocol is fixed to TLSv1.2 rather than left to the platform
                        // default.
                        val intermediateContext = SSLContext.getInstance("TLSv1.2")
                        context = intermediateContext
                        val random = SecureRandom()
                        intermediateContext.init(keyManagerFactory.keyManagers, trustManagerFactory.trustManagers, random)
                    } catch (e: Exception) {
                        // The listed key, certificate and crypto failures are logged and leave the
                        // result null; any other exception propagates to the caller.
                        when (e) {
                            is NoSuchAlgorithmException, is NoSuchProviderException, is IOException,
                            is CertificateException, is KeyStoreException, is KeyManagementException,
                            is NoSuchPaddingException, is InvalidAlgorithmParameterException,
                            is InvalidKeyException, is UnrecoverableEntryException ->
                                OpenpathLogging.e("error creating ssl context", e)
                            else -> throw e
                        }
                    }
                }
                return context
            }

        override fun getHostnameForReader(readerId: Int): String? {
            var hostname: String? = ""
            try {
                // SparseIntArray returns 0 for an unknown reader, so a missing reader looks up the
                // hostname of ACU id 0.
                hostname = acuHostNames[readerAcuIds[readerId]]
                if (hostname == null) {
                    OpenpathLogging.e("error hostname is null for reader $readerId")
                    // This only builds a comma-joined list of every known hostname for the log;
                    // the null result is still returned.
                    var hostnames = acuHostNames[acuHostNames.keyAt(0)]
                    for (i in 1 until acuHostNames.size()) {
                        hostnames += "," + acuHostNames[acuHostNames.keyAt(i)]
                    }
                    OpenpathLogging.e("hostnames $hostnames")
                }

            } catch (e: Exception) {
                OpenpathLogging.e("got exception at getting hostname for reader", e)
            }

            return hostname
        }
    }

    inner class ForegroundMovementListener : MovementDetector.MovementCallback {
        fun onMovementDetected() {
            sendDebugEvent("movement detected")
            lastMovementTime = System.currentTimeMillis()
            updateScanning()
            // With alwaysScan set, movement does not trigger a background location update.
            if (!alwaysScan) {
                onItemChange(LocationTracker.LocationUpdateMode.BACKGROUND)
            }
        }
    }
    inner class LocalBinder : Binder() {
        fun getService(): OpenpathForegroundService = this@OpenpathForegroundService
    }

    /**
     * Receives the reports of the reader connections; they run on the worker thread.
     */
    inner class ConfigListener : ForegroundServiceCallbacks() {
        @JvmField
        val service = this@OpenpathForegroundService
    }

    /**
     * Scanning is held back in the background while the phone is outside every reader geofence.
     */
    inner class GeofenceListener : GeofenceManager.DefaultResponseListener() {
        override fun onGeofenceEnter() {
            sendDebugEvent("entered geofence")
            inGeofence = true
            updateScanning()
        }

        override fun onGeofenceExit() {
            sendDebugEvent("exited geofence")
            inGeofence = false
            updateScanning()
        }
    }

    /**
     * Once the fetched tokens and ACU configs settle, the items are rebuilt from them.
     */
    class BluetoothQueueCallback(private val service: OpenpathForegroundService) : Debouncer.Callback<String> {
        override fun onFired(key: String) {
            service.workerHandler.post(service.reloadRunnable)
        }
    }

    /**
     * Saves the tokens held in memory for the active user.
     */
    class TokenQueueCallback(private val service: OpenpathForegroundService) : Debouncer.Callback<String> {
        override fun onFired(key: String) {
            val tokens = JSONArray()
            synchronized(service) {
                for (i in 0 until service.acuTokens.size()) {
                    tokens.put(service.acuTokens.valueAt(i))
                }
            }
            service.saveBatchPermissionTokens(tokens)
        }
    }

    /**
     * Fetches the phone configs again.
     */
    class NetworkQueueCallback(private val service: OpenpathForegroundService) : Debouncer.Callback<String> {
        override fun onFired(key: String) {
            service.workerHandler.post { service.fetchPhoneConfigs() }
        }
    }
    inner class LockdownPlanNameComparator : Comparator<OpenpathLockdownPlan> {
        override fun compare(plan: OpenpathLockdownPlan, plan2: OpenpathLockdownPlan): Int {
            // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones.
            return plan.name.compareTo(plan2.name)
        }
    }
    inner class ItemNameComparator : Comparator<OpenpathItem> {

        override fun compare(item: OpenpathItem, item2: OpenpathItem): Int {
            return item.name.compareTo(item2.name)
        }
    }
    /**
     * Removes the request before sending the -1 response, so a stored request times out at most
     * once.
     */
    inner class CloudTimeoutTask(var entryId: Int): Runnable {
        override fun run() {
            val request = cloudRequests[entryId] as CloudRequest?
            if(request != null) {
                OpenpathLogging.v("cloud api ${request.requestId} ${request.apiName} timed out for entry")
                cloudRequests.remove(entryId)
                finishApiRequest(request, "cloud", -1, null)
            }
        }
    }
    inner class CancelNotificationTask(var reqId: Int) : Runnable {
        override fun run() {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if(nm != null) {
                nm.cancel(reqId)
            }
        }

    }
    /**
     * batchId holds the entry or reader id the request targets, or -1 when there is none. It is
     * also part of the error-notification preference key.
     */
    class RequestQueue2(
        var action: String?,
        var kind: String?,
        var batchId: Int
    ) {
        val lock = Any()
        var requests = ArrayList<ApiRequest>()
    }
    // Accepts only the expected host whose certificate CN matches the stored name for this id
    class CertificateHostnameVerifier(private val certId: Int, private val service: OpenpathForegroundService,
                                      private val expectedHost: String) : HostnameVerifier {

        // The connection is accepted only if two checks pass. The hostname must equal the address
        // this verifier was built for, and the subject CN of the first certificate in the peer
        // chain must equal the name stored in acuHostNames for certId. An unverified peer throws
        // SSLPeerUnverifiedException and is rejected.
        override fun verify(hostname: String, session: SSLSession): Boolean {
            if (hostname != expectedHost) {
                OpenpathLogging.v("could not verify [hostname] = $hostname")
                return false
            }
            try {
                var cn = ""
                val nameFields = session.peerCertificateChain[0].subjectDN.name.split(",")
                for (field in nameFields) {
                    // Only the first field that starts with "cn=" (case-insensitive) is used. Its
                    // value is the text between the first and second "=".
                    if (field.lowercase().startsWith("cn=")) {
                        cn = field.split("=")[1]
                        break
                    }
                }
                return cn == service.acuHostNames.get(certId)
            } catch (e: SSLPeerUnverifiedException) {
                OpenpathLogging.e("error verifying host name ", e)
                return false
            }

        }
    }
    inner class BleTimeoutTask(private val entryId: Int) : Runnable {

        override fun run() {
            val request = cloudActions[entryId] as BleApiRequest?
            if (request != null) {
                OpenpathLogging.v("ble api " + request.requestId + " " + request.apiName + " timed out")
                cloudActions.remove(entryId)
                val reader = readerManager.getReader(request.deviceId)
                if (reader != null) {
                    val requestId = entryId
                    // The reader slot is cleared only while it still holds this request id. A
                    // newer request already sent on the same reader keeps its slot, and -1 marks
                    // the slot as free.
                    if (reader.apiPending && requestId == reader.apiRequestId) {
                        OpenpathLogging.v("reader " + reader.readerId + " api request " + reader.apiRequestId + " canceled")
                        reader.apiPending = false
                        reader.apiRequestId = -1
                    }
                }

                // send timeout event
                finishApiRequest(request, "ble", -1, null)
            }
        }
    }
    /**
     * networkId keys both ipAddresses and acuHostNames.
     */
    class WifiApiRequest(var networkId: Int, requestId: Int, timeoutMillis: Int) : HttpApiRequest(requestId, timeoutMillis)
    class CloudRequest(requestId: Int, timeoutMillis: Int) : ApiRequest(requestId, timeoutMillis) {
        lateinit var apiPath: String
        lateinit var apiName: String
        lateinit var payload: JSONObject
    }
    open class HttpApiRequest(requestId: Int, timeoutMillis: Int) : ApiRequest(requestId, timeoutMillis) {
        lateinit var apiName: String
        var headers: HashMap<String, String>? = null
        lateinit var body: String
    }
    class BleApiRequest(var deviceId: Int, requestId: Int, timeoutMillis: Int) : HttpApiRequest(requestId, timeoutMillis)
    open class ApiRequest(var requestId: Int, var timeoutMillis: Int) {
        var timeoutTask: Runnable? = null
        /**
         * A request stays pending until it is actually sent.
         */
        var pending = true
        var attempts = 0
        var attemptCount = 0
    }
    inner class WifiTimeoutTask(private val entryId: Int) : Runnable {

        override fun run() {
            val request = synchronized(entryCallbacks) { entryCallbacks.remove(entryId) } as WifiApiRequest?
            if (request != null) {
                OpenpathLogging.v("wifi api " + request.requestId + " " + request.apiName + " timed out")

                // send timeout event
                finishApiRequest(request, "wifi", -1, null)
            }
        }
    }
    inner class WifiApiTask(private val request: WifiApiRequest) : Runnable {

        override fun run() {
            // Registration and the timeout happen only on the first run for a requestId. Unlike
            // BLE, the timeout is posted even when timeoutMillis is zero.
            synchronized(entryCallbacks) {
                if (!entryCallbacks.containsKey(request.requestId)) {
                    val requestId = request.requestId
                    val task = WifiTimeoutTask(requestId)
                    request.timeoutTask = task
                    entryCallbacks.put(requestId, request)
                    workerHandler.postDelayed(task, request.timeoutMillis.toLong())
                    System.currentTimeMillis()
                }
            }

            // get ip address
            val ip = ipAddresses[request.networkId]
            OpenpathLogging.v("wifi api with ip $ip")

            // With no address known for networkId, nothing is sent. The request stays registered
            // until its timeout reports it.
            if (ip != null) {
                val context = readerFactoryCallback.sslContext
                if (context != null) {
                    try {
                        request.pending = false
                        var url = if ((ip.indexOf(':') < 0)) ("https://" + ip) else ("https://[" + ip + "]")
                        url += request.apiName
                        val con = URL(url).openConnection() as HttpsURLConnection
                        // Connect and read timeouts each get the full request timeout, so the
                        // exchange can outlast WifiTimeoutTask.
                        con.connectTimeout = request.timeoutMillis
                        con.readTimeout = request.timeoutMillis
                        con.sslSocketFactory = context.socketFactory
                        con.hostnameVerifier = CertificateHostnameVerifier(request.networkId, this@OpenpathForegroundService, ip)
                        con.doOutput = true
                        con.setRequestProperty("User-Agent", userAgent)
                        con.setRequestProperty("Accept", "*/*")
                        con.setRequestProperty("Content-Type", "application/json")
                        val headers = request.headers
                        if (headers != null) {
                            val names = headers.keys
                            for (name in names) {
                                val value = headers[name]
                                con.setRequestProperty(name, value)
                            }
                        }

                        // log wifi API request
                        OpenpathLogging.v("wifi api request " + request.requestId + ":")
                        OpenpathLogging.v(url)
                        var lines = request.body.split("\n")
                        for (line in lines) {
                            OpenpathLogging.v(line)
                        }

                        BufferedOutputStream(con.outputStream).use { stream ->
                            stream.write(request.body.toByteArray())
                            stream.flush()
                        }

                        val responseCode = con.responseCode
                        // Codes of 400 and above are read from errorStream, because
                        // HttpURLConnection's inputStream throws for them.
                        val responseStream = if (responseCode < 400) {
                            con.inputStream
                        } else {
                            con.errorStream
                        }
                        val inputStreamReader = InputStreamReader(responseStream)
                        val sb = StringBuilder()

                        // readLine drops line breaks, so the response body is collected as one
                        // joined string.
                        BufferedReader(inputStreamReader).use { br ->
                            while (true) {
                                val line = br.readLine() ?: break
                                sb.append(line)
                            }
                        }

                        // log wifi API response
                        OpenpathLogging.v("wifi api response:")
                        lines = sb.toString().split("\n")
                        for (apiLine in lines) {
                            OpenpathLogging.v(apiLine)
                        }

                        synchronized(entryCallbacks) { entryCallbacks.remove(request.requestId) }

                        // send response
                        finishApiRequest(request, "wifi", responseCode, sb.toString())

                        // Only a completed exchange returns here. On IOException the request stays
                        // in entryCallbacks, so WifiTimeoutTask later reports it with code -1.
                        return
                    } catch (e: IOException) {
                        OpenpathLogging.e("wifi api failed", e)
                    }

                } else {
                    OpenpathLogging.e("unable to create ssl context")
                    finishApiRequest(request, "wifi", -1, null)
                }
            }
        }
    }
    inner class SendFeedbackTask(var subject:String, var message:String) : Runnable {
        override fun run() {
            OpenpathLogging.v("send feedback")
            try {
                val logFiles = logger!!.buildFeedbackZips()
                val userUrl = "/orgs/" + parseOpalId(activeUser) + "/users/" + getLastSegment(
                        activeUser
                ) + "/sendFeedback"

                val jsonObject = JSONObject()
                jsonObject.put("subject", subject)
                jsonObject.put("message", message)
                jsonObject.put("userAgent", userAgent)

                val jsonArray = JSONArray()
                // One attachment per log file, named after its key with ".zip" added and marked as
                // base64. The map value is put in as it is.
                val names = logFiles.keys
                for (name in names) {
                    val attachment = JSONObject()
                    attachment.put("name", "$name.zip")
                    attachment.put("contents", logFiles[name])
                    attachment.put("contentEncoding", "base64")
                    attachment.put("contentType", "application/zip")
                    jsonArray.put(attachment)
                }

                jsonObject.put("attachments", jsonArray)

                val body = hashMapOf<String, String?>()
                body.put("method", "POST")
                body.put("apiToken", credentialStore.loadApiTokens()[activeUser])
                body.put("body", jsonObject.toString())

                val heliumResult = callHeliumApi(heliumEndpoint, userUrl, body)
                // Any status below 400 counts as success, and the body is not read. Only 400 and
                // above become a provision error.
                val response = if (heliumResult.statusCode < 400) {
                    OpenpathResponse();
                } else {
                    // convert error to provision error
                    OpenpathLogging.v("error sending feedback, helium response: " + heliumResult.body)
                    OpenpathResponse(ProvisionErrorCode.SEND_FEEDBACK_HELIUM_API_ERROR.toError(
                            applicationContext,
                            null)
                    )
                }

                connectionWatcher.onJavascriptEvent()
                eventHandler?.onFeedbackResponse(response)
            } catch (e: IOException) {
                val errorCode = ProvisionErrorCode.SEND_FEEDBACK_NETWORK_CALL_ERROR
                val error = errorCode.toError(applicationContext, e)
                reportFeedbackError(error, e)
            }

            catch (e: GeneralSecurityException) {
                val errorCode = ProvisionErrorCode.SEND_FEEDBACK_COMBINED_ERROR
                val error = errorCode.toError(applicationContext, e)

                reportFeedbackError(error, e)
            }

            catch (e: JSONException) {
                val errorCode = ProvisionErrorCode.SEND_FEEDBACK_COMBINED_ERROR
                val error = errorCode.toError(applicationContext, e)

                reportFeedbackError(error, e)
            }
        }

        fun reportFeedbackError(error:OpenpathError, e:Exception) {
            // error processing feedback
            OpenpathLogging.v("error sending feedback", e)

            val response = OpenpathResponse(error)

            // The failure is reported only when a handler is set, and the event counter is touched
            // only then.
            if (null != eventHandler) {
                connectionWatcher.onJavascriptEvent()
                eventHandler?.onFeedbackResponse(response)
            }
        }
    }
    inner class PlanTask(var plan: CommandRequest?) : Runnable {

        fun dispatchResponse(error: OpenpathError) {
            val syncUserResponse = OpenpathSyncUserResponse(error)

            if (null != eventHandler) {
                connectionWatcher.onJavascriptEvent()

                // Only REGULAR delivers the error to the handler. REFRESH_USER_SETTINGS calls
                // sendUserSettings instead, and any other plan gets nothing. Nothing at all
                // happens when no eventHandler is set.
                when (plan) {
                    CommandRequest.REGULAR -> eventHandler?.onSyncUserResponse(syncUserResponse)
                    CommandRequest.REFRESH_USER_SETTINGS -> sendUserSettings()
                    else -> {  }
                }
            }
        }

        fun reportError(errorCode: String, message: String, localized: String, e: Exception?) {
            val error = OpenpathError(errorCode, message, localized, e)

            val syncUserResponse = OpenpathSyncUserResponse(error)

            if (null != eventHandler) {
                connectionWatcher.onJavascriptEvent()

                when (plan) {
                    CommandRequest.REGULAR -> eventHandler?.onSyncUserResponse(syncUserResponse)
                    CommandRequest.REFRESH_USER_SETTINGS -> sendUserSettings()
                    else -> {  }
                }
            }
        }

        override fun run() {
            OpenpathLogging.v("sync mobile")
            // Recorded before anything can fail, so an attempt counts even if the request throws.
            connectionWatcher.onReadWriteUserData()

            // appName fills the placeholder in the error message templates via String.format.
            val appName = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("app-name", "Doorlane");

            try {
                // This comes first, so a NameNotFoundException ends the sync before any request is
                // sent.
                val pInfo = packageManager.getPackageInfo(packageName, 0)

                val opalId = parseOpalId(activeUser)
                val userId = getLastSegment(activeUser)
                val hasFullCaChain = hasCaChain(CredentialStore.CertificateScope.USER)
                val hasIotCert = credentialStore.hasIotCert(activeUser)
                val hasNfcData = hasNfcData()

                // find out what call to make to endpoint
                var userUrl = "/orgs/" + opalId + "/users/" + userId + "/credentials/" + credentialId + "/syncMobile"

                // Each piece the device lacks is asked for as one option. With a CA chain, NFC
                // data and an IoT cert all present the list is empty and no query string is added.
                // Missing only the CA chain and NFC data gives the two options "withFullCaChain"
                // and "withNfcData".
                val optionsList = arrayListOf<String>()
                if (!hasFullCaChain) {
                    optionsList.add("withFullCaChain")
                }

                if (!hasNfcData) {
                    optionsList.add("withNfcData")
                }

                if (!hasIotCert) {
                    optionsList.add("withUserIotCert")
                }

                if (optionsList.isNotEmpty()) {
                    userUrl += "?options=" + TextUtils.join(",", optionsList)
                }
                OpenpathLogging.v("debug - syncMobile url: $userUrl");

                val jsonObject = JSONObject()
                jsonObject.put("httpUserAgent", userAgent)
                jsonObject.put("version", pInfo.versionName)
                jsonObject.put("build", pInfo.versionCode)
                jsonObject.put("os", "Android")

                jsonObject.put("mobileId", mobileId)

                val gcmDeviceToken = SharedPrefsHelper.getDeviceToken(applicationContext, prefsName)
                if (gcmDeviceToken.isNotEmpty()) {
                    OpenpathLogging.d("adding device token")
                    jsonObject.put("deviceToken", gcmDeviceToken)
                }

                val body = hashMapOf<String, String?>()
                body.put("method", "POST")
                body.put("apiToken", credentialStore.loadApiTokens()[activeUser])
                body.put("body", jsonObject.toString())

                val heliumResult = callHeliumApi(heliumEndpoint, userUrl, body)
                // The size is recorded before parsing, so a body that is not JSON is still
                // counted.
                connectionWatcher.onSyncMobileReceived(heliumResult.body.length)

                val openpathResponse = JSONObject(heliumResult.body)
                // Any "error" key marks failure, whatever the HTTP status. The status used below
                // comes from the body, not from heliumResult.
                var hasError = openpathResponse.has("error")

                if (hasError) {
                    OpenpathLogging.e("sync mobile failed ${openpathResponse.toString()}")

                    // An error body without "message" makes getString throw, and the sync is then
                    // reported as a JSON error. A missing "statusCode" reads as 0 and falls to the
                    // generic error.
                    val message = openpathResponse.getString("message")
                    val statusCode = openpathResponse.optInt("statusCode")

                    // check for credential reprovision error
                    if (message.lowercase().contains("reprovision") ||
                        message.lowercase().contains("re-provision")) {

                        val error = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR.toError(
                                applicationContext,
                                null
                        )

                        dispatchResponse(error)

                        unprovisionUser(UnprovisionReason.CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.code(), activeUser)
                    } else {
                        // handle other errors
                        when (statusCode) {
                            401 -> {
                                val error = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR.toError(
                                        applicationContext,
                                        null
                                )

                                dispatchResponse(error)
                            }
                            403 -> {
                                val error = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(
                                        applicationContext,
                                        null
                                )

                                dispatchResponse(error)
                            }
                            400 -> {
                                val error = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR.toError(
                                        applicationContext,
                                        null
                                )

                                dispatchResponse(error)
                            }
                            else -> {
                                val errorCode = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_ERROR
                                reportError(errorCode.code(),
                                        String.format(errorCode.message(applicationContext), appName),
                                        String.format(errorCode.localizedMessage(applicationContext), appName),
                                        null)

                            }
                        }
                    }
                } else {
                    // save trusted root certs
                    if (!hasFullCaChain) {
                        val data = openpathResponse.getJSONObject("data")
                        if (data.has("userCert")) {
                            val userCert = data.getString("userCert")

                            credentialStore.addCaChain(activeUser, userCert, CredentialStore.CertificateScope.USER)
                            // Scanning is refreshed only after the chain is stored, so it picks up
                            // the new cert.
                            updateScanning()
                        }
                    }

                    OpenpathLogging.v("got syncMobile response")

                    if (!hasNfcData) {
                        // save NFC data
                        val data = openpathResponse.getJSONObject("data")
                        if (data.has("credential")) {
                            val credential = data.getJSONObject("credential")

                            val mobile = credential.getJSONObject("mobile")
                            val mobileNfcCredential = MobileNfcCredential.fromJS(mobile.toString())
                            credentialStore.saveNfcCredential(activeUser, mobileNfcCredential)
                        }
                    }

                    // update user IoT cert if necessary
                    if (!hasIotCert) {
                        val data = openpathResponse.getJSONObject("data")
                        if (data.has("userIotCert") && data.has("aws")) {
                            // The same "userIotCert" entry is kept as text and also read as an
                            // object to get its thingName. Both it and "aws" must be present, or
                            // nothing is saved.
                            val userCert = data.getString("userIotCert");
                            val aws = data.getString("aws")

                            // grab thing name out of userCert
                            val userIotCert = data.getJSONObject("userIotCert")
                            val thingName = userIotCert.getString("thingName")

                            saveAwsIotCredentials(activeUser, userCert, aws, thingName)
                        }
                    }

                    if (CloudFeatureFlags.TELMETIA.isEnabled() && openpathResponse.getJSONObject("data").has("credential")
                            && telmetiaService != null) {
                        openpathResponse.getJSONObject("data").getJSONObject("credential")

                        // check if telmetia needs to be disenrolled
                        val user = activeUser
                        val enrolled = applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                                .getBoolean("telmetia-enrolled-$user", false)
                        OpenpathLogging.d("getTelmetiaIsEnrolledForUser $user $enrolled")
                        // The enrolled flag is cleared only after disenrollTelmetia returns, so a
                        // throw leaves the flag set for the next sync.
                        if (enrolled) {
                            OpenpathLogging.d("disenroll Telmetia")

                            disenrollTelmetia()
                            SharedPrefsHelper.clearTelmetiaEnrollment(applicationContext, prefsName, activeUser)
                        }
                    }

                    // save user settings
                    if (openpathResponse.getJSONObject("data").has("userScopes")) {
                        val scopes = openpathResponse.getJSONObject("data").getJSONArray("userScopes")
                        val userScopeSet = parseUserScopes(scopes)

                        SharedPrefsHelper.saveUserScopes(applicationContext, prefsName, activeUser, userScopeSet)
                    }

                    // Sync data is processed only while a connection exists; the rest of the
                    // response is still handled without it.
                    if (null != connection) {
                        processSyncData(openpathResponse.getJSONObject("data"))
                    }

                    // parse sync user response
                    val syncUserResponseJS = openpathResponse.getJSONObject("data").toString()
                    val syncUserResponse = OpenpathSyncUserResponse.parseSyncUserResponse(syncUserResponseJS)

                    // set log level from backend
                    val credentialConfig = syncUserResponse.credentialConfig
                    if (null != credentialConfig) {
                        OpenpathLogging.setLogLevel(credentialConfig.logLevel)
                    }

                    // process credential actions
                    val credentialActions = syncUserResponse.credentialActions
                    if (null != credentialActions) {
                        val credentialActionList: Iterator<CredentialAction> = credentialActions.iterator()
                        while (credentialActionList.hasNext()) {
                            val credentialAction = credentialActionList.next()

                            // collect extra data if type is feedback
                            if (credentialAction.credentialActionType.id == 1) {
                                // Type id 1 is the feedback request. Each such action posts its
                                // own SendFeedbackTask, so two feedback actions send two reports.
                                val PREFERENCES = "redux-persist-storage"

                                // With versionName "1.2" and versionCode 345 and no reason, the
                                // subject is "Android(1.2.345): AUTOMATED: [no reason]". The
                                // subject is taken before the newline, so the requester line is
                                // only in the body.
                                var version = "${pInfo.versionName}.${pInfo.versionCode}"
                                val extraInfo = "Android($version): AUTOMATED: "
                                var issue = extraInfo
                                issue += if (credentialAction.reason != null && credentialAction.reason.length > 0) {
                                    credentialAction.reason
                                } else {
                                    "[no reason]"
                                }
                                val subject = issue
                                issue += "\n"
                                issue += "Automated feedback requested by ${credentialAction.requestedByIdentity.email} (identityId ${credentialAction.requestedByIdentity.id})"

                                // collect persistent state
                                val persistentState = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("reduxPersist", "")
                                // The replacements run in order, and each one sees the output of
                                // the one before, so reordering them changes what reaches the
                                // parser. If nothing is stored the string is empty, JSONObject
                                // throws, and the whole sync is reported as a JSON error after the
                                // certs, NFC data and scopes were already saved.
                                val checkedJSON = persistentState!!
                                        .replace("\\\\\\", "")
                                        .replace("\"\\\"", "")
                                        .replace("\\\"\"", "")
                                        .replace("\\/", "/")
                                        .replace(",\"__serializedType__\":\"ImmutableList\"", "")
                                        .replace(",\"__serializedType__\":\"ImmutableMap\"", "")

                                OpenpathLogging.v(checkedJSON)

                                val state = JSONObject(checkedJSON)
                                val appState = state.getJSONObject("app")
                                val data = appState.getJSONObject("data")

                                issue += "<br/><br/><b>Persistent State</b>:<br/><pre>" + data.toString(2).replace("\\", "") + "</pre>"

                                // transient state
                                val itemsJSON = JSONArray()
                                for (item in items) {
                                    val id = "${item.type}-${item.id}"
                                    itemsJSON.put(id)
                                }

                                issue += "<br/><br/><b>Transient State</b>:<br/>items (all items, including nested items): <br/><pre>" + itemsJSON.toString() + "</pre>"

                                // item orders
                                val itemOrderingJSON = JSONArray()
                                for (ordering in orderingItems) {
                                    val id = "${ordering.type}-${ordering.id}"
                                    itemOrderingJSON.put(id)
                                }

                                issue += "itemOrdering (all visible items, not including nested items): <br/><pre>" + itemOrderingJSON.toString() + "</pre>"

                                // lockdown plans
                                val lockdownPlansJSON = JSONArray()
                                for (plan in lockdownPlans) {
                                    lockdownPlansJSON.put(plan.toJSON())
                                }

                                issue += "lockdownPlans: <br/><pre>" + lockdownPlansJSON.toString() + "</pre>"

                                // add device state

                                // check location permission
                                var permission = if (readerManager.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    if (hasLocationPermission()) {
                                        "android_location_on"
                                    } else {
                                        "android_location_onWhenInUse"
                                    }
                                } else {
                                    "android_location_off"
                                }

                                issue += "<b>locationPermissionSetting: </b>$permission<br/><br/>"

                                // timezone
                                val deviceTimezone = TimeZone.getDefault().displayName
                                issue += "<b>Timezone: </b>$deviceTimezone<br/><br/>"

                                // Device information
                                var deviceBrand = Build.BRAND
                                issue += "<b>DeviceBrand: </b>$deviceBrand<br/><br/>"

                                var deviceId = Build.BOARD
                                issue += "<b>DeviceId: </b>$deviceId<br/><br/>"

                                var deviceModel = Build.MODEL
                                issue += "<b>DeviceModel: </b>$deviceModel<br/><br/>"

                                var androidVersion = android.os.Build.VERSION.RELEASE
                                issue += "<b>DeviceOS: </b>Android $androidVersion<br/>"

                                // The upload runs on callbackHandler rather than inline, so the
                                // sync response below is not held up by building and sending the
                                // log zips.
                                callbackHandler.post(SendFeedbackTask(subject, issue))
                            }
                        }
                    }

                    if (null != eventHandler) {
                        connectionWatcher.onJavascriptEvent()
                        // On success only REGULAR is notified. Unlike the error path,
                        // REFRESH_USER_SETTINGS does not call sendUserSettings here.
                        when (plan) {
                            CommandRequest.REGULAR -> eventHandler?.onSyncUserResponse(syncUserResponse)
                            else -> {  }
                        }
                    }
                }

            } catch (e: IOException) {
                OpenpathLogging.e("error calling helium api", e)

                val errorCode = ProvisionErrorCode.SYNC_MOBILE_NETWORK_CALL_ERROR
                reportError(errorCode.code(),
                        String.format(errorCode.message(applicationContext), appName),
                        String.format(errorCode.localizedMessage(applicationContext), appName),
                        e)
            } catch (e: JSONException) {
                OpenpathLogging.e("json error", e)

                val errorCode = ProvisionErrorCode.SYNC_MOBILE_JSON_EXCEPTION_ERROR
                reportError(errorCode.code(),
                        String.format(errorCode.message(applicationContext), appName),
                        String.format(errorCode.localizedMessage(applicationContext), appName),
                        e)
            } catch (e: GeneralSecurityException) {
                OpenpathLogging.e("error getting api token", e)

                val errorCode = ProvisionErrorCode.SYNC_MOBILE_COMBINED_ERROR
                reportError(errorCode.code(),
                        String.format(errorCode.message(applicationContext), appName),
                        String.format(errorCode.localizedMessage(applicationContext), appName),
                        e)
            } catch (e: PackageManager.NameNotFoundException) {
                OpenpathLogging.e("error getting version info", e)

                val errorCode = ProvisionErrorCode.SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR
                reportError(errorCode.code(),
                        String.format(errorCode.message(applicationContext), appName),
                        String.format(errorCode.localizedMessage(applicationContext), appName),
                        e)
            }
        }
    }
    inner class HttpResult(val statusCode: kotlin.Int, val body: kotlin.String) {  }
    inner class AwsCredentialsRefresher: java.lang.Runnable {
        override fun run() {
            try {
                val orgName = getLastSegment(activeUser)
                val userId = parseOpalId(activeUser)
                val query = java.util.ArrayList<kotlin.String>(listOf("withoutThings", "ignoreClientId", "withAggregateTopics"))
                val requestUrl = (("/orgs/" + userId) + "/users/") + orgName + ("/credentials/" + credentialId) + "/awsCredentials?options=" + TextUtils.join(",", query)
                val headers = HashMap<String, String?>()
                headers["method"] = "GET"
                headers["apiToken"] = credentialStore.loadApiTokens()[activeUser] as String?
                val result = callHeliumApi(heliumEndpoint, requestUrl, headers)
                val statusCode = result.statusCode
                val responseBody = result.body
                connectionWatcher.onRefreshCredentialsReceived(responseBody.length)
                // The body is parsed before the status check. A non-JSON error body therefore
                // throws JSONException, which is counted as a failure in the catch below without
                // clearing anything.
                val responseJson = JSONObject(responseBody)
                if (statusCode >= 400) {
                    OpenpathLogging.e(("refresh mqtt credentials helium error " + statusCode) + " " + responseJson.toString())
                    // Only 401, 403, or a 400 whose message is exactly "Credential not found."
                    // wipe the user's tokens and ACU configs. Other error statuses only count a
                    // failure. A 400 without a "message" field throws and ends up in the catch.
                    if (statusCode == HttpURLConnection.HTTP_FORBIDDEN || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || (statusCode == HttpURLConnection.HTTP_BAD_REQUEST && responseJson.getString("message").equals("Credential not found."))) {
                        OpenpathLogging.v("clearing acu configs and tokens")
                        // The pending expiry task is dropped so it cannot post another refresh
                        // after the credentials are cleared.
                        workerHandler.removeCallbacks(expireCredentialsTask)
                        awsCredentialsFresh = false
                        mqttClient.stop()
                        // Set to -1 rather than 0 so the value differs from any timestamp taken
                        // from currentTimeMillis.
                        awsCredentialsRefreshTime = -1
                        logger?.reset()
                        credentialStore.removeEntry(activeUser, "op-access-tokens")
                        credentialStore.removeEntry(activeUser, "op-acu-configs")
                        onCredentialsCleared()
                    }
                    failureCount++
                } else if (activeUser != null) {
                    // read once so the reconnect below follows the same decision
                    val credentialsFresh = awsCredentialsFresh
                    if (!credentialsFresh) {
                        val expDate = responseJson.getJSONObject("data").getString("expiration")
                        // Refresh is scheduled at 75% of the remaining lifetime. For example, an
                        // expiration 60 minutes ahead gives 45 minutes, which is 2,700,000 ms.
                        awsCredentialsValidMillis = ((parseIsoDate(expDate)!!.time - Date().time) * 0.75).toLong()
                        val atsEndpoint = responseJson.getJSONObject("data").getString("atsEndpoint")

                        saveAwsSessionCredentials(
                            activeUser,
                            responseJson.getJSONObject("data").getString("accessKeyId"),
                            responseJson.getJSONObject("data").getString("secretAccessKey"),
                            responseJson.getJSONObject("data").getString("sessionToken")
                        )
                        awsCredentialsRefreshTime = System.currentTimeMillis()
                        connectionWatcher.onReadWriteUserData()
                        // Refresh times and the endpoint go to a per-user preferences file named
                        // "<prefsName>-<activeUser>".
                        getSharedPreferences("$prefsName-$activeUser", MODE_PRIVATE)
                            .edit()
                            .putLong("userAwsCredentialsRefreshTime", awsCredentialsRefreshTime)
                            .putLong("userAwsCredentialsValidTime", awsCredentialsValidMillis)
                            .putString("awsAtsEndpoint", atsEndpoint)
                            .apply()
                        OpenpathLogging.v("refreshed aws credentials " + awsCredentialsValidMillis)
                        updateAtsEndpoint(atsEndpoint)
                        if (CloudFeatureFlags.CLOUD_WATCH_LOGS.isEnabled()) {
                            enableCloudWatchLogs()
                        }
                    }
                    onCredentialsRefreshed()
                    // The reconnect only happens when new session credentials were saved above.
                    // onCredentialsRefreshed runs in both cases.
                    if (!credentialsFresh) {
                        mqttClient.reconnect()
                    }
                }
            } catch (e: Exception) {
                // Unchecked exceptions propagate. Only checked ones, such as IOException and
                // JSONException, are logged and counted as failures.
                if (e is RuntimeException) throw e
                failureCount++
                OpenpathLogging.e("error while refreshing aws credentials", e)
            }
        }
    }
    inner class ProvisionTask(val token: kotlin.String): java.lang.Runnable {
        /**
         * Every early exit of provisioning ends here. It reports the error if a handler is set,
         * clears isStopping and resumes scanning.
         */
        fun notifyProvisionFailed(error2: OpenpathError) {
            val error = OpenpathProvisionResponse(error2)
            if (eventHandler != null) {
                connectionWatcher.onJavascriptEvent()
                eventHandler!!.onProvisionResponse(error)
            }
            isStopping = false
            updateScanning()
            refreshShadowState()
        }

        override fun run() {
            OpenpathLogging.v("provisioning")
            // Held true for the whole provisioning run. Each failure path resets it through
            // notifyProvisionFailed, and success resets it at the end.
            isStopping = true

            val tokenBody: JSONObject
            val userOpal: String?
            val email: String?
            val heliumEndpoint: String?
            try {
                val tokenPayload = JWT(token)
                userOpal = tokenPayload.getClaim("userOpal").asString()
                email = tokenPayload.getClaim("email").asString()
                // This local shadows the heliumEndpoint field. All provisioning requests go to the
                // endpoint named in the token.
                heliumEndpoint = tokenPayload.getClaim("heliumEndpoint").asString()
            } catch (e: DecodeException) {
                OpenpathLogging.e("error parsing jwt token", e)
                notifyProvisionFailed(ProvisionErrorCode.TOKEN_PARSING_ERROR.toError(applicationContext, e))
                return
            }
            // The token is validated first. Only a valid token reaches the CSR step and the /use
            // call.
            val tokenRequestUrl = "/tokens/setupMobileTokens/" + token + "/validate"
            try {
                val tokenRequest = HashMap<String, String?>()
                tokenRequest["method"] = "POST"
                val tokenResult = callHeliumApi(heliumEndpoint, tokenRequestUrl, tokenRequest)
                tokenBody = JSONObject(tokenResult.body)
                if (tokenBody.has("error")) {
                    OpenpathLogging.e("setup mobile failed. validate token API call failed.")
                    OpenpathLogging.e(tokenResult.body)
                    notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_HELIUM_API_ERROR.toError(applicationContext, null))
                    return
                }
            } catch (e: IOException) {
                OpenpathLogging.e("helium api error", e)
                notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_NETWORK_CALL_ERROR.toError(applicationContext, e))
                return
            } catch (e: JSONException) {
                OpenpathLogging.e("json error", e)
                notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_JSON_EXCEPTION_ERROR.toError(applicationContext, e))
                return
            }

            try {
                val isValid = tokenBody.getJSONObject("data").getBoolean("isValid")
                if (!isValid) {
                    OpenpathLogging.e("setup mobile failed. token is invalid.")
                    notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_TOKEN_INVALID_ERROR.toError(applicationContext, null))
                    return
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("json error", e)
                notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR.toError(applicationContext, e))
                return
            }

            val csr: String
            try {
                csr = generateCsr(userOpal!!, email!!)
            } catch (e: Exception) {
                if (e is RuntimeException) throw e
                OpenpathLogging.e("setup mobile failed during generate csr.", e)
                notifyProvisionFailed(ProvisionErrorCode.GENERATE_CERTIFICATE_ERROR.toError(applicationContext, e))
                return
            }

            val setupRequestUrl = "/tokens/setupMobileTokens/$token/use?options=withFullCaChain,withNfcData"
            val setupMobileResponseBody: JSONObject
            try {
                val jsonBody = JSONObject()
                jsonBody.put("csr", csr)
                val setupRequest = HashMap<String, String?>()
                setupRequest["method"] = "POST"
                setupRequest["body"] = jsonBody.toString()

                val setupMobileResult = callHeliumApi(heliumEndpoint, setupRequestUrl, setupRequest)
                setupMobileResponseBody = JSONObject(setupMobileResult.body)
                if (setupMobileResponseBody.has("error")) {
                    OpenpathLogging.e("setup mobile failed. use token API call failed.")
                    // A body with "error" and statusCode 400 is reported as a suspended user. Any
                    // other status is reported as the generic API error, and that includes a
                    // missing one, since optInt gives 0.
                    if (setupMobileResponseBody.optInt("statusCode") != 400) {
                        notifyProvisionFailed(ProvisionErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_ERROR.toError(applicationContext, null))
                    } else {
                        notifyProvisionFailed(ProvisionErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(applicationContext, null))
                    }
                    return
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("json error", e)
                notifyProvisionFailed(ProvisionErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR.toError(applicationContext, e))
                return
            } catch (e: IOException) {
                OpenpathLogging.e("helium api error", e)
                notifyProvisionFailed(ProvisionErrorCode.SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR.toError(applicationContext, e))
                return
            }

            val prefs: SharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE)
            // userOpals is a comma-separated list that always starts with ",". The first append
            // gives ",a", then ",a,b", so empty items are skipped.
            val userOpals = prefs.getString("userOpals", "")!!.split(",")
            try {
                for (opal in userOpals) {
                    if (opal.isEmpty()) continue
                    // An already-provisioned user is logged out and reported as unprovisioned
                    // before the new data is saved. The append below still adds the opal again.
                    if (opal == userOpal) {
                        val loggedOut = clearUserData(userOpal)
                        if (!loggedOut) {
                            OpenpathLogging.e("setup mobile failed at logout.")
                            notifyProvisionFailed(ProvisionErrorCode.CLEAR_USER_DATA_ERROR.toError(applicationContext, null))
                            return
                        }
                        connectionWatcher.onJavascriptEvent()
                        // With no handler set this throws NullPointerException, which as a
                        // RuntimeException escapes the catch below.
                        eventHandler!!.onUnprovisionResponse(OpenpathUnprovisionResponse(userOpal, UnprovisionReason.USER_INITIATED_LOGOUT.code(), UnprovisionReason.USER_INITIATED_LOGOUT.description()))
                    }
                }

                // save opals
                prefs.edit().putString("userOpals", prefs.getString("userOpals", "") + "," + userOpal).apply()

                // provisionMobile data
                val fullResponseData = setupMobileResponseBody.getJSONObject("data")
                val responseEnvironment = fullResponseData.getJSONObject("environment")
                val responseCredential = fullResponseData.getJSONObject("credential")

                val opalEnv = responseEnvironment.getString("opalEnv")
                val credentialId = responseCredential.getInt("id")
                val mobileId = responseCredential.getJSONObject("mobile").getInt("id")
                // Falls back to -1 when provisionedAt yields no date.
                var provisionedAtTime = (try { parseIsoDate(responseCredential.getJSONObject("mobile").getString("provisionedAt")) } catch (e: ParseException) { null })?.time
                    ?: -1L
                saveUserInfo(
                    credentialId,
                    mobileId,
                    provisionedAtTime,
                    opalEnv,
                    userOpal,
                    heliumEndpoint
                )

                // save credentials
                val accessToken = fullResponseData.getJSONObject("accessToken").getString("token")
                val userCert = fullResponseData.getString("userCert")
                val mqttKey = fullResponseData.getString("userIotCert")
                val mqttCert = fullResponseData.getString("aws")
                val certAlias = fullResponseData.getJSONObject("userIotCert").getString("thingName")

                saveUserCredentials(userOpal, accessToken, userCert)
                saveAwsIotCredentials(userOpal, mqttKey, mqttCert, certAlias)
                val responseNfc = responseCredential.getJSONObject("mobile").toString()
                credentialStore.saveNfcCredential(userOpal, MobileNfcCredential.fromJS(responseNfc))

                // Cloud data is applied only while a connection exists.
                if (connection != null) {
                    applyCloudData(setupMobileResponseBody.getJSONObject("data"))
                }
                val response = OpenpathProvisionResponse.parseProvisionResponse(fullResponseData.toString())

                connectionWatcher.onJavascriptEvent()
                eventHandler!!.onProvisionResponse(response)
            } catch (e: Exception) {
                // Any checked failure after the opal list is updated also unprovisions the user
                // after the error is reported.
                if (e is RuntimeException) throw e
                if (e is JSONException) {
                    OpenpathLogging.e("error parsing json", e)
                    notifyProvisionFailed(ProvisionErrorCode.SAVING_USER_DATA_JSON_EXCEPTION_ERROR.toError(applicationContext, e))
                } else {
                    OpenpathLogging.e("error saving data", e)
                    notifyProvisionFailed(ProvisionErrorCode.SAVING_USER_DATA_COMBINED_ERROR.toError(applicationContext, e))
                }
                unprovisionUser(UnprovisionReason.FATAL_ERROR.code(), userOpal)
            }
            isStopping = false
        }
    }
    // handles the end of an api request and reports a finished batch to the event handler
    fun finishApiRequest(request: ApiRequest, finishType: String, status: Int, body: String?){
        // Locks are taken in this order, service then batch lock; nesting them the other way
        // elsewhere could deadlock.
        synchronized(this) {
            val apiName = if (request is HttpApiRequest) request.apiName else (request as CloudRequest).apiName
            var response = getIntCode(body)
            sendDebugEvent("**$finishType api $apiName finished with response $status $response **")
            OpenpathLogging.v("$finishType api for request ${request.requestId} response finished with $status $response")
            // see if this api request is part of a batch
            val q = pendingUnlocks[request.requestId] ?: return
            synchronized(q.lock) {
                // check to see if the batch statuses are ready
                val unlockSucceeded = status == HttpURLConnection.HTTP_OK
                // A 200 or any of these response codes ends the batch at once, without waiting for
                // the other requests.
                val batchReady = unlockSucceeded || response == 476 || response == 492 || response == 474 || response == 486 || response == 487
                request.attemptCount = status
                request.attempts = response
                System.currentTimeMillis()
                // Otherwise the batch ends only when every request has a nonzero status recorded.
                var allBatchResponsesReceived = true
                for (r in q.requests) {
                    allBatchResponsesReceived = allBatchResponsesReceived && r.attemptCount != 0
                }
                if (batchReady || allBatchResponsesReceived) {
                    val curAct = q.action
                    OpenpathLogging.d("batch api finished for request ${request.requestId}, sending event to js")

                    // Takes the first other code in list order; if every request returned -1 or
                    // 473, the original code stays.
                    if (response == -1 || response == 473) {
                        // prioritize a response that is neither -1 nor 473
                        for (r in q.requests) {
                            if (r.attempts != -1 && r.attempts != 473) {
                                response = r.attempts
                                break
                            }
                        }
                    }
                    // Example: codes [-1, -1] give generalFailure true and unpaidFailure false;
                    // codes [-1, 473] give generalFailure false and unpaidFailure true.
                    var generalFailure = true
                    var unpaidFailure = true
                    for(r in q.requests){
                        if(r.attempts != -1){
                            generalFailure = false
                        }
                        if(r.attempts != -1 && r.attempts != 473){
                            unpaidFailure = false
                        }
                    }
                    // When every request got -1, that is reported as a general failure, not an
                    // unpaid one.
                    if (generalFailure) {
                        unpaidFailure = false
                    }
                    // An unpaid failure is never routed as an unlock, so it neither fires the
                    // unlock callback nor the failure notification. apiName comes from the request
                    // that ended the batch and throws if null.
                    val isUnlock = (apiName!!.endsWith("/unlock") || apiName == "unlock") && !unpaidFailure

                    // clean up
                    pendingUnlocks.remove(request.requestId)
                    for (r in q.requests) {
                        cancelRequest(r)
                    }
                    val handler = eventHandler
                    if (handler != null) {
                        OpenpathLogging.v("sending response to js ${generalFailure} ${unpaidFailure}")
                        // create full event to send to the event handlers
                        val isStale = isProvisioningStale()
                        val closeDescription = ResponseFactory.getResultMessage(
                            applicationContext,
                            response,
                            true
                        )
                        val closeTitle = ResponseFactory.getResultMessage(
                            applicationContext,
                            response,
                            false
                        )
                        val closeDetail = ResponseFactory.getDescriptionMessage(
                            applicationContext,
                            curAct,
                            isStale,
                            true,
                            response
                        )
                        val description = ResponseFactory.getDescriptionMessage(
                            applicationContext,
                            curAct,
                            isStale,
                            false,
                            response
                        )
                        val tip = ResponseFactory.getTipMessage(
                            applicationContext,
                            curAct,
                            isStale,
                            false,
                            response
                        )
                        val closeTip = ResponseFactory.getTipMessage(
                            applicationContext,
                            curAct,
                            isStale,
                            true,
                            response
                        )
                        val helpUrl = ResponseFactory.getHelpUrl(response, isStale)
                        // The event carries this request's id and status, but the response code
                        // chosen across the whole batch.
                        val event = OpenpathRequestResponse(
                            request.requestId, status, response, q.batchId, q.kind, closeTitle,
                            closeDescription, description, closeDetail, tip, closeTip, helpUrl )
                        if (isUnlock) {
                            connectionWatcher.onJavascriptEvent()
                            if (curAct != null && curAct == "override") {
                                handler.onOverrideResponse(event)
                            } else {
                                handler.onUnlockResponse(event)
                            }
                        } else if (apiName.equals("revert_state") || apiName.endsWith("/revertState")) {
                            connectionWatcher.onJavascriptEvent()
                            handler.onRevertResponse(event)
                        } else if (apiName.equals("triggerLockdownPlan") || (apiName.startsWith("/lockdownPlans") && apiName.endsWith("trigger"))) {
                            connectionWatcher.onJavascriptEvent()
                            handler.onTriggerLockdownPlanResponse(event)
                        } else if (apiName.equals("revertLockdownPlan") || (apiName.startsWith("/lockdownPlans") && apiName.endsWith("revert"))) {
                            connectionWatcher.onJavascriptEvent()
                            handler.onRevertLockdownPlanResponse(event)
                        }
                    }

                    // The failure notification is shown only while the service is not in the
                    // foreground.
                    if (status != HttpURLConnection.HTTP_OK && curAct != null && isUnlock && !isForeground && isErrorNotificationEnabled(q)) {
                        showUnlockFailedNotification(curAct, response)
                    }
                    // The success notification is shown only for touch or auto actions, on the dev
                    // account or when parseOpalId returns "302".
                    if (status == HttpURLConnection.HTTP_OK && curAct != null && (accountId == "dev" || parseOpalId(activeUser) == "302")
                        && (curAct == "touch" || curAct == "auto")) {
                        // show unlock notification
                        showUnlockNotification(curAct)
                    }
                }
            }
        }
    }
    private fun applyUserSettings(userSettingsObj: JSONObject){
        // Any parse error, such as a missing "user" object, leaves the previous settings in place
        // and stores nothing.
        val settings = try {
            val user = userSettingsObj.getJSONObject("user")
            val hasRemoteUnlock = user.optBoolean("hasRemoteUnlock", false)
            val isOverrideAllowed = user.optBoolean("isOverrideAllowed", false)
            // A missing credentials array gives an empty key list; entries that parseCloudKey
            // returns null for are skipped.
            val cloudKeys = userSettingsObj.optJSONArray("cloudKeyCredentials")
            val cloudKeyCredentials = ArrayList<CloudKey>()
            if(cloudKeys != null){
                for(index in 0 until cloudKeys.length()){
                    val cloudKeyObj = cloudKeys.getJSONObject(index)
                    val key = KeyUtils.parseCloudKey(cloudKeyObj)
                    if(key != null){
                        cloudKeyCredentials.add(key)
                    }
                }
            }
            OpenpathUserSettings(hasRemoteUnlock, isOverrideAllowed, cloudKeyCredentials)
        }catch(e: Exception){
            OpenpathLogging.e("got error parsing user settings", e)
            null
        }
        if(settings != null) {
            userSettings = settings
            OpenpathLogging.d("setUserSettings $activeUser")
            // The key includes the active user; a null user becomes the text "null" in the key.
            // apply() writes asynchronously.
            applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                .putString("op-user-settings$activeUser", settings.toJson().toString()).apply()
            sendUserSettings()
        }
    }
    private fun clearTelmetiaData(){
        try{
            // With the flag off, no stored data is touched.
            if (!CloudFeatureFlags.TELMETIA.isEnabled()) {
                OpenpathLogging.d("Telmetia feature is not supported")
                return
            }
            // remove stored Telmetia data for the active user
            credentialStore.removeEntry(activeUser, "op-telmetia-credentials")
            credentialStore.removeEntry(activeUser, "op-telmetia-payloads")
        }catch(e: Exception){
            OpenpathLogging.e("got exception clearing Telmetia data for user", e)
        }
    }
    private fun reloadConfigs() {
        OpenpathLogging.v("reload tokens and acu configs")
        connectionWatcher!!.onReloadTokensAndConfigs()

        val tmpReaders = SparseArray<String>()
        val tmpReaderLabels = SparseArray<String>()
        val tmpAutoUnlockEnabled = SparseBooleanArray();
        val tmpAutoUnlockRssi = SparseIntArray();
        val tmpEntryFlags = SparseBooleanArray()
        val tmpEntryStatus = SparseIntArray()
        val tmpReaderAcuIds = SparseIntArray();
        val tmpReaderEntryIds = SparseArray<ArrayList<Int>>()
        val tmpCameraIds = SparseArray<ArrayList<Int>>()
        val tmpPendingIds = ArrayList<Int>();
        val tmpEntryNames = SparseArray<String>()
        val tmpEntryLabels = SparseArray<String>()
        val tmpCommandNames = SparseArray<String>();
        val tmpCommandErrors = SparseArray<String>();
        val tmpCommandStatus = SparseIntArray()
        val tmpDoorIds = SparseArray<ArrayList<Int>>()
        val tmpTelmetiaTokens = SparseArray<String>()
        val tmpCameras = HashMap<Int, OpenpathCamera>()
        val tmpAcuIds = ArrayList<Int>()
        val tmpAcuHostNames = SparseArray<String>() // keyed by acuId
        val tmpAcuOrgIds = SparseIntArray()
        val tmpLockdownIds = SparseArray<ArrayList<Int>>()
        val tmpLockdownZones = SparseArray<ArrayList<Int>>()
        val tmpLockdownPlans = ArrayList<OpenpathLockdownPlan>()

        var acuLog = ""
        var entryLog = ""
        var readerLog = ""
        // Each acu config is parsed in its own try. A JSON error skips the rest of that acu, but
        // entries and readers already added from it stay in the tmp maps, and later acus are still
        // read.
        for (i in 0..<acuConfigs!!.size()) {
            try {
                val acuConfig: JSONObject = acuConfigs!![acuConfigs!!.keyAt(i)]!!
                val acuId: Int = acuConfig.getInt("acuId")
                val orgId: Int = acuConfig.getJSONObject("org").getInt("id")
                val orgName: String = acuConfig.getJSONObject("org").getString("name")

                val entryIds = acuConfig.getJSONObject("entryId").keys()
                while (entryIds.hasNext()) {
                    val entryId = entryIds.next()
                    val entryIdInt = entryId.toInt()
                    // Only entries passing hasCommandForEntry are mapped. Readers below are mapped
                    // for every port in the acu, whether or not an entry uses them.
                    if (hasCommandForEntry(acuId, entryIdInt)) {

                        // get all cameras from config
                        try {
                            // The cameras are parsed from the whole acu config once per matching
                            // entry. Keying by id makes repeat parses overwrite the same keys. A
                            // failure here is only logged and does not drop the entry.
                            val cameros = parseCameras(acuConfig)
                            Collections.sort(cameros) { first, second -> first!!.id.compareTo(second!!.id) }
                            for (cameroId in cameros) {
                                tmpCameras.put(cameroId!!.id, cameroId)
                            }
                        } catch (e: Exception) {
                            OpenpathLogging.e("error at getting camera objects", e)
                        }

                        // populate acu info
                        if (!tmpAcuIds.contains(acuId)) {
                            tmpAcuIds.add(acuId)
                            tmpAcuOrgIds.put(acuId, orgId)
                            // Example: acuId 5, orgId 12 and accountId "abc" give
                            // "acu5.org12.abc.controller.example".
                            val hostName = "acu" + acuId + ".org" + orgId + "." + accountId + ".controller.example"
                            tmpAcuHostNames.put(acuId, hostName)
                            acuLog += "acu mapping acuId " + acuId + " orgId " + orgId + " hostName " + hostName + "\n"
                        }

                        // populate entry info
                        val entryName = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getString("name")
                        val entryState = acuConfig.getJSONObject("entryId").getJSONObject(entryId)
                            .getString("defaultEntryState")
                        val entryColor = acuConfig.getJSONObject("entryId").getJSONObject(entryId)
                            .getString("color")
                        val entryReaderIds =
                            acuConfig.getJSONObject("entryId").getJSONObject(entryId).getJSONArray("readerPortNumbers")

                        // get all readers associated with entry
                        val readerIds = ArrayList<Int>()
                        var n = 0
                        // Each listed port is looked up in reader.portNumber by its string form,
                        // so port 3 becomes key "3". A missing port throws and ends parsing for
                        // this acu.
                        while (n < entryReaderIds.length()) {
                            readerIds.add(
                                acuConfig.getJSONObject("reader").getJSONObject("portNumber")
                                    .getJSONObject("" + entryReaderIds.getLong(n)).getInt("readerId")
                            )
                            n += 1
                        }

                        // pendingIds keeps entries in first-seen order, without duplicates.
                        if (!tmpPendingIds.contains(entryIdInt)) {
                            tmpPendingIds.add(entryIdInt)
                        }
                        val cameraIdsJson = acuConfig.getJSONObject("entryId").getJSONObject(entryId)
                            .optJSONArray("cameraIds")
                        val cameraIds = ArrayList<Int>()
                        if (cameraIdsJson != null) {
                            for (k in 0 until cameraIdsJson.length()) {
                                cameraIds.add(cameraIdsJson.getInt(k))
                            }
                        }
                        // A later acu with the same entry id overwrites these values. Going by the
                        // code, commandNames holds defaultEntryState, commandErrors holds color
                        // and commandStatus holds the acuId.
                        tmpEntryNames.put(entryIdInt, entryName)
                        tmpEntryLabels.put(entryIdInt, orgName)
                        tmpCommandNames.put(entryIdInt, entryState)
                        tmpCommandErrors.put(entryIdInt, entryColor)
                        tmpCommandStatus.put(entryIdInt, acuId)
                        tmpCameraIds.put(entryIdInt, cameraIds)

                        var readerLabel = ""
                        n = 0
                        while (n < readerIds.size) {
                            // A reader id of -1 is not linked to the entry and is left out of the
                            // label.
                            if (readerIds[n] != -1) {
                                // The list is created the first time the reader is seen, so a
                                // reader shared by several entries collects all of them, each
                                // once.
                                if (tmpReaderEntryIds.indexOfKey(readerIds[n]) < 0) {
                                    tmpReaderEntryIds.put(readerIds[n], ArrayList<Int>())
                                }
                                val entryIds = tmpReaderEntryIds[readerIds[n]]!!
                                if (!entryIds.contains(entryIdInt)) {
                                    entryIds.add(entryIdInt)
                                }

                                tmpReaderAcuIds.put(readerIds[n], acuId)
                                tmpReaderEntryIds.put(readerIds[n], entryIds)
                                if (!readerLabel.isEmpty()) {
                                    readerLabel += ","
                                }
                                readerLabel += readerIds[n].toString()
                            }
                            n++
                        }
                        val lockId = getWirelessLockSerial(entryId, acuConfig)
                        // Only a non-empty serial is stored, so entries without one have no key in
                        // telmetiaTokens.
                        if (!lockId.isEmpty()) {
                            tmpTelmetiaTokens.put(entryIdInt, lockId)
                        }
                        entryLog += "entry mapping entryName " + entryName + " entryId " + entryId + " readerIds " + readerLabel + " acuId " + acuId + " orgId " + orgId + " lckSn " + lockId + " entryState " + entryState + "cameraIds " + TextUtils.join(",", cameraIds) + "\n"
                    }
                }

                // populate reader ids
                val readerPortNumbers = acuConfig.getJSONObject("reader").getJSONObject("portNumber").keys()
                while (readerPortNumbers.hasNext()) {
                    val readerPortNumber = readerPortNumbers.next()
                    val reader = acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(readerPortNumber)
                    val readerId = reader.getInt("readerId")
                    val readerName = reader.getString("name")
                    // A missing autoUnlockEnabled key gives false, and also gives an RSSI of -1.
                    val autoUnlockEnabled = if (reader.has("autoUnlockEnabled")) reader.getBoolean("autoUnlockEnabled") else false
                    val autoUnlockRssi = if (reader.has("autoUnlockEnabled")) reader.getInt("autoUnlockRssi") else -1
                    val touchUnlockEnabled = if (reader.has("capTouchEnabled")) reader.getBoolean("capTouchEnabled") else false
                    // The touch RSSI is read only when touch unlock is enabled, otherwise it is
                    // -1.
                    val touchUnlockRssi = if (touchUnlockEnabled) reader.getInt("capTouchRssi") else -1
                    tmpReaders.put(readerId, readerName)
                    tmpReaderLabels.put(readerId, orgName)
                    tmpAutoUnlockEnabled.put(readerId, autoUnlockEnabled)
                    tmpAutoUnlockRssi.put(readerId, autoUnlockRssi)
                    // entryFlags and entryStatus are keyed by reader id and hold the touch unlock
                    // flag and its RSSI.
                    tmpEntryFlags.put(readerId, touchUnlockEnabled)
                    tmpEntryStatus.put(readerId, touchUnlockRssi)
                    readerLog += "readerName " + readerName + " readerId " + readerId + " autoUnlockEnabled " + autoUnlockEnabled + " autoUnlockRssi " + autoUnlockRssi + " touchUnlockEnabled " + touchUnlockEnabled + " touchUnlockRssi " + touchUnlockRssi + "\n"
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("error reloading entries and readers", e)
            }
        }

        // Camera values are compared element by element in map iteration order, using
        // OpenpathCamera equality.
        val cameraChanged = !Arrays.deepEquals(tmpCameras.values.toTypedArray<OpenpathCamera?>(), cameras!!.values.toTypedArray<OpenpathCamera?>())
        for (i in 0..<tmpReaders.size()) {
            val readerId = tmpReaders.keyAt(i)
            // Readers are pushed to readerManager on every reload, even when the maps below are
            // not swapped. Every id in tmpReaders has values in these arrays, so no default is
            // read.
            readerManager!!.updateReader(readerId, tmpAutoUnlockRssi[readerId], tmpAutoUnlockEnabled[readerId])
            readerManager!!.updateReaderStatus(readerId, tmpEntryStatus[readerId])
        }

        // Load permissions for lockdown plans; the first parse error stops reading further tokens
        val lockdownTriggers = HashMap<String?,HashMap<String, Boolean?>?>()
        try {
            for (i in 0..<acuTokens!!.size()) {
                val token = acuTokens!![acuTokens!!.keyAt(i)]!!
                val permissions = token.getJSONObject("token").getJSONArray("command")
                for (j in 0..<permissions.length()) {
                    val permission = permissions.getJSONObject(j)
                    if (permission.has("lockdownPlanOpal")) {
                        val opal = permission.getString("lockdownPlanOpal")
                        // Each plan opal starts with trigger and revert set to false, even when
                        // its permission is not "allow". Grants add up across all tokens, and once
                        // a flag is true it is never reset.
                        if (!lockdownTriggers.containsKey(opal)) {
                            lockdownTriggers.put(opal, HashMap<String, Boolean?>())
                            lockdownTriggers[opal]!!.put("trigger", false)
                            lockdownTriggers[opal]!!.put("revert", false)
                        }
                        if (permission.get("access") != "allow") {
                            continue
                        }

                        if (permission.get("action") == "lockdown") {
                            lockdownTriggers[opal]!!.put("trigger", true)
                        } else if (permission.get("action") == "revertLockdown") {
                            lockdownTriggers[opal]!!.put("revert", true)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            OpenpathLogging.e("error reloading lockdown plan permissions", e)
        }

        // look for lockdown plans
        var lockdownLog = ""
        for (i in 0..<acuConfigs!!.size()) {
            try {
                val acuConfig: JSONObject = acuConfigs!![acuConfigs!!.keyAt(i)]!!
                val acuId = acuConfig.getInt("acuId")

                if (acuConfig.has("lockdownPlans")) { // if list of lockdown plans is included
                    // map each zone id to the acus that contain it
                    val doors = acuConfig.getJSONArray("zones")
                    for (j in 0..<doors.length()) {
                        // Each zone id maps to the acu ids that list it, each acu once.
                        if (tmpLockdownIds.get(doors.getJSONObject(j).getInt("id")) == null) {
                            tmpLockdownIds.put(doors.getJSONObject(j).getInt("id"), ArrayList())
                        }
                        val activeIdsList = tmpLockdownIds.get(doors.getJSONObject(j).getInt("id"))
                        if (!activeIdsList!!.contains(acuId)) {
                            activeIdsList.add(acuId)
                        }
                    }

                    // Get plans
                    val plans = acuConfig.getJSONArray("lockdownPlans")
                    for (j in 0..<plans.length()) {
                        val plan = plans.getJSONObject(j)
                        val opal = plan.getString("opal")
                        var duplicatePlan = false
                        for (existing in tmpLockdownPlans) {
                            if (existing!!.opal == opal) {
                                duplicatePlan = true
                            }
                        }

                        // A plan with no permission entry, or one allowing neither trigger nor
                        // revert, is skipped entirely, and its zones are not recorded.
                        if (!lockdownTriggers.containsKey(opal)) {
                            continue
                        }
                        if (!lockdownTriggers[opal]!!.get("trigger")!! && !lockdownTriggers[opal]!!.get("revert")!!) {
                            continue
                        }

                        val id = plan.getInt("id")
                        val name = plan.getString("name")
                        val ordinal = plan.getInt("ordinal")
                        val isActive = plan.getBoolean("isActive")
                        // A missing date becomes null. A ParseException is caught below and ends
                        // lockdown parsing for this acu only.
                        val activeUntil = if (plan.has("activeUntil")) parseIsoDate(plan.getString("activeUntil")) else null
                        val stateChangedAt = if (plan.has("stateChangedAt")) parseIsoDate(plan.getString("stateChangedAt")) else null

                        if (tmpLockdownZones.indexOfKey(id) < 0) {
                            tmpLockdownZones.put(id, ArrayList())
                        }
                        val zoneIds = tmpLockdownZones.get(id)

                        val zones = plan.getJSONArray("zoneStates")
                        for (k in 0..<zones.length()) {
                            val zoneId = zones.getJSONObject(k).getInt("zoneId")
                            zoneIds!!.add(zoneId)
                        }

                        // The duplicate check sits after the zone loop on purpose. A plan listed
                        // by several acus gathers zone ids from each of them, which may repeat,
                        // while the plan object is built from its first occurrence only.
                        if (duplicatePlan) {
                            continue
                        }

                        val canTrigger = lockdownTriggers[opal]!!.get("trigger")!!
                        val canRevert = lockdownTriggers[opal]!!.get("revert")!!
                        val lockdownPlan = OpenpathLockdownPlan(id, name, opal, ordinal, isActive, activeUntil, stateChangedAt, canTrigger, canRevert)
                        tmpLockdownPlans.add(lockdownPlan)
                        lockdownLog += "lockdownPlanName " + name + " lockdownPlanId " + id + " lockdownPlanOpal " + opal + " ordinal " + ordinal + " isActive " + isActive + " canTrigger " + canTrigger + " canRevert " + canRevert + "\n"
                    }
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("error reloading lockdown plans", e)
            } catch (e: ParseException) {
                OpenpathLogging.e("error reloading lockdown plans", e)
            }
        }

        // The acuId field holds the acu log text from the previous reload, not an id. Comparing it
        // with the new acuLog detects any added or removed acu, or a changed org id or host name.
        // The three acu maps are swapped in only when that text differs.
        if (acuId != acuLog) {
            OpenpathLogging.v("acus have changed")
            OpenpathLogging.v(acuLog)
            this.acuIds = tmpAcuIds
            this.acuOrgIds = tmpAcuOrgIds
            this.acuHostNames = tmpAcuHostNames
            // In this method bleScanActive only becomes true at its end. On the first reload the
            // credentials are not refreshed here; later acu changes do refresh them while it stays
            // true.
            if (bleScanActive) forceRefreshMqttCredentials()
        }
        // Stored on every pass, changed or not, so the next reload always compares against the
        // latest text.
        this.acuId = acuLog

        // activeUserOpal and currentUserOpal hold the entry and reader log text from the previous
        // reload. Any difference there, or a camera change, swaps in every reader, entry and
        // camera map together, so the maps never mix two reloads.
        if (activeUserOpal != entryLog || currentUserOpal != readerLog || cameraChanged) {
            sendDebugEvent("updated items")
            OpenpathLogging.v("entries/readers/cameras have changed")
            OpenpathLogging.v(entryLog)
            OpenpathLogging.v(readerLog)
            this.readerNames = tmpReaders
            this.readerLabels = tmpReaderLabels
            this.autoUnlockEnabled = tmpAutoUnlockEnabled
            this.autoUnlockRssi = tmpAutoUnlockRssi
            this.entryFlags = tmpEntryFlags
            this.entryStatus = tmpEntryStatus
            this.readerAcuIds = tmpReaderAcuIds
            this.readerEntryIds = tmpReaderEntryIds
            this.pendingIds = tmpPendingIds
            this.entryNames = tmpEntryNames
            this.entryLabels = tmpEntryLabels
            this.commandNames = tmpCommandNames
            this.commandErrors = tmpCommandErrors
            this.commandStatus = tmpCommandStatus
            this.telmetiaTokens = tmpTelmetiaTokens
            this.cameraItems = tmpCameraIds
            this.cameras = tmpCameras
            this.configJson = null

            // These run only after every field above has been replaced, so they see the new maps.
            reloadItems()
            saveReaderIds()
            loadReaderIds()
            startPeriodicRehydration()
        }
        this.activeUserOpal = entryLog
        this.currentUserOpal = readerLog

        // lastReader holds the lockdown log text from the previous reload. The lockdown maps and
        // plans are replaced, and the plans sent, only when that text differs.
        if (lastReader != lockdownLog) {
            OpenpathLogging.v("lockdown plans have changed")
            OpenpathLogging.v(lockdownLog)
            this.entryDoorIds = tmpLockdownIds
            this.lockdownIds = tmpLockdownZones
            this.lockdownPlans = tmpLockdownPlans
            sendLockdownPlans()
        }
        lastReader = lockdownLog

        reloadUserSettings()

        if (!bleScanActive) {
            bleScanActive = true
        }
    }
    fun reloadItems() {
        try {
            // The list is replaced before it is rebuilt. If a JSONException is thrown partway
            // through, items keeps only what was added up to that point and sendItems is not
            // called.
            items = ArrayList<OpenpathItem>()

            val allState = buildEntryStatePermissions()
            // Only readers with more than one entry become "reader" items. Single-entry readers
            // are shown through their entry instead.
            val readerIds = findMultiEntryReaderIds()
            val hasUser = UserStore.getUserPhoneId(applicationContext, prefsName, activeUser)

            // get reader item permissions
            for (readerId in readerIds) {
                val acuId = readerAcuIds.get(readerId)
                val name = readerNames.get(readerId)
                val label = readerLabels.get(readerId)
                val rssi = readerManager.getReader(readerId)?.inRange == true
                mqttClient.isConnected

                val cameraIds = ArrayList<ArrayList<Int>?>()
                val entryIds = readerEntryIds.get(readerId)

                var hasDisabledEntry = true
                var isNoAccess = true
                var isAllowTouch = true

                for (entryId in entryIds) {
                    var state = getEntryState(entryId, acuSettings.get(acuId))
                    // An empty state code falls back to the entry's command name. If neither code
                    // is in the permissions map, getJSONObject throws and the whole reload stops.
                    if (state == "") state = commandNames.get(entryId)
                    val json = allState.getJSONObject(state)
                    if (json != null) {
                        json.getBoolean("isUnlocked")
                        json.getBoolean("isNoAccess")
                        json.getBoolean("allowsRemoteUnlock")
                        json.getBoolean("allowsTouch")
                        json.getBoolean("allowsOverride")
                    }
                    val noToken = !(telmetiaTokens.get(entryId) != null && !telmetiaTokens.get(entryId).isEmpty())
                    hasDisabledEntry = hasDisabledEntry && noToken
                    isNoAccess = isNoAccess && noToken
                    isAllowTouch = isAllowTouch && noToken
                    cameraIds.add(cameraItems.get(entryId))
                }

                entryFlags.get(readerId)
                // The command error of a multi-entry reader is taken from its first entry only.
                val cmdError = commandErrors.get(entryIds[0])

                val item = OpenpathItem(
                    "reader",
                    readerId,
                    acuId,
                    ArrayList(listOf(readerId)),
                    name,
                    label,
                    rssi,
                    cmdError,
                    hasDisabledEntry,
                    isNoAccess,
                    isAllowTouch,
                    if (allCameraIdsMatch(cameraIds) && hasUser) cameraIds[0] else ArrayList<Int>()
                )

                this.items.add(item)
            }

            // add non-reader items
            for (entryId in pendingIds) {
                // An entry item's ACU id is read from commandStatus, not readerAcuIds.
                val acuId = commandStatus.get(entryId)
                val name = entryNames.get(entryId)
                val label = entryLabels.get(entryId)
                val acuIds = findAcusForEntry(entryId)
                var rssi = false
                for (aid in acuIds) {
                    if (readerManager.getReader(aid)?.inRange == true) rssi = true

                    entryFlags.get(aid)
                }
                mqttClient.isConnected

                // True when the entry has no Telmetia token or an empty one. The same value fills
                // all three flags below.
                val hasDisabledEntry = !(telmetiaTokens.get(entryId) != null && !telmetiaTokens.get(entryId).isEmpty())

                // get the state triggers permission
                val acuSettingsJson = acuSettings.get(acuId)
                var state = getEntryState(entryId, acuSettingsJson)
                if (hasDisabledEntry) {
                    isEntryReady(entryId, acuSettingsJson)
                }
                if (state == "") state = commandNames.get(entryId)
                val json = allState.getJSONObject(state)
                if (json != null) {
                    json.getBoolean("isUnlocked")
                    json.getBoolean("isNoAccess")
                    json.getBoolean("allowsRemoteUnlock")
                    json.getBoolean("allowsTouch")
                    json.getBoolean("allowsOverride")
                }
                val cmdError = commandErrors.get(entryId)

                val nA = hasDisabledEntry

                val item = OpenpathItem(
                    "entry",
                    entryId,
                    acuId,
                    acuIds,
                    name,
                    label,
                    rssi,
                    cmdError,
                    nA,
                    nA,
                    nA,
                    if (cameraItems.get(entryId) != null && hasUser) cameraItems.get(entryId) else ArrayList<Int>()
                )
                this.items.add(item)
            }

            // Sorted by name so the event handler receives items in a stable order.
            Collections.sort(this.items, ItemNameComparator())

            OpenpathLogging.v("reload items")
            sendItems()
        }
        catch(e: JSONException) {
            OpenpathLogging.e("error reloading items", e)
        }
    }
    fun processSoftRefreshQueue() {
        OpenpathLogging.d("removing softRefresh call")
        synchronized(stateLock) {
            val queue = pendingQueue
            // Drops the request that just finished. If more are still queued and no fetch is
            // running, one more fetch is posted to the worker thread.
            if (queue != null && queue.size > 0) {
                queue.removeFirst()
                OpenpathLogging.d("softRefresh queue size " + queue.size)
                if (!bleScanning && queue.size > 0) {
                    this.workerHandler.post { fetchPhoneConfigs() }
                }
            }
        }
    }
    fun loadReaderIds() {
        val settingsPrefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // The stored list may end with a comma, so empty segments are skipped. For example,
        // "12,34," splits into "12", "34" and "".
        val opals = settingsPrefs.getString("userOpals", "")!!.split(",")

        val entryCreds = HashMap<Int, String>()

        for (opal in opals) {
            if (opal.isNotEmpty()) {
                val sitePrefs = getSharedPreferences(prefsName + "-" + opal, Context.MODE_PRIVATE)
                val readerStr = sitePrefs.getString("readerIds", "")!!
                val readerIds = readerStr.split(",")
                for (rid in readerIds) {
                    if (rid.isNotEmpty()) {
                        // If two sites list the same reader id, the site read later wins.
                        entryCreds.put(rid.toInt(), opal)
                    }
                }
            }
        }

        // The map is built separately and then swapped in, so readers of entryCredentials see
        // either the old map or the new one, never a half-filled one.
        entryCredentials = entryCreds
    }
    fun reloadUserSettings() {
        try {
            val settingsJson = UserStore.loadSettingsJson(this.applicationContext, prefsName, activeUser)
            // Null settings leave the current ones in place. The handler is notified only when the
            // settings actually differ.
            val us = OpenpathUserSettings.fromJson(settingsJson) ?: return

            if (userSettings == null || !userSettings!!.equals(us)) {
                OpenpathLogging.v("user settings have changed")
                userSettings = us
                sendUserSettings()
            }
        } catch(e: Exception) {
            OpenpathLogging.e("error reloading user", e)
        }
    }
    @Synchronized
    fun forceRefreshMqttCredentials() {
        OpenpathLogging.v("force refresh mqtt credentials")
        if (isServiceReady()) {
            this.awsCredentialsFresh = false
            this.scheduleMqttRefresh()
        }
        else if (this.awsCredentialsRefreshTime != -1L) {
            this.awsCredentialsRefreshTime = 0L
        }
    }
    @Synchronized
    fun fetchEntryPermissionTokens() {
        try {
            val tokenRevisions = this.credentialStore.loadUserTokenRevisions(activeUser!!)
            val token = buildSignedJwt(activeUser!!)
            val siteId = parseOpalId(activeUser!!).toInt()
            val territoryId = getLastSegment(activeUser!!).toInt()
            var query = ""
            var count = 0
            var shardsCount = 0
            do {
                // Only the first page sends the stored revisions. Later pages send an empty map
                // and follow the server's nextLinkQueryString.
                val response = this.apiClient!!.pulsarGetEntryPermissionTokens(this.accountId, siteId, territoryId, this.credentialId, if (count > 0) HashMap() else tokenRevisions, token, query)
                count += 1
                if (response.statusCode >= 400) throw Exception("got error response code getting entries permission tokens " + response.statusCode);

                val arr = response.json().optJSONArray("data")
                val nextUrl = response.json().optString("nextLinkQueryString")
                // The page count is capped at 100. With a total of 0 or 1, the do-while still
                // makes exactly one request.
                shardsCount = minOf(response.json().optInt("totalShardsCount", 0), 100)

                if (arr == null) {
                    throw Exception("entry permission tokens are null")
                }
                else {
                    for (i in 0 until arr.length()) {
                        updateTokens(arr.optJSONObject(i).toString())
                    }
                    if (arr.length() > 0) {
                        saveBatchPermissionTokens(arr)
                    }
                    query = nextUrl
                }
            }
            while (count < shardsCount);
            // The reload is scheduled only after every page succeeded. On an error nothing is
            // scheduled.
            bluetoothQueue.scheduleReload()
        }
        catch(e: Exception) {
            OpenpathLogging.e("error at getting entries permission tokens", e)
        }
    }
    @SuppressLint("ApplySharedPref")
    fun saveReaderIds() {
        var res = ""
        for (i in 0 until this.readerNames.size()) {
            if (isReaderActive(this.readerNames.keyAt(i))) {
                // Every id is written with a trailing comma, for example "12,34,". loadReaderIds
                // skips the empty last segment.
                res = "$res${this.readerNames.keyAt(i)},"
            }
        }
        val sitePrefs = getSharedPreferences(prefsName + "-" + this.activeUser, Context.MODE_PRIVATE)
        // commit() writes synchronously, so the ids are on disk when this method returns.
        sitePrefs.edit().putString("readerIds", res).commit()
    }
    // generate entry permissions json
    @Throws(JSONException::class)
    fun buildEntryStatePermissions(): JSONObject {
        // The map is built once and cached in configJson. Later calls return the cached map until
        // configJson is set back to null.
        if (this.configJson == null) {
            OpenpathLogging.v("generating entry state permissions")
            val base = JSONObject()
            this.configJson = base
            for (i in 0 until this.acuConfigs.size()) {
                val acuConfigJson = this.acuConfigs.get(this.acuConfigs.keyAt(i))
                val states = acuConfigJson.getJSONArray("entryStates")
                for (j in 0 until states.length()) {
                    val state = states.getJSONObject(j)
                    val triggers = state.getJSONArray("triggerMethodCodes")

                    val access = !state.getBoolean("isLocked")
                    // No access means locked with an empty trigger list. A locked state with any
                    // trigger is not "no access".
                    val noAccess = state.getBoolean("isLocked") && triggers != null && triggers.length() == 0
                    var allowRemoteUnlock = access
                    var allowTouch = access
                    var allowOverride = false

                    if (triggers != null) {
                        for (k in 0 until triggers.length()) {
                            // Each trigger code has the form a:b:c. For example, "mobile:cloud:x"
                            // allows remote unlock, and a third part starting with "touch" allows
                            // touch. Codes with fewer than three parts throw here.
                            val triggerArr = triggers.getString(k).split(":")
                            if (triggerArr[0] == "mobile") {
                                if ((triggerArr[1] == "wifi") || (triggerArr[1] == "cloud")) {
                                    allowRemoteUnlock = true
                                }
                            }
                            if (triggerArr[2].startsWith("touch")) {
                                allowTouch = true
                            }
                            if (triggerArr[2] == "override") {
                                allowOverride = true
                            }
                        }
                    }

                    val stateJson = JSONObject()
                    stateJson.put("isUnlocked", access)
                    stateJson.put("isNoAccess", noAccess)
                    stateJson.put("allowsRemoteUnlock", allowRemoteUnlock)
                    stateJson.put("allowsTouch", allowTouch)
                    stateJson.put("allowsOverride", allowOverride)
                    // Keyed by state code, which is how reloadItems looks states up.
                    base.put(state.getString("code"), stateJson)
                }
            }
        }
        return this.configJson!!
    }
    fun sendItems() {
        val readerIds = findMultiEntryReaderIds()

        val orderingItems = ArrayList<OpenpathOrderingItem>()

        for (item in this.items) {
            val itemId = item.id
            val itemType = item.type
            val orderingItem = OpenpathOrderingItem(itemId, itemType)
            if (itemType == "reader") {
                // A multi-entry reader lists its entry items as sub-items. Entries whose reader is
                // not multi-entry are placed at the top level by the branch below.
                if (readerIds.contains(itemId)) {
                    val entryIds = this.readerEntryIds.get(itemId)
                    for (item2 in this.items) {
                        if (item2.type == "entry" && entryIds.contains(item2.id)) {
                            val orderingItemChild = OpenpathOrderingItem(item2.id, item2.type)
                            orderingItem.subItems.add(orderingItemChild)
                        }
                    }
                    orderingItems.add(orderingItem)
                }
            } else if (itemType == "entry") {
                val readerId = findReaderForEntry(itemId)
                if (!readerIds.contains(readerId)) {
                    orderingItems.add(orderingItem)
                }
            }
        }

        // The ordering is stored even when there is no event handler to receive it.
        this.orderingItems = orderingItems

        // Cameras are sent only when the user check passes. Otherwise an empty list is sent.
        val camerasToSend = if (UserStore.getUserPhoneId(applicationContext, prefsName, activeUser)) ArrayList<OpenpathCamera>(this.cameras.values) else ArrayList<OpenpathCamera>()

        val eventHandler = this.eventHandler
        if (eventHandler != null) {
            OpenpathLogging.v("send items")
            connectionWatcher.onJavascriptEvent()
            eventHandler.onItemsSet(this.items, orderingItems, camerasToSend)
        }
    }
    fun sendLockdownPlans() {
        Collections.sort(this.lockdownPlans, LockdownPlanNameComparator())
        val eventHandler = this.eventHandler
        if (eventHandler != null) {
            OpenpathLogging.v("send lockdown plans")
            connectionWatcher.onJavascriptEvent()
            eventHandler.onLockdownPlansSet(this.lockdownPlans)
        }
    }
    fun isNetworkConnected(): Boolean {
        val systemService: ConnectivityManager? = getSystemService("connectivity") as ConnectivityManager?
        val networkInfo = systemService?.activeNetworkInfo
        // A connection that is still being set up also counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }
    fun sendUserSettings() {
        val eventHandler = this.eventHandler
        if (eventHandler != null) {
            OpenpathLogging.v("send user")
            connectionWatcher.onJavascriptEvent()
            eventHandler.onUserSettingsSet(this.userSettings)
        }
    }
    fun cancelAlarm() {
        val alarmService: AlarmManager? = getSystemService(ALARM_SERVICE) as AlarmManager?
        alarmService?.cancel(
            PendingIntent.getBroadcast(
                this,
                1,
                Intent(
                    this,
                    OpenpathAlarmReceiver::class.java
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
    @Synchronized
    fun fetchPhoneConfigs() {
        try {
            // bleScanning stays true while the pages are fetched. This stops
            // processSoftRefreshQueue from posting an overlapping fetch. It is cleared on both the
            // success path and the error path before the queue is processed.
            this.bleScanning = true
            val configHashes = this.credentialStore.loadUserPhoneConfigHashes(activeUser!!)
            val token = buildSignedJwt(activeUser!!)
            val siteId = parseOpalId(activeUser!!).toInt()
            val territoryId = getLastSegment(activeUser!!).toInt()
            var query = ""
            var count = 0
            var shardsCount = 0
            do {
                // The paging rules match fetchEntryPermissionTokens: stored hashes go only with
                // the first request, and at most 100 pages are fetched.
                val response = apiClient!!.pulsarGetPhoneConfigs(accountId, siteId, territoryId, credentialId, if (count > 0) HashMap() else configHashes, token, query)
                count += 1

                if (response.statusCode >= 400) throw Exception("got error response code getting phone configs " + response.statusCode);
                val arr = response.json().optJSONArray("data")
                val nextUrl = response.json().optString("nextLinkQueryString")
                shardsCount = minOf(response.json().optInt("totalShardsCount", 0), 100)

                if (arr == null) {
                    throw Exception("phone configs is null")
                }
                else {
                    for (i in 0 until arr.length()) {
                        updateAcuConfig(arr.optJSONObject(i).toString())
                    }
                    if (arr.length() > 0) {
                        saveBatchPhoneConfigs(arr)
                    }

                    query = nextUrl
                }
            }
            while(count < shardsCount)

            this.bleScanning = false
            processSoftRefreshQueue()
            // Permission tokens are fetched only after all configs were loaded without error.
            fetchEntryPermissionTokens()
        } catch (e: Exception) {
            OpenpathLogging.e("error at getting phone configs", e)
            this.bleScanning = false
            processSoftRefreshQueue()
        }
    }
    fun findMultiEntryReaderIds(): ArrayList<Int> {
        val readerIds = ArrayList<Int>()

        for (i in 0 until this.readerEntryIds.size()) {
            if (this.readerEntryIds.get(this.readerEntryIds.keyAt(i)).size > 1) {
                readerIds.add(this.readerEntryIds.keyAt(i))
            }
        }

        return readerIds
    }
    fun updateCloudWatchCredentials() {
        OpenpathLogging.v("update cloudwatch credentials")
        try {
            val creds = this.credentialStore.loadAwsCredentials()
            // The list is read as access key, secret key and session token, in that order, for
            // BasicSessionCredentials.
            val awsCreds: ArrayList<String>? = creds[activeUser] as ArrayList<String>?;
            if (awsCreds != null) {
                val basicCreds = BasicSessionCredentials(awsCreds[0], awsCreds[1], awsCreds[2])
                logger?.configure(activeUser, mobileId, StaticCredentialsProvider(basicCreds))
            }
            else {
                OpenpathLogging.e("error updating cloudwatch credentials, user credentials are null")
            }
        }
        catch(e: Exception) {
            // Only the listed key-store, crypto and I/O failures are logged. Any other exception
            // is rethrown to the caller.
            when (e) {
                is InvalidKeyException, is InvalidAlgorithmParameterException, is NoSuchAlgorithmException,
                is KeyStoreException, is NoSuchProviderException, is UnrecoverableKeyException,
                is CertificateException, is BadPaddingException, is IllegalBlockSizeException,
                is NoSuchPaddingException, is IOException ->
                    OpenpathLogging.e("error updating cloudwatch credentials", e)
                else -> throw e
            }
        }
    }
    fun shouldStopWithTask(): Boolean {
        this.connectionWatcher.onReadWriteUserData()
        // Defaults to false, so the service keeps running after the task is removed unless the
        // flag is set.
        return getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("stop-with-task", false)
    }
    fun hasLocationPermission(): Boolean {
        // On API 29 and later the background-location grant is required. Earlier versions check
        // fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return !(PackageManager.PERMISSION_GRANTED != this.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        } else {
            return !(PackageManager.PERMISSION_GRANTED != readerManager.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }
    fun isProvisioningStale(): Boolean {
        val userPrefs: SharedPreferences = this.applicationContext.getSharedPreferences("${prefsName}-${activeUser}", Context.MODE_PRIVATE)
        // A missing timestamp reads as -1, which is always stale. Otherwise the result is stale
        // once more than 10 minutes, or 600000 ms, have passed since provisioning.
        val lastProvisionedAt = userPrefs.getLong("provisionedAt", -1)
        return System.currentTimeMillis() > (lastProvisionedAt + 10 * 60 * 1000)
    }
    @SuppressLint("ApplySharedPref")
    fun saveUserInfo(credentialId: Int, mobileId: Int, provisionedAt: Long, env: String, opal: String?, endpoint: String?) {
        val saveStr = "save user info " + env + " " + opal + " " + credentialId + " " + mobileId + " " + provisionedAt
        OpenpathLogging.v(saveStr)
        connectionWatcher.onReadWriteUserData()
        val shared = getSharedPreferences(
            prefsName + "-" + opal, Context.MODE_PRIVATE
        )
        // commit() writes synchronously, so the values are stored before the notification and the
        // disconnects below.
        shared.edit()
            .putString("env", env)
            .putString("userOpal", opal)
            .putInt("credentialId", credentialId)
            .putInt("mobileId", mobileId)
            .putString("heliumEndpoint", endpoint)
            .putLong("provisionedAt", provisionedAt)
            .commit()
        OpenpathLogging.v("saved user info")

        if (!shouldStopWithTask()) {
            showForegroundNotification()
        }

        // drop every open reader connection
        val manager = readerManager
        // Disconnect and clear happen under the manager's lock, so no device is added or used
        // between the two steps.
        synchronized(manager.lock) {
            for (device in manager.readers.values) {
                device.scheduleDisconnect()
            }
            manager.readers.clear()
        }
    }
    fun sendGeofenceInfo() {
        val activity = this.activityState
        if (activity != null) {
            val geo = this.geolocationService
            val geofence = this.geofenceManager
            // Listeners are added only when the activity state, the geolocation service and the
            // geofence manager are all present.
            if (geo != null && geofence != null) {
                activity.addListener("TitaniumGeolocationService", geo.listener)
                activity.addListener("TitaniumGeofence", geofence.sessionListener)
            }
        }
    }
    fun batchUnlockReader(readerId: Int, entryId: Int, action: String?, autohealDelay: Int) {
        OpenpathLogging.d("batchUnlockReader $action $readerId $entryId")

        val queue = RequestQueue2(action, "reader", readerId)

        // Keyed by entryId, so a second unlock for the same entry replaces the earlier queue.
        pendingUnlocks[entryId] = queue

        try {
            val path = "/readers/$readerId/unlock"

            val params = TreeMap<String, Any?>()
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
            val executor = Executors.newSingleThreadExecutor(credentialStore.TitaniumThreadFactory())
            executor.submit(Runnable {
                credentialStore.saveBatchEntries(user, "op-acu-configs", configs)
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

            geofenceManager!!.clearForUser(userOpal)

            UserPrefsCleaner.remove(applicationContext, prefsName, userOpal)
            connectionWatcher!!.onReadWriteUserData()

            // Remove all persisted user prefs for the specified user.
            getSharedPreferences(prefsName + "-" + userOpal, Context.MODE_PRIVATE).edit().clear().apply()

            // Remove userOpal from user Opals
            val prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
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

            val restarter = readerManager.scanner
            // Reported as restarting only while Bluetooth is off and the restarter still wants to
            // scan.
            val isRestarting = restarter != null && restarter.wantScanning && !isOn

            OpenpathLogging.v("checking Bluetooth permission")
            // Below API 31 there is no BLUETOOTH_SCAN runtime permission, so this is false and the
            // setting is "android_unavailable".
            val hasBluetoothPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && permissionChecker!!.isGranted(applicationContext, "android.permission.BLUETOOTH_SCAN")
            OpenpathLogging.v("checking Bluetooth permission setting")
            val bluetoothPermissionSetting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (permissionChecker!!.isGranted(applicationContext, "android.permission.BLUETOOTH_SCAN")) "android_allowed" else "android_notAllowed"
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
                    for (reader in manager.readers.values) {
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
                val prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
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
                    credentialStore!!.deleteAllCredentialFiles()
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
            val hasLocationPermission = (permissionChecker!!.isGranted(applicationContext,
                            "android.permission.ACCESS_COARSE_LOCATION")
                    || permissionChecker!!.isGranted(applicationContext,
                            "android.permission.ACCESS_FINE_LOCATION") || this.hasLocationPermission())
            val hasBackgroundLocationPermission = this.hasLocationPermission()
            val isPreciseLocationOn = permissionChecker!!.isGranted(applicationContext,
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
                && !mqttClient.isConnected) {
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
    fun checkScanning() {
        OpenpathLogging.v("checkScanning ble enabled " + readerManager!!.scanAllowed)
        if (!readerManager!!.scanAllowed) {
            return
        }
        val permitted = permissionChecker!!.hasBluetoothPermission(applicationContext)
        var shouldScan = true
        val canScan = permitted && hasCaChain(CredentialStore.CertificateScope.USER) && activeUser != null && !scanningDisabled
        // Scanning needs canScan, plus one of: the app is in the foreground, alwaysScan is set, or
        // the device is in the geofence and either moving or BLE is active. For example, moving
        // and in the geofence while in the background gives a scan, but outside the geofence and
        // in the background it does not.
        if ((!motionDetector!!.detecting && !bleActive || !inGeofence) && !isForeground && !alwaysScan || !canScan) {
            shouldScan = false
        }
        OpenpathLogging.v("in motion ${motionDetector!!.detecting} foreground $isForeground ble active $bleActive in geofence $inGeofence can scan $canScan always scan $alwaysScan")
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
            if (eventHandler != null) {
                val state = deviceState
                if (state != null) {
                    // If the state is not ready, this returns without clearing itemNames, so
                    // queued items are kept until a later call finds it ready.
                    if (!state.initialized) {
                        OpenpathLogging.d("not ready to send nearby item unlock notifications yet")
                        return
                    }
                    // itemNames is created on first use under the state lock, so later code can
                    // treat it as non-null.
                    val names = synchronized(state.lock) {
                        if (state.codeNames == null) {
                            state.codeNames = HashMap()
                        }
                        state.codeNames!!
                    }
                    for (itemId in names.keys) {
                        connectionWatcher!!.onJavascriptEvent()
                        eventHandler!!.onItemUnlockRequest(names[itemId], itemId, "batch")
                    }
                    val current = deviceState!!
                    // Names are cleared only after every handler call has returned, so each queued
                    // item is sent once per batch. A throw midway leaves the whole map queued.
                    synchronized(current.lock) {
                        current.codeNames?.clear()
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
        val watcher = UsageMetrics(this)
        connectionWatcher = watcher
        watcher.thread = HandlerThread("kpi", Process.THREAD_PRIORITY_BACKGROUND)
        watcher.thread.start()
        watcher.handler = Handler(watcher.thread.looper)
        // Any pending report task is removed before posting, so only one is queued. 7200000 ms is
        // 2 hours.
        watcher.handler.removeCallbacks(watcher.networkKpiTask)
        watcher.handler.postDelayed(watcher.networkKpiTask, 7200000L)
        watcher.handler.postDelayed(watcher.usageKpiTask, 7200000L)
        watcher.kpiStartTime = System.currentTimeMillis()
        watcher.usageStartTime = System.currentTimeMillis()
        connectionWatcher!!.restore()
        // When no app name is stored, "Openpath" is used in the channel names below.
        val appName = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("app-name", "Openpath")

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
        userAgent = readerFactoryCallback.userAgent
        // Notification channels exist only from API 26 on, so they are created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(1, foregroundChannelName, "Foreground Service Notification", "Foreground Service Notification", false)
            createNotificationChannel(3, notificationChannelId, "$appName Notifications", "$appName Notifications", true)
        }
        bluetoothQueue = Debouncer(BluetoothQueueCallback(this))
        tokenQueue = Debouncer(TokenQueueCallback(this))
        networkQueue = Debouncer(NetworkQueueCallback(this))
        OpenpathLogging.v("onCreate is called in foreground service")
    }
    override fun onDestroy() {
        OpenpathLogging.v("service destroy")
        // Clearing userOpal first makes canScan false for any checkScanning that still runs during
        // teardown.
        activeUser = null
        if (permissionChecker != null) {
            permissionChecker = null
        }
        if (this::readerManager.isInitialized) readerManager.shutdown()
        // unregisterReceiver throws for a receiver that is not registered, so each call is guarded
        // by its flag.
        if (bluetoothReceiverRegistered) {
            unregisterReceiver(bluetoothReceiver)
        }
        if (locationReceiverRegistered) {
            unregisterReceiver(locationModeReceiver)
        }
        if (bleEnabled) {
            unregisterReceiver(learnMoreReceiver)
            bleEnabled = false
        }
        if (micReceiverRegistered) {
            unregisterReceiver(micMuteReceiver)
            micReceiverRegistered = false
        }
        if (headsetReceiverRegistered) {
            unregisterReceiver(headsetReceiver)
            headsetReceiverRegistered = false
        }
        connectivityReceiver?.let { unregisterReceiver(it) }
        connectivityReceiver = null

        motionDetector?.let { detector ->
            detector.stopDetecting()
            val timeout = detector.handler
            if (timeout != null) {
                timeout.removeCallbacksAndMessages(null)
                detector.thread.quit()
            }
        }

        geofenceManager?.let { manager ->
            manager.running = false
            manager.thread?.interrupt()
        }

        if (this::mqttClient.isInitialized) mqttClient.stop()
        connectionWatcher.let { watcher ->
            watcher.handler.removeCallbacksAndMessages(null)
            watcher.thread.quit()
        }
        logger?.let { log ->
            log.running = false
            log.fileThread?.interrupt()
            log.handler.removeCallbacksAndMessages(null)
            log.handlerThread.quit()
            OpenpathLogging.INSTANCE = null
        }

        geolocationService?.let { conn ->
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
        CloudFeatureFlags.TELMETIA.isEnabled()

        apiClient?.let { conn ->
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
                state.entryMap?.clear()
                state.codeNames?.clear()
            }
            deviceState = null
        }
        if (CloudFeatureFlags.AUDIO_FOCUS_LISTENER.isEnabled()) {
            audioFocusListener?.close()
        }
        if (CloudFeatureFlags.UDP_DEBUG.isEnabled()) {
            connectionState?.close()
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
            if (logger == null) {
                logger = OpenpathLogging(this)
            }
            OpenpathLogging.v("initializing foreground service")
            if (!this::credentialStore.isInitialized) {
                credentialStore = CredentialStore(this)
            }
            if (!this::mqttClient.isInitialized) {
                mqttClient = MqttClient(this, mqttListener, credentialStore)
            }
            if (permissionChecker == null) {
                permissionChecker = ScanPermissionCheck()
            }
            if (CloudFeatureFlags.UDP_DEBUG.isEnabled() && connectionState == null) {
                connectionState = ProvisioningStateMachine()
            }
            if (!this::readerManager.isInitialized) {
                // The reader manager takes permissionChecker and connectionState, so both are created
                // before it. connectionState stays null unless the UDP_DEBUG flag is on.
                readerManager = BluetoothStatus(this, readerCallback, readerFactoryCallback, permissionChecker, connectionState)
            }
            if (motionDetector == null) {
                motionDetector = MovementDetector(this, movementListener)
            }
            if (geofenceManager == null) {
                // workerHandler comes from onCreate, which always runs before onStartCommand.
                geofenceManager = GeofenceManager(this, workerHandler, callback2)
            }
            if (geolocationService == null) {
                geolocationService = LocationTokenGenerator()
            }
            if (activityState == null) {
                activityState = LocationTracker()
            }
            if (deviceTracker == null) {
                deviceTracker = LocationTracker()
            }
            if (CloudFeatureFlags.TELMETIA.isEnabled() && telmetiaService == null) {
                telmetiaService = TitaniumTelmetiaService()
            }
            if (apiClient == null) {
                apiClient = CloudApiClient()
            }
            if (connectionState == null) {
                connectionState = ProvisioningStateMachine()
            }
            if (deviceState == null) {
                deviceState = TokenCache()
            }
            if (CloudFeatureFlags.AUDIO_FOCUS_LISTENER.isEnabled() && audioFocusListener == null) {
                audioFocusListener = AudioFocusService()
            }
            // Any earlier registration is removed first, so the same receiver is never registered
            // twice.
            if (bluetoothReceiverRegistered) {
                unregisterReceiver(bluetoothReceiver)
            }
            registerReceiver(
                bluetoothReceiver,
                IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            )
            bluetoothReceiverRegistered = true
            if (locationReceiverRegistered) {
                unregisterReceiver(locationModeReceiver)
            }
            registerReceiver(
                locationModeReceiver,
                IntentFilter("android.location.MODE_CHANGED")
            )
            locationReceiverRegistered = true
            val receiver = OpenpathBroadcastReceiver()
            connectivityReceiver = receiver
            registerReceiver(
                receiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
            if (bleEnabled) {
                unregisterReceiver(learnMoreReceiver)
            }
            registerReceiver(
                learnMoreReceiver,
                IntentFilter(NotificationIntentSpec.LEARN_MORE.getIntentFilter())
            )
            bleEnabled = true
            // Listening for microphone mute changes is limited to API 28 and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (micReceiverRegistered) {
                    unregisterReceiver(micMuteReceiver)
                }
                registerReceiver(
                    micMuteReceiver,
                    IntentFilter("android.media.action.MICROPHONE_MUTE_CHANGED")
                )
                micReceiverRegistered = true
            }
            if (headsetReceiverRegistered) {
                unregisterReceiver(headsetReceiver)
            }
            val filter = IntentFilter()
            filter.addAction("android.intent.action.HEADSET_PLUG")
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            filter.addAction("android.bluetooth.adapter.extra.STATE")
            filter.addAction("android.bluetooth.device.action.ACL_CONNECTED")
            filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
            registerReceiver(headsetReceiver, filter)
            headsetReceiverRegistered = true

            // One-time move of the single-user settings into a per-user preferences file
            if (!getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("general-user-specific-storage-mirgated", false)) {
                OpenpathLogging.d("migrating to user specific shared preferences")
                val oldPrefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                if (oldPrefs.contains("userOpal")) {
                    val activeUserOpal = oldPrefs.getString("userOpal", "")
                    // An empty stored user copies nothing. The flag is still set below, so the
                    // shared file is left as it was.
                    if (activeUserOpal!!.isNotEmpty()) {
                        val editor = getSharedPreferences("$prefsName-$activeUserOpal", Context.MODE_PRIVATE).edit()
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
                        // rssiThreshold (-80) and disconnectRssi (-95).
                        editor.putInt("connect-rssi", oldPrefs.getInt("connect-rssi", rssiThreshold))
                        editor.putInt(
                            "disconnect-rssi",
                            oldPrefs.getInt("disconnect-rssi", disconnectRssi)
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
            val preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            isRunning = preferences.getBoolean("autoOrgSwitchEnabled", false)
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
        deviceState?.initialized = false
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
        deviceState?.initialized = false
        return super.onUnbind(intent)
    }
  fun showForegroundNotification() {
    // Runs once per loaded user. foregroundStarted is set before any work and is cleared only by
    // clearUserLoadedData.
    if (!hasActiveUser() || shouldStopWithTask() || foregroundStarted) {
      return
    } else {
      foregroundStarted = true
    }

    connectionWatcher.onReadWriteUserData()

    val settings = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    val notificationTitle = settings.getString("app-name", "Openpath")
    val notificationIntent = Intent()
    val packageName = getPackageName()
    val launchIntent = getPackageManager().getLaunchIntentForPackage(packageName)
    // The package must declare a launch activity; otherwise these non-null assertions throw.
    val componentName = launchIntent!!.getComponent()
    notificationIntent.setClassName(packageName, componentName!!.className)

    var pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
      PendingIntent.FLAG_IMMUTABLE)

    val builder = Notification.Builder(getApplicationContext())
      .setContentTitle(getString(R.string.op_foreground_service_content_title))
      .setContentText(
        if (CloudFeatureFlags.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) getString(R.string.op_foreground_service_content_text) else "Tap to open")
      .setSmallIcon(com.norvevik.mobileaccesscore.R.drawable.ic_notification_icon_trans)
      .setContentIntent(if (CloudFeatureFlags.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) createActionIntent(
        NotificationIntentSpec.DISABLE_SERVICE) else pendingIntent)
      .setPriority(Notification.PRIORITY_MIN)
      .setOngoing(true)

    if (CloudFeatureFlags.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) {
      builder.addAction(
        Notification.Action.Builder(com.norvevik.mobileaccesscore.R.drawable.ic_notification_icon_trans,
          getString(R.string.op_foreground_service_learn_more_button),
          createActionIntent(NotificationIntentSpec.LEARN_MORE)).build())
        .addAction(Notification.Action.Builder(com.norvevik.mobileaccesscore.R.drawable.ic_notification_icon_trans,
          getString(R.string.op_foreground_service_open_app_button), pendingIntent).build())
    }

    // Notification channels exist only from Android O onward.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(foregroundChannelName)
    }

    val notification = builder.build()

    // A failure to enter the foreground is only logged. The repeating alarm below is still
    // registered.
    try {
      startForeground(foregroundNotificationId, notification)
    } catch (ex: Exception) {
      OpenpathLogging.e("got error starting foreground service " + ex.message)
    }

    // cancel any existing alarm, then register a repeating one every 15 minutes
    val alarm = getSystemService(ALARM_SERVICE) as AlarmManager?
    if (alarm != null) {
      val i = Intent(this, OpenpathAlarmReceiver::class.java)
      // The same request code and intent yield the same PendingIntent, so the cancel below removes
      // any alarm registered by an earlier call.
      val pi = PendingIntent.getBroadcast(this, 1, i,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      val triggerAt = System.currentTimeMillis()
      alarm.cancel(pi)
      // The first trigger is 15 × 60000 = 900000 ms from now, and it repeats at roughly that
      // interval.
      alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP,
        triggerAt + 15 * 60000, (15 * 60000).toLong(), pi)
    }

    OpenpathLogging.v("start foreground")
  }
  // true when no credentials are stored for the active user or the stored ones are out of date
  fun isCredentialsExpired(): Boolean {
    val expired = true
    try {
      if (credentialStore.loadAwsCredentials().get(activeUser) as ArrayList<*>? == null) {
        return true
      }
    } catch (ex: GeneralSecurityException) {
      OpenpathLogging.v("error getting user credentials")
    } catch (ex: IOException) {
      OpenpathLogging.v("error getting user credentials")
    }
    val currentTimeMillis = System.currentTimeMillis()
    val refreshTime = awsCredentialsRefreshTime
    // Credentials count as valid only when a refresh time was recorded (nonzero) and less than
    // awsCredentialsValidMillis has passed since then. For example, a refresh at 1000 with a
    // validity of 3600000 is still valid at 5000. Load errors above fall through to this time
    // check.
    return if (currentTimeMillis - refreshTime < awsCredentialsValidMillis && refreshTime != 0L) false else expired
  }
  fun updateItemsInRange(readerId: Int) {
    val reader = readerManager!!.getReader(readerId)
    val updatedItems = ArrayList<OpenpathItem>()
    if (readerEntryIds.indexOfKey(readerId) >= 0) {
      // A reader is reported as its own item only when it serves more than one entry. Its entries
      // are always checked.
      if (readerEntryIds.get(readerId).size > 1) {
        val item = getItem(readerId, "reader")
        if (item != null) {
          val inRange = reader!!.inRange
          if (item.isInRange != inRange) {
            item.isInRange = inRange
            updatedItems.add(item)
          }
        }
      }
      for (entryId in readerEntryIds.get(readerId)) {
        val item = getItem(entryId, "entry")
        if (item != null) {
          val inRange = reader!!.inRange
          if (item.isInRange != inRange) {
            item.isInRange = inRange
            updatedItems.add(item)
          }
        }
      }
    }
    // Only items whose in-range state actually changed are sent, and nothing is sent when there
    // are none.
    if (updatedItems.size > 0 && eventHandler != null) {
      OpenpathLogging.v("update items in range")
      connectionWatcher.onJavascriptEvent()
      eventHandler!!.onItemsUpdated(updatedItems)
    }
  }
  fun updateAcuConfig(json: String) {
    try {
      var config = JSONObject(json)
      JSONObject()
      // Accepts three shapes: {data: {acu_config: …}}, {phoneConfig: …}, or the config object
      // itself. It must contain acuId.
      if (config.has("data")) {
        config = config.getJSONObject("data").getJSONObject("acu_config")
      } else if (config.has("phoneConfig")) {
        config = config.getJSONObject("phoneConfig")
      }
      val configAcuId = config.getInt("acuId")
      // The config is applied before the duplicate check, so it is reapplied even when the stored
      // copy has the same created_ts.
      applyAcuConfig(configAcuId, config)
      // keep the stored config when it has the same creation time
      if (acuConfigs.indexOfKey(configAcuId) >= 0 && acuConfigs.get(configAcuId).has("created_ts") && config.has("created_ts")
        && acuConfigs.get(configAcuId).getDouble("created_ts") == config.getDouble("created_ts")) {
        return
      }
      acuConfigs.put(configAcuId, config)
    } catch (ex: Exception) {
      OpenpathLogging.e("error updating acu config", ex)
    }
  }
  fun checkWifi() {
    val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val wifiMgr = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

    if (connMgr != null && wifiMgr != null) {
      val wifiInfo = connMgr.activeNetworkInfo

      if (wifiInfo != null && wifiInfo.type == ConnectivityManager.TYPE_WIFI) {
        val connectionInfo = wifiMgr.connectionInfo
        // An empty SSID is stored as null.
        val ssid = if (connectionInfo != null && connectionInfo.ssid != "") connectionInfo.ssid else null
        commandRunning = true
        lastCommand = ssid
      } else {
        commandRunning = false
        lastCommand = null
      }
    }

    OpenpathLogging.v("check wifi $commandRunning $lastCommand")

    // Removing before reposting keeps exactly one check pending, so this polls every 3000 ms even
    // when it is called from elsewhere.
    workerHandler.removeCallbacks(callback)
    workerHandler.postDelayed(callback, 3000L)
  }
  fun onActivityPaused() {
    OpenpathLogging.v("activity paused " + isForeground)

    // Pause and resume share one pending task. A pause followed by a resume within
    // pauseOnResumeDelayMs (250 ms) cancels the flip, and isForeground never changes.
    if (pendingRunnable != null) {
      workerHandler.removeCallbacks(pendingRunnable!!)
    }

    // isForeground is cleared only after the delay, and only if it is currently set.
    if (isForeground) {
      val task = Runnable { isForeground = false }
      pendingRunnable = task
      workerHandler.postDelayed(task, pauseOnResumeDelayMs.toLong())
    }
  }
  fun updateTokens(json: String) {
    try {
      var tokens = JSONObject(json)
      if (tokens.has("data")) {
        tokens = tokens.getJSONObject("data")
      }
      // The acu key comes from acuOpal through getIntCode. A non-numeric result throws, and the
      // error is logged below.
      val tokenAcuId = Integer.parseInt(getLastSegment(tokens.getString("acuOpal")))
      // keep the stored tokens when they have the same issue time
      if (acuTokens.indexOfKey(tokenAcuId) >= 0 && acuTokens.get(tokenAcuId).getJSONObject("token").getJSONObject("time")
          .getDouble("issue") == tokens.getJSONObject("token").getJSONObject("time").getDouble("issue")) {
        return
      }
      acuTokens.put(tokenAcuId, tokens)
    } catch (ex: Exception) {
      OpenpathLogging.e("error updating tokens", ex)
    }
  }
  fun onActivityResumed() {
    OpenpathLogging.v("activity resume " + isForeground)

    if (pendingRunnable != null) {
      workerHandler.removeCallbacks(pendingRunnable!!)
    }

    // Mirrors onActivityPaused: isForeground is set after the delay unless a pause cancels it
    // first.
    if (!isForeground) {
      val task = Runnable { isForeground = true }
      pendingRunnable = task
      workerHandler.postDelayed(task, pauseOnResumeDelayMs.toLong())
    }
  }
  fun showUnlockNotification(notificationTitle: String?) {
    val builder = Notification.Builder(this)
    builder.setContentTitle("Touch (Openpath-Only Notification)")
      .setContentText("Your phone was used to unlock via " + notificationTitle)
      .setSmallIcon(getResources().getIdentifier("ic_notification", "mipmap", getPackageName()))
      .setAutoCancel(true)
      .setPriority(Notification.PRIORITY_DEFAULT)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(notificationChannelId)
    }

    val mNotifyMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
    if(mNotifyMgr != null) {
      // All unlock notifications use id 0, so each new one replaces the last.
      mNotifyMgr.cancel(0)
      mNotifyMgr.notify(0, builder.build())
    }

  }
  fun onMqttCredentialsRefreshed() {
    OpenpathLogging.v("refreshed mqtt credentials " + awsCredentialsFresh)
    // Cancels the pending timeout so the refresh that just succeeded is not counted as a failure.
    workerHandler.removeCallbacks(expireCredentialsTask)
    failureCount = 0
    connecting = false

    // When the credentials were not fresh, the shadow state is checked again after one validity
    // period. Otherwise the refresh check runs at once.
    if (!awsCredentialsFresh) {
      workerHandler.postDelayed(Runnable { refreshShadowState() }, awsCredentialsValidMillis)
    } else {
      checkMqttCredentialRefresh()
    }

    awsCredentialsFresh = false

  }
  fun switchUser(userOpal: String) {
    OpenpathLogging.v("switch user to $userOpal")
    // The user counts as loaded only when both the saved preference and the in-memory active user
    // match.
    val isUserLoaded = (getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("activeUserOpal", "") == userOpal) && (userOpal == activeUser)
    val userOpals = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("userOpals", "")!!.split((",").toRegex())
    var userExists = false

    // userOpals is a comma-separated list held in preferences.
    for(savedUserOpal : String in userOpals){
      if(savedUserOpal.equals(userOpal)){
        userExists = true
        break
      }
    }
    var didFail = false
    var error: OpenpathError? = null

    if (!userExists) {
      error = ProvisionErrorCode.USER_SWITCH_USER_NOT_FOUND_ERROR.toError(getApplicationContext(), null)
    }

    // only reload when the user exists and is not already loaded
    if (error == null && !isUserLoaded) {
      // Old user data is cleared before loading so nothing from the previous user stays in the
      // maps.
      clearUserLoadedData()
      loadUser(userOpal)

      OpenpathLogging.d("softRefresh")

      // A refresh time of -1 keeps isServiceReady false. It is reset to 0 here so the forced
      // refresh can proceed.
      if (awsCredentialsRefreshTime == -1L) {
        awsCredentialsRefreshTime = 0L
        forceRefreshMqttCredentials()
      }

      if (apiClient != null) {
        fetchPhoneConfigs()
      }
    } else {
      // A switch to the user that is already loaded reports success even though nothing is
      // reloaded, and this holds even when it is absent from the saved list.
      didFail = !isUserLoaded
    }

    if (eventHandler != null) {
      connectionWatcher.onJavascriptEvent()
      var response: OpenpathSwitchUserResponse
      if (didFail) {
        response = OpenpathSwitchUserResponse(error)
        // The failure response still carries the requested user so the handler can tell which
        // switch failed.
        response.setUserOpal(userOpal)
      } else {
        response = OpenpathSwitchUserResponse(userOpal)
      }
      eventHandler?.onSwitchUserResponse(response)
    }
  }
  fun updateMqttCredentials(hostname: String) {
    OpenpathLogging.v("update mqtt credentials")
    try {
      // Stored order is access key, secret key, then session token, and the list needs all three
      // entries.
      val awsCredentials : ArrayList<String>? = credentialStore.loadAwsCredentials().get(activeUser) as ArrayList<String>?
      if (awsCredentials != null) {
        val credentials :  BasicSessionCredentials = BasicSessionCredentials(
          awsCredentials.get((0)), awsCredentials.get((1)), awsCredentials.get((2)))
        val awsCredentialsProvider: StaticCredentialsProvider = StaticCredentialsProvider(credentials)

        // Requires mqttClient to be set; otherwise this throws.
        mqttClient!!.updateCredentials(hostname, awsCredentialsProvider)
      } else {
        OpenpathLogging.e("error updating mqtt credentials, user credentials are null")
      }
    } catch (ex: GeneralSecurityException) {
      OpenpathLogging.e("error connecting to mqtt", ex)
    } catch (ex: IOException) {
      OpenpathLogging.e("error connecting to mqtt", ex)
    }

  }
  @Synchronized
  fun scheduleMqttRefresh() {
    val networkConnected = isNetworkConnected()
    val hasCert = credentialStore.hasIotCert(activeUser)

    OpenpathLogging.v("refresh mqtt credentials " + awsCredentialsFresh + " " + networkConnected + " " + !hasCert)

    // A refresh is started only when the network is up and the user has no IoT certificate.
    if (networkConnected && !hasCert) {
      // Only one timeout may be pending, so any earlier one is dropped before a new one is posted.
      workerHandler.removeCallbacks(expireCredentialsTask)
      connecting = true
      // Backoff before the retry timeout fires: 2^failureCount × 30000 ms, so 0 failures gives 30
      // s, 1 gives 60 s and 3 gives 240 s. Each expiry raises failureCount, and a successful
      // refresh resets it to 0.
      val ms = Math.pow(2.0, failureCount.toDouble()).toInt() * 30000 //will back off with each retry
      workerHandler.postDelayed(expireCredentialsTask, ms.toLong())
      callbackHandler.post(AwsCredentialsRefresher())
    }
  }
  fun clearUserLoadedData() {
    OpenpathLogging.v("clearUserLoadedData")
    // A refresh time of 0 makes isCredentialsExpired report true until the next refresh.
    awsCredentialsRefreshTime = 0L
    acuSettings.clear()
    val mqtt = mqttClient
    if (mqtt != null) {
      mqtt.disconnect()
    }
    val readers = readerManager
    if (readers != null) {
      readers.clear()
    }
    val geofence = geofenceManager
    if (geofence != null) {
      // The running flag is cleared before the interrupt so the woken thread sees that it should
      // stop.
      geofence.running = false
      val thread = geofence.thread
      if (thread != null) {
        thread.interrupt()
      }
    }
    val motion = motionDetector
    if (motion != null) {
      motion.stopDetecting()
      val handler = motion.handler
      // The handler thread is quit only when a handler exists.
      if (handler != null) {
        handler.removeCallbacksAndMessages(null)
        motion.thread.quit()
      }
    }
    val log = logger
    if (log != null) {
      log.reset()
    }
    acuTokens.clear()
    acuConfigs.clear()
    readerNames.clear()
    readerLabels.clear()
    readerAcuIds.clear()
    readerEntryIds.clear()
    autoUnlockEnabled.clear()
    autoUnlockRssi.clear()
    entryFlags.clear()
    entryStatus.clear()
    entryEnabled.clear()
    pendingIds.clear()
    entryNames.clear()
    entryLabels.clear()
    commandStatus.clear()
    commandNames.clear()
    commandErrors.clear()
    commandAcks.clear()
    telmetiaTokens.clear()
    CloudFeatureFlags.TELMETIA.isEnabled()
    cameraItems.clear()
    acuIds.clear()
    acuOrgIds.clear()
    acuHostNames.clear()
    entryDoorIds.clear()
    lockdownIds.clear()
    activeUserOpal = ""
    currentUserOpal = ""
    acuId = ""
    lastReader = ""
    userSettings = null
    items.clear()
    cameras.clear()
    lockdownPlans.clear()
    cloudActions.clear()
    cloudRequests.clear()
    synchronized(entryCallbacks) { entryCallbacks.clear() }
    pendingUnlocks.clear()
    acuConfigs.clear()
    acuTokens.clear()
    ipAddresses.clear()
    // Reset so showForegroundNotification can run again for the next user. The notification and
    // the repeating alarm are removed here as well.
    foregroundStarted = false
    stopForeground(true)
    cancelAlarm()
  }
  @Synchronized
  fun refreshShadowState() {
    OpenpathLogging.v("refresh shadow state")
    if (isServiceReady()) {
      // Records whether the stored credentials are still within their validity window before the
      // refresh is scheduled.
      awsCredentialsFresh = !isCredentialsExpired()
      scheduleMqttRefresh()
    }
  }
  // returns the code of the reader holding this entry that was seen most recently
  fun getOtpCodeForEntry(entryId: Int): String? {
    val readerIds = ArrayList<Int>()
    for (index in 0 until readerEntryIds.size()) {
      val readerId = readerEntryIds.keyAt(index)
      for (id in readerEntryIds.get(readerId)) {
        if (id != entryId) {
          continue
        }
        if (!readerIds.contains(readerId)) {
          readerIds.add(readerId)
        }
        // Stops at the first match, so a duplicate id in one reader's list adds that reader only
        // once.
        break
      }
    }
    var closestReaderId = -1
    var closestSeen = -1L
    for (readerId in readerIds) {
      val reader = readerManager!!.getReader(readerId)
      // Readers not yet discovered, or whose last-seen value is -1, are skipped. With readers at
      // 500 and 200, the one at 500 wins. If none has been seen, -1 is passed to getOtpCode.
      if (reader != null && reader.lastSeenTime != -1L && (closestSeen == -1L || reader.lastSeenTime > closestSeen)) {
        closestSeen = reader.lastSeenTime
        closestReaderId = readerId
      }
    }
    return getOtpCode(closestReaderId)
  }
  fun notifySoundStatus() {
    if (permissionChecker != null && eventHandler != null) {
      // If the mute state cannot be read, it is reported as not muted.
      val microphoneMute: Boolean = try {
        (applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isMicrophoneMute
      } catch (ex: Exception) {
        OpenpathLogging.e("cannot check mic status", ex)
        false
      }
      val checker = permissionChecker!!
      OpenpathLogging.v("checking record audio permission setting")
      val permissionSetting = if (checker.isGranted(applicationContext, "android.permission.RECORD_AUDIO")) {
        "android_authorized"
      } else {
        "android_denied"
      }
      OpenpathLogging.v("isMicrophoneOn $microphoneMute microphonePermissionSetting $permissionSetting")
      val status = OpenpathSoundStatus(microphoneMute, permissionSetting)
      connectionWatcher.onJavascriptEvent()
      eventHandler!!.onSoundStatusChanged(status)
    }
  }
  // returns the reader holding this entry when its acu grants access to it, else -1
  fun getReaderForEntry(entryId: Int): Int {
    for (index in 0 until readerEntryIds.size()) {
      val readerId = readerEntryIds.keyAt(index)
      for (id in readerEntryIds.get(readerId)) {
        // Only the first reader in ascending key order that lists this entry is checked. If its
        // acu denies access, -1 is returned without looking at other readers.
        if (id == entryId) {
          if (hasEntryAccess(readerAcuIds.get(readerId), entryId)) {
            return readerId
          }
          return -1
        }
      }
    }
    return -1
  }
  fun isServiceReady(): Boolean {
    // Every condition must hold. In particular, a refresh already in progress (connecting) or a
    // refresh time of -1 blocks readiness.
    return started && activeUser != null && !isStopping && !connecting && (isForeground || autoRefresh) && awsCredentialsRefreshTime != -1L
  }
    /**
     * Returns true only when the call returns a status from 1 to 399. A bad id format, a missing
     * client or any other exception is logged and returns false. For example, "a:b:c:d:42:f:7"
     * gives hardware id 42 and user id 7.
     */
    fun remoteUnprovision(opalUser: String): Boolean {
        try {
            OpenpathLogging.d("check remote unprovisioning")
            val pass = PrefsReader.readString(applicationContext, prefsName, opalUser)
            val entryId = PrefsReader.readInt(applicationContext, prefsName, opalUser)
            val hardwareOpalIdStr = parseOpalId(opalUser)

            val hardwareOpalId = Integer.parseInt(hardwareOpalIdStr)
            val user = getLastSegment(opalUser)
            val userId = Integer.parseInt(user)
            val cardNum = PrefsReader.readCount(applicationContext, prefsName, opalUser)
            val token = getUserApiToken(opalUser)
            val uprovisionResponse = apiClient!!.uprovisionUser(pass, hardwareOpalId, userId, entryId, cardNum, token)
            OpenpathLogging.d("remote unprovisioning response code ${uprovisionResponse.statusCode}")
            if(uprovisionResponse.statusCode in 1..399) {
                return true
            }

        } catch(e: Exception) {
            OpenpathLogging.e("got error at remote unprovisioning ${e.message}")
        }
        return false
    }
    /**
     * Does nothing when either the permission checker or the event handler is unset.
     */
    fun publishNotificationStatus() {
        val permissionChecker = this.permissionChecker
        val onEvent = this.eventHandler
        if(permissionChecker == null || onEvent == null) {
            return
        }
        val isNotificationOn = permissionChecker.areNotificationsEnabled(applicationContext)
        // areNotificationsPaused exists only from API 29. Older devices, and any failure, report
        // false.
        val isNotificationPaused = try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (applicationContext.getSystemService("notification") as NotificationManager).areNotificationsPaused()
            } else {
                false
            }
        } catch(e: Exception) {
            OpenpathLogging.e("cannot check if notifications are paused", e)
            false
        }
        OpenpathLogging.d("areNotificationsPaused "+isNotificationPaused)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices report
        // "android_unavailable".
        val notificationPermissionSetting = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(permissionChecker.isGranted(applicationContext, Manifest.permission.POST_NOTIFICATIONS)) {
                "android_allowed"
            } else {
                "android_notAllowed"
            }
        } else {
            "android_unavailable"
        }
        OpenpathLogging.v("isNotificationOn $isNotificationOn isNotificationPaused $isNotificationPaused notificationPermissionSetting $notificationPermissionSetting")
        val statusEvent = OpenpathNotificationStatus(notificationPermissionSetting, isNotificationOn, isNotificationPaused)
        connectionWatcher!!.onJavascriptEvent()
        onEvent.onNotificationStatusChanged(statusEvent)
    }
    fun startPeriodicSearch() {
        if(!isForeground) {
            OpenpathLogging.d("cannot start periodic search for devices, foreground "+isForeground)
            return
        }
        if(telmetiaService != null) {
            if(telmetiaTokens.size() > 0) {
            }
        }

    }
    /**
     * Returns null if the keystore cannot be loaded, the key entry is missing or of the wrong
     * type, or signing fails. Exception types not listed here propagate.
     */
    fun buildSignedJwt(opalUser: String): String? {
        var signedJwt: String? = null
        OpenpathLogging.v("getUserPulsarApiToken")
        val org = parseOpalId(opalUser)
        val id = getLastSegment(activeUser)
        val mobId = mobileId.toString()
        // The org comes from opalUser but the user id comes from activeUser. For example, account
        // "acc", org "42", user "7" and mobile 3 give
        // "credentialIotCert:opal:acc:helium:alpha:42:user:7:mobile:3".
        val deviceId = String.format("credentialIotCert:opal:%s:helium:alpha:%s:user:%s:mobile:%s", accountId, org, id, mobId)
        var keyStore: KeyStore? = null
        try {
            keyStore = credentialStore!!.loadBksKeyStore()
        } catch(e: Exception) {
            when (e) {
                is CertificateException,
                is NoSuchAlgorithmException,
                is KeyStoreException,
                is NoSuchProviderException,
                is InvalidAlgorithmParameterException,
                is UnrecoverableKeyException,
                is NoSuchPaddingException,
                is InvalidKeyException,
                is IOException -> {
                    OpenpathLogging.e("could not load android keystore, [exception] = ${e.message}")
                    return signedJwt
                }
                is UnrecoverableEntryException -> {
                    e.printStackTrace()
                }
                else -> {
                    throw e
                }
            }
        }
        var privateKey: PrivateKey? = null
        try {
            // The alias is "opKeyAlias-" followed by the full opalUser string. An entry that is
            // not a private key raises ClassCastException and is treated as a failure.
            // The key was stored without a password; a null password reads it on Android and on the
            // JVM alike, where a null protection parameter is refused for key entries.
            val privateKeyEntry = keyStore!!.getEntry("opKeyAlias-${opalUser}", KeyStore.PasswordProtection(null)) as KeyStore.PrivateKeyEntry
            privateKey = privateKeyEntry.privateKey
        } catch (e: Exception) {
            when (e) {
                is KeyStoreException,
                is NoSuchAlgorithmException,
                is UnrecoverableEntryException,
                is ClassCastException -> {
                    OpenpathLogging.e("could not get private key, [exception] = ${e.message}")
                    return signedJwt
                }
                else -> {
                    throw e
                }
            }
        }
        val jwtBuilder = JwtBuilder(deviceId)

        jwtBuilder.headerClaims.put("kid", jwtBuilder.keyId)
        jwtBuilder.headerClaims.put("typ", "JWT")
        // The "ES384" header must stay paired with the SHA384withECDSA signature below.
        jwtBuilder.headerClaims.put("alg", "ES384")
        jwtBuilder.payloadClaims.put("iss", "titanium")
        jwtBuilder.payloadClaims.put("identityId", 123)
        // Times are in seconds, and the token expires 600 seconds after issue: iat 1000 gives exp
        // 1600. Each line reads the clock separately, so exp can be one second later than iat +
        // 600.
        jwtBuilder.payloadClaims.put("iat", System.currentTimeMillis() / 1000L)
        jwtBuilder.payloadClaims.put("exp", System.currentTimeMillis() / 1000L + 10 * 60)
        try {
            val sig = Signature.getInstance("SHA384withECDSA")
            sig.initSign(privateKey)
            sig.update(jwtBuilder.encode())
            signedJwt= jwtBuilder.sign(sig.sign())
        } catch (e: Exception) {
            OpenpathLogging.e("could not get signed JWT, [exception] = ${e.message}")
        }
        return signedJwt


    }
    fun getUserApiToken(opalUser: String): String? {
        OpenpathLogging.v("getUserApiToken")
        val apiTokens = credentialStore!!.loadApiTokens()
        return apiTokens[opalUser] as String?
    }
    /**
     * Uses eth0 whenever that key is present, and wlan0 otherwise. Within the chosen interface,
     * ipv4 is preferred unless it is empty, then ipv6. A missing field raises JSONException, which
     * is logged and leaves the map unchanged.
     */
    fun updateIpAddress2(entryId: Int, shadowState: JSONObject) {
        try {
            OpenpathLogging.v( "on acu shadow state")
            val status = shadowState.getJSONObject("state").getJSONObject("reported")
            if(!status.has("status")) {
                return
            }
            val isEthernet = status
                .getJSONObject("status")
                .getJSONObject("network")
                .has("eth0")
            var ipAdd = if(isEthernet) {
                // has ethernet ip address
                // get ipv4 if available
                val obj = status
                    .getJSONObject("status")
                    .getJSONObject("network")
                    .getJSONObject("eth0")
                if(obj.has("ipv4")) {
                    // could be empty
                    if(obj.getString("ipv4").isEmpty()) {
                        obj.getString("ipv6")
                    } else {
                        obj.getString("ipv4")
                    }
                } else {
                    // use ipv6
                    obj.getString("ipv6")
                }
            } else {
                val obj = status
                    .getJSONObject("status")
                    .getJSONObject("network")
                    .getJSONObject("wlan0")
                if(obj.has("ipv4")) {
                    // could be empty
                    if(obj.getString("ipv4").isEmpty()) {
                        obj.getString("ipv6")
                    } else {
                        obj.getString("ipv4")
                    }
                } else {
                    // no ipv4
                    obj.getString("ipv6")
                }

            }
            // An empty result keeps any address stored earlier for this entry.
            if(ipAdd.isNotEmpty()) {
                ipAddresses[entryId] = ipAdd
            }
        } catch(e: JSONException) {
            OpenpathLogging.v("json error", e)
        }
    }
    fun startPeriodicRehydration() {
        if(!isForeground) {
            OpenpathLogging.d("cannot start periodic credential re-hydration, foreground "+isForeground)
            return
        }
        if(telmetiaService != null) {
            if(telmetiaTokens.size() > 0) {
                try {
                    val telmetiaKeys = credentialStore!!.loadTelmetiaCredentials(activeUser)
                    val accessToken = telmetiaKeys!!.get("accessToken") as String?

                } catch(e: Exception) {
                    OpenpathLogging.e("got error starting periodic credential re-hydration", e)
                }
            }
        }
    }
    /**
     * Returns each matching request id once. For example, with {5→10, 6→10, 7→11} and entry ids
     * [10], the result is [5, 6].
     */
    fun getRequestIdsForEntries(readerId: Int): ArrayList<Int> {
        val pulsarEntryIds = getPulsarEntryIds(readerId)
        // look up the request ids associated with these entry ids
        val requestIdList = ArrayList<Int>()
        for(entryId in pulsarEntryIds) {
            for(i in 0 until readerAcuIds.size()) {
                val requestId = readerAcuIds.keyAt(i)
                val pulsarEntryId = readerAcuIds[requestId]
                if(pulsarEntryId == entryId) {
                    if(!requestIdList.contains(requestId)) {
                        requestIdList.add(requestId)
                    }
                }
            }
        }
        return requestIdList
    }
    // send a request to the cloud over mqtt, timing it out if no response arrives
    public fun sendCloudRequest(request: CloudRequest) {
        OpenpathLogging.v("cloudApi ${request.apiName}, requestId: ${request.requestId}")
        // Only the first send of a request id registers it and starts its timer. A resend with the
        // same id publishes again, but the timeout still counts from the first send.
        if(!cloudRequests.containsKey(request.requestId)) {
            cloudRequests[request.requestId] = request
            val cloudTimeoutTask = CloudTimeoutTask(request.requestId)
            request.timeoutTask = cloudTimeoutTask
            workerHandler!!.postDelayed(cloudTimeoutTask, request.timeoutMillis.toLong())
            val nowInMillis = System.currentTimeMillis()

        }
        // When MQTT is disconnected nothing is published, but the timer is already running, so the
        // caller still gets the -1 timeout response.
        if(mqttClient.isConnected) {
            try {
                val cert = credentialStore!!.getCertificatePem(activeUser)
                val caChain = credentialStore!!.getCertificatePemList(activeUser)
                OpenpathLogging.v( "cloud api " + request.payload!!.toString())
                val caJson = JSONArray()
                for(pemStr in caChain) {
                    val ca = JSONObject()
                    ca.put("pem", pemStr)
                    caJson.put(ca)
                }
                val data = JSONObject()
                data.put("certificate", cert)
                data.put("caChain", caJson)
                data.put("data", request.payload)
                // The signed text is the payload JSON with every backslash removed, so it differs
                // from the published data wherever org.json escapes characters. A verifier must
                // strip backslashes the same way to get matching bytes.
                val auth = credentialStore!!.signData(activeUser, request.payload!!.toString().replace("\\", ""))

                data.put("auth", auth)
                val cmd = JSONObject()
                cmd.put("command", request.apiName)
                cmd.put("data", data)
                val cmdStr = cmd.toString()
                mqttClient!!.publish(request.apiPath, cmdStr)
            } catch(e: Exception) {
                // The listed failures are only logged, and the request is left to time out.
                // Anything else is rethrown.
                when (e) {
                    is CertificateException,
                    is NoSuchAlgorithmException,
                    is NoSuchProviderException,
                    is IOException,
                    is InvalidAlgorithmParameterException,
                    is KeyStoreException,
                    is InvalidKeyException,
                    is UnrecoverableKeyException,
                    is NoSuchPaddingException,
                    is SignatureException,
                    is JSONException -> {
                        OpenpathLogging.e("error cloud unlocking", e)
                    }
                    else -> {
                        throw e
                    }
                }
            }
        } else {
            OpenpathLogging.v("mqtt is disconnected")
        }

    }
    fun showItemNotification(itemId: Int, itemType: String) { // entry or reader notification on device
        val notificationIntent = Intent()
        val packageLocalName = getPackageName()
        val mainIntent = packageManager.getLaunchIntentForPackage(packageLocalName)
        val launcherComponent = mainIntent!!.component
        val launcherClassName = launcherComponent!!.className
        notificationIntent.setClassName(packageLocalName, launcherClassName)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val notificationBundle = Bundle()
        notificationBundle.putString("notificationType", "item")
        notificationBundle.putString("itemType", itemType)
        notificationBundle.putInt("itemId", itemId)
        notificationIntent.putExtra("op-notification", notificationBundle)

        // entries use the positive id, readers the negative id
        var randomNum = itemId

        // Reader 12 uses id -12 and entry 12 uses 12, so the PendingIntent request code and the
        // notification id never collide between the two kinds.
        if(itemType != "entry") {
            randomNum = -randomNum
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same code.
        // FLAG_IMMUTABLE is required on API 31 and later.
        val pendingIntent = PendingIntent.getActivity(this, randomNum, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val items = if(itemType == "entry") {
            entryNames
        } else {
            readerNames
        }
        val name = items.get(itemId)
        // getIdentifier returns 0 when the resource does not exist.
        var smallNotificationIcon: Int = resources.getIdentifier("ic_notification", "mipmap", packageLocalName)
        val mBuilder = Notification.Builder(this)
            .setContentTitle(name)
            .setContentText(getString(R.string.op_item_notification_content_text))
            .setSmallIcon(smallNotificationIcon)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_DEFAULT)
        // Notification channels exist only from API 26.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(notificationChannelId)
        }
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if(nm != null) {
            nm.cancel(randomNum)
            nm.notify(randomNum, mBuilder.build())
            // remove the notification in a minute
            if(delayedTasks.get(randomNum) != null) {
                workerHandler!!.removeCallbacks(delayedTasks.get(randomNum))
                delayedTasks.remove(randomNum)
            }
            val cancelNotification = CancelNotificationTask(randomNum)

            delayedTasks[randomNum] = cancelNotification
            // 60 * 1000 = 60000 ms.
            workerHandler!!.postDelayed(cancelNotification, 60*1000)

        }
    }
    /**
     * If reading the reader settings or adding proximity fails, the original body is sent. A
     * request matching one in cloudActions by apiName and door is dropped.
     */
    fun queueBleRequest(apiName: String, headers: HashMap<String, String>?, bodyJson: String, doorId: Int, requestId: Int, requestTimeoutMillis: Int) {
        this.sendDebugEvent("ble api request $apiName $doorId $requestId")
        var finalBodyJson = bodyJson
        try {
            val reader = readerManager!!.getConnectionSettings(doorId)
            val shouldAddProximity = reader.hasProximity && isForeground
            if(shouldAddProximity) {
                finalBodyJson = addProximity(bodyJson)
            }
        } catch(e: Exception) {
            OpenpathLogging.d("failed to add proximity data, [error] $e")
        }
        var bleReq = BleApiRequest(doorId, requestId, requestTimeoutMillis)
        var finalHeaders = headers
        val userOrg = parseOpalId(activeUser)
        // Only this org id adds the location header. The value is ordered longitude, then
        // latitude.
        if(userOrg == "302") {
            val geofenceLocation = geofenceManager!!.lastLocation
            if(geofenceLocation != null) {
                if(finalHeaders == null) {
                    finalHeaders = HashMap<String, String>()
                }
                finalHeaders["X-OP-UNLOCK-GEOHASH-RAW"] = "${geofenceLocation.longitude},${geofenceLocation.latitude}"
            }
        }
        bleReq.apiName = apiName
        bleReq.headers = finalHeaders
        bleReq.body = finalBodyJson

        // check if request has already been sent
        var sameRequest = false
        for(cloudRequest in cloudActions.values) {
            val cloudReq = cloudRequest as BleApiRequest
            if(cloudReq.apiName == bleReq.apiName && cloudReq.deviceId == bleReq.deviceId) {
                // ignore duplicate
                sameRequest = true
            }
        }
        if(!sameRequest) {
            // add to batch
            if(pendingUnlocks.containsKey(requestId)) {
                val entryQueue = pendingUnlocks[requestId]!!
                synchronized(entryQueue.lock) {
                    entryQueue.requests.add(bleReq)
                }
            }
            addBleRequest(bleReq)
        } else {
            OpenpathLogging.v("ignoring duplicate ble api request $requestId")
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
            disconnectRssi = userPreferences.getInt("disconnect-rssi", disconnectRssi)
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
                    bluetoothStatus.scanner = BluetoothRestarter(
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
                    mqtt.workerThread = HandlerThread("mqtt", 10)
                    mqtt.workerThread.start()
                    mqtt.handler = Handler(mqtt.workerThread.looper)
                }
            }

            val movement = motionDetector!!
            movement.thread = HandlerThread("movement", 10)
            movement.thread.start()
            movement.handler = Handler(movement.thread.looper)
            movement.startDetecting()

            val geofences = geofenceManager!!
            geofences.userId = activeUser
            // move geofences from the shared store into the per-user store once
            if (!geofences.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getBoolean("geofence-user-specific-storage-mirgated", false)
            ) {
                OpenpathLogging.v("migrating geofence data")
                val legacyPrefs = geofences.context.getSharedPreferences("geofences", Context.MODE_PRIVATE)
                val all = legacyPrefs.all
                val editor = geofences.context.getSharedPreferences(
                    "geofences-" + geofences.userId,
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
            geofences.handler.post { geofences.startLocationUpdates() }
            geofences.refreshGeofences()
            geofences.startMonitoring()
            geofences.sessionListener = SessionUpdateListener(geofences)

            val geolocation = geolocationService!!
            synchronized(geolocation.lock) {
                geolocation.handler?.removeCallbacksAndMessages(null)
                geolocation.handlerThread?.quitSafely()
                geolocation.handlerThread = HandlerThread("geolocation", 10)
                geolocation.handlerThread.start()
                geolocation.handler = Handler(geolocation.handlerThread.looper)
                geolocation.handler.post { geolocation.requestLocationUpdates() }
                OpenpathLogging.d("TitaniumGeolocationService started")
            }

            activityState!!.start2(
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

            val network = apiClient!!
            synchronized(network.lock) {
                network.handler?.removeCallbacksAndMessages(null)
                network.handlerThread?.quitSafely()
                network.handlerThread = HandlerThread("network_service", 10)
                network.handlerThread.start()
                network.handler = Handler(network.handlerThread.looper)
                OpenpathLogging.d("TitaniumNetworkService started")
            }

            if (CloudFeatureFlags.AUDIO_FOCUS_LISTENER.isEnabled()) {
                audioFocusListener!!.start()
                val helper = audioFocusListener!!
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
                updateMqttCredentials(atsEndpoint!!)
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
    fun queueWifiApiRequest(
        apiName: String,
        headers: HashMap<String, String>?,
        body: String,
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
        synchronized(entryCallbacks) {
            for (existing in entryCallbacks.values) {
                var apiRequest = existing as WifiApiRequest
                if (apiRequest.apiName == request.apiName && apiRequest.networkId == request.networkId) {
                    duplicate = true
                }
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
                credentialStore.saveAwsCredentials(activeUser, accessKeyId, secretAccessKey, sessionToken)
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
        for (key in cloudActions.keys) {
            // A queued request bound to this reader is sent instead of the token. A readerId of -1
            // means the request is not bound to any reader.
            val request = cloudActions[key] as BleApiRequest
            if (request.deviceId != -1 && request.deviceId == reader.readerId) {
                addBleRequest(request)
                return
            }
        }

        val acuId = readerAcuIds.get(reader.readerId)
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

        val tokenBlocked = reader.sendingToken
        val tokenDisabled = reader.tokenDisabled
        // A token goes out only if one exists for the reader's ACU, this issue was not sent yet,
        // and the reader neither blocks nor disables tokens.
        if (hasToken && !tokenSent && !tokenBlocked && !tokenDisabled) {
            OpenpathLogging.v("sending token for acu ${readerAcuIds.get(reader.readerId)} to reader ${reader.readerId}")
            queueBleRequest(
                "/tokens/addOne",
                null,
                acuTokens.get(readerAcuIds.get(reader.readerId)).toString(),
                reader.readerId,
                Random().nextInt() and 0x7fffffff,
                8000
            )
            return
        }
        OpenpathLogging.v(
            "skipping sending token for acu ${readerAcuIds.get(reader.readerId)} to reader ${reader.readerId} " +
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
            sendCloudRequest(request)
        } else {
            OpenpathLogging.v("ignoring duplicate cloud api request $requestId")
        }
    }
    @Synchronized
    fun saveBatchPermissionTokens(tokens: JSONArray) {
        // Tokens are keyed by "acuOpal", so when an ACU appears twice the later token wins. A
        // malformed token throws before anything is submitted, so no part of the batch is written.
        val m = HashMap<String, String>()
        try {
            for (i in 0 until tokens.length()) {
                val obj = tokens.getJSONObject(i)
                m.put(obj.getString("acuOpal"), obj.toString())
            }
            val store = credentialStore!!
            // The user is read now, so a change of activeUser before the background write does not
            // redirect the tokens.
            val user = activeUser
            // the tokens are written on a background thread
            val executor: ExecutorService =
                Executors.newSingleThreadExecutor(store.TitaniumThreadFactory())
            executor.submit(Runnable { store.saveBatchEntries(user, "op-access-tokens", m) })
            // shutdown lets the already submitted write finish and then ends the thread. It does
            // not wait for the write.
            executor.shutdown()
        } catch (e: Exception) {
            OpenpathLogging.e("error saving batch permissionTokens", e)
        }
    }
    /**
     * Cloud unlock path for an Telmetia entry; on any error it falls back to [unlockTelmetiaEntry].
     */
    fun unlockCloudEntry(
        entryId: Int,
        requestId: Int,
        unlockType: Int
    ) {
        if (!CloudFeatureFlags.TELMETIA.isEnabled()) {
            return
        }

        // activeUser must be set and hold at least seven ':'-separated fields. This runs outside
        // the try blocks, so a missing field or a non-numeric seventh field throws to the caller.
        val segments = activeUser!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val userSequence = segments[6].toInt()

        try {
            val acuId = commandStatus[entryId]
            val acuConfig = acuConfigs[acuId]
            val entryConfig = acuConfig.getJSONObject("entryId").getJSONObject(entryId.toString())
        } catch (je: Exception) {
            OpenpathLogging.e("error getting entry object", je)
        }

        try {
            val telmetiaService: TitaniumTelmetiaService = this.telmetiaService!!
            val proximityProof = getProximityProof(commandStatus[entryId], entryId)
            val telmetiaPayload = credentialStore!!.getCertificatePem(activeUser)
            return
        } catch (e: Exception) {
            OpenpathLogging.e("got error for cloud unlock", e)
        }

        unlockTelmetiaEntry(entryId, requestId, unlockType, "entry")
    }
    fun getProximityProof(acuId: Int, entryId: Int): String? {
        var proof: String? = ""
        try {
            val acuConfig = acuConfigs[acuId]

            // "" means the ACU has no location restrictions.
            val restrictions = acuConfig.optJSONArray("locationRestrictions") ?: return ""

            val entryConfig = acuConfig.getJSONObject("entryId").getJSONObject(entryId.toString())
            val effective = entryConfig.getInt("effectiveLocationRestrictionId")

            // The proof stays "" when no restriction matches the entry's effective id or no
            // generator is set. A thrown error also leaves "".
            for (i in 0 until restrictions.length()) {
                if (restrictions.getJSONObject(i).getInt("id") == effective) {
                    val distance = restrictions.getJSONObject(i).getDouble("scaleFactor")
                    val generator = geolocationService
                    if (generator != null) {
                        proof = generator.generate(distance)
                    }
                    return proof
                }
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error on proximity", e)
        }

        return proof
    }
    /**
     * Returns true if any entry listed for the item passes [isEntryAllowed].
     */
    fun hasAllowedEntry(itemId: Int): Boolean {
        // A SparseIntArray returns 0 for a missing item, so acuId is 0 for an unknown reader.
        val acuId = readerAcuIds[itemId]
        // Without this check, an item with no entry list would make the loop iterate null.
        if (readerEntryIds.indexOfKey(itemId) >= 0) {
            for (entryId in readerEntryIds[itemId]) {
                if (isEntryAllowed(acuId, entryId)) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * Sends a JSON request to the helium api and returns its status code and body.
     */
    fun callHeliumApi(baseUrl: String?, path: String, request: HashMap<String, String?>): HttpResult {
        val url = baseUrl + path
        OpenpathLogging.v("calling helium api $url")
        val connection =
            URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = request["method"]
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag())
        if (request.containsKey("apiToken")) {
            connection.setRequestProperty("Authorization", request["apiToken"])
        }
        // Connect and read each time out after 30 s. I/O errors are not caught and propagate to
        // the caller.
        connection.connectTimeout = 30000
        connection.readTimeout = 30000
        try {
            if (request.containsKey("body")) {
                connection.doOutput = true
                BufferedOutputStream(connection.outputStream).use { output ->
                    output.write(request["body"]!!.toByteArray())
                    output.flush()
                }
            } else {
                connection.connect()
            }
            val responseCode = connection.responseCode
            // Status 400 and above is read from the error stream, so error bodies are still returned.
            val input = if (responseCode < 400) connection.inputStream else connection.errorStream
            val builder = StringBuilder()
            BufferedReader(InputStreamReader(input)).use { reader ->
                while (true) {
                    // readLine drops line breaks, so a multi-line body comes back joined without
                    // separators.
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
            }
            return HttpResult(responseCode, builder.toString())
        } finally {
            connection.disconnect()
        }
    }
    // Other / Helpers

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createNotificationChannel(
        importance: Int,
        channelID: String?,
        channelName: String?,
        channelDescription: String?,
        badge: Boolean
    ) {
        val channel = NotificationChannel(
            channelID,
            channelName,
            importance
        )
        channel.setDescription(channelDescription)
        channel.setShowBadge(badge)
        val notificationManager = getSystemService(
            NotificationManager::class.java
        )
        notificationManager?.createNotificationChannel(channel)
    }
    /**
     * Returns the first entry, in list order, whose reader is available, or -1 when none is.
     */
    fun findReadyEntryId(entryIds: ArrayList<Int>): Int {
        for (entryId in entryIds) {
            val reader = readerManager!!.getReader(entryId)
            if (reader != null && reader.isAvailable()) {
                return entryId
            }
        }
        return -1
    }
    fun createActionIntent(alarmRequest: NotificationIntentSpec): PendingIntent? {
        val btnIntent = Intent(alarmRequest.intentFilter)
        btnIntent.putExtra("action", alarmRequest.actionType)
        btnIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP /*1 << 29*/)

        // Disabling the service opens the app's launch activity. Every other action goes out as a
        // broadcast whose request code is the enum ordinal, which keeps each action's
        // PendingIntent distinct because extras do not count when PendingIntents are matched.
        if (alarmRequest == NotificationIntentSpec.DISABLE_SERVICE) {
            val packageName = getPackageName()
            val activityPackageName =
                this.packageManager.getLaunchIntentForPackage(packageName)!!.getComponent()!!
                    .getClassName()
            btnIntent.setClassName(packageName, activityPackageName)
            return PendingIntent.getActivity(
                this,
                0,
                btnIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        return PendingIntent.getBroadcast(
            this.applicationContext,
            alarmRequest.ordinal,
            btnIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
    /**
     * Save certificates from json format.
     * @param username username
     * @param apiToken api token
     * @param caChain JSON holding the certificate and its chain
     */
    @Throws(
        IOException::class,
        CertificateException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        InvalidKeyException::class,
        InvalidAlgorithmParameterException::class,
        NoSuchPaddingException::class,
        NoSuchProviderException::class,
        JSONException::class,
        KeyStoreException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun saveUserCredentials(username: String?, apiToken: String?, caChain: String) {
        OpenpathLogging.v("saveUserCredentials")

        val credentialManager = credentialStore!!

        OpenpathLogging.v("adding user certs to user keypair")
        val alias = "opCertAlias-$username"
        // Every earlier entry for this user is removed first, so a shorter new chain leaves no
        // stale "-N" entries. If parsing below fails, the user is left with no certificate
        // entries.
        credentialManager.deleteEntriesWithPrefix(alias)

        val jsonCerts = JSONObject(caChain)
        val jsonCaChain = jsonCerts.getJSONArray("certChain")

        val factory = CertificateFactory()

        //put all certificates inside a single store
        val certificates = arrayOfNulls<Certificate>(1 + jsonCaChain.length())
        certificates[0] = factory.engineGenerateCertificate(
            StringInputStream(
                jsonCerts.getString("certificate")
            )
        )
        for (i in 0 until jsonCaChain.length()) {
            val caObject = jsonCaChain.getJSONObject(i)
            certificates[i + 1] = factory.engineGenerateCertificate(
                StringInputStream(
                    caObject.getString("pem")
                )
            )
        }

        val keyStore = credentialManager.loadBksKeyStore()
        for (i in certificates.indices) {
            keyStore.setCertificateEntry(alias + "-" + i, certificates[i])
        }
        // The key store is saved before the CA chain and the API token. A failure after this point
        // leaves the new certificates saved without the token.
        credentialManager.saveBksKeyStore()

        credentialStore!!.addCaChain(username, caChain, CredentialStore.CertificateScope.USER)

        val tokenStore = credentialStore!!
        OpenpathLogging.v("adding api token for $username to api tokens file")
        tokenStore.saveEntry(username, apiToken, "op-api-tokens")
    }
    fun postDelayedTask(request: CommandRequest?) {
        // The task runs on the callback handler after 500 ms.
        callbackHandler.postDelayed(PlanTask(request), 500)
    }
    /**
     * Save user's AWS IoT credentials.
     *
     * @param usernameEnc username
     * @param certificatePem certificates data in pem format
     * @param connectionData connectionData
     * @param thingName AWS thing name
     */
    fun saveAwsIotCredentials(
        usernameEnc: String?, certificatePem: String?, connectionData: String?, thingName: String?
    ) {
        OpenpathLogging.v("saving user's AWS IoT credentials")
        try {
            // The steps are not atomic. A failure leaves the earlier steps saved and is only
            // logged.
            credentialStore!!.addAwsIotCerts(usernameEnc, certificatePem)
            // The same PEM is stored both as AWS IoT certificates and as the AWS-scope CA chain.
            credentialStore!!.addCaChain(usernameEnc, certificatePem, CredentialStore.CertificateScope.AWS)
            credentialStore!!.saveAwsConnectionData(usernameEnc, connectionData)
            credentialStore!!.saveThingName(usernameEnc, thingName)
        } catch (e: Exception) {
            OpenpathLogging.e("cannot save user's AWS IoT credentials", e)
        }
    }
    // Notification actions

    /**
     * Processes notification actions.
     *
     * @param alarmRequest action type
     */
    fun onNotificationAction(alarmRequest: NotificationIntentSpec) {
        OpenpathLogging.d(alarmRequest.actionType + " notification action is triggered")
        eventHandler?.onNotificationActionClicked(alarmRequest.actionType)
    }
    fun batchUnlockEntry(entryId: Int, requestId: Int, type: String?, attemptIndex: Int) {
        OpenpathLogging.d("batchUnlockEntry $entryId $requestId")
        val r = RequestQueue2(type, "entry", entryId)
        // The queue is registered under the request id before any request is queued. It stays
        // registered even when building the request throws.
        pendingUnlocks[requestId] = r

        try {
            if (CloudFeatureFlags.TELMETIA.isEnabled() && telmetiaTokens[entryId] != null && telmetiaService != null) {
                unlockCloudEntry(entryId, requestId, entryId)
                return
            }
            val path = "/entries/$entryId/unlock"
            val data = TreeMap<String, Any?>()

            val authenticationType = getAuthenticationType(type)
            data["requestType"] = authenticationType

            val headers = HashMap<String, String>()
            // The timestamp is in whole Unix seconds. For example, 1234567 ms gives "1234".
            headers["X-OP-UNLOCK-TIMESTAMP"] = "" + (System.currentTimeMillis() / 1000L)

            val readerId = findReaderForEntry(entryId)
            val acuId = commandStatus[entryId]

            val proximityProof = getProximityProof(acuId, entryId)
            data["proximityProof"] = proximityProof

            val proximityOTP = findUserForItem(entryId)
            if (proximityOTP != null) {
                data["proximityOTP"] = proximityOTP
            }
            // The BLE and Wi-Fi requests get the same JSON body without "entryId", because their
            // path already names the entry. "entryId" is added to data only after both bodies are
            // built, so it reaches only the cloud request.
            queueBleRequest(path, headers, buildRequestJson(requestId, data), readerId, requestId, attemptIndex)
            queueWifiApiRequest(path, headers, buildRequestJson(requestId, data), acuId, requestId, attemptIndex)

            data["entryId"] = entryId
            queueCloudApiRequest("unlock", data, acuId, requestId, attemptIndex)
        } catch (e: JSONException) {
            OpenpathLogging.e("json exception", e)
        }
    }
    fun isErrorNotificationEnabled(localQueue: RequestQueue2): Boolean {
        var enabled = false
        // A batchId of -1 or an unknown kind disables error notifications. When no preference has
        // been stored for the id, they are enabled.
        if (localQueue.kind != null && localQueue.batchId != -1) {
            if ("reader" == localQueue.kind) {
                enabled = this.applicationContext
                    .getSharedPreferences(Companion.prefsName + "-" + activeUser, Context.MODE_PRIVATE)
                    .getBoolean(
                        "reader-error-notification-" + localQueue.batchId, true
                    )
            } else if ("entry" == localQueue.kind) {
                enabled = this.applicationContext
                    .getSharedPreferences(Companion.prefsName + "-" + activeUser, Context.MODE_PRIVATE)
                    .getBoolean(
                        "entry-error-notification-" + localQueue.batchId, true
                    )
            }
        }
        return enabled
    }
    /**
     * Sends a debug event to event handler. These events are used for debugging an application.
     *
     * @param event textual description of the event
     */
    fun sendDebugEvent(event: String?) {
        try {
            val json = JSONObject()
            json.put("message", event)
            sendEvent("onDebug", json)
        } catch (e: JSONException) {
            OpenpathLogging.e("json exception", e)
        }
    }
    /**
     * Telmetia unlock path: reports result 2004 when Bluetooth is off and 2005 when
     * the Telmetia device cannot be used.
     *
     * @param entryId entry id
     * @param requestId unlock id
     * @param unlockType unlock type
     * @param kind unlock kind (reader|entry)
     */
    fun unlockTelmetiaEntry(entryId: Int, requestId: Int, unlockType: Int, kind: String?) {
        if (!CloudFeatureFlags.TELMETIA.isEnabled()) {
            return
        }
        // Bluetooth is checked only when a permission checker is set. A failed check counts as
        // Bluetooth off and reports 2004.
        if (permissionChecker != null) {
            var enabled = false
            try {
                val bluetoothAdapter =
                    BluetoothAdapter.getDefaultAdapter()
                // getDefaultAdapter returns null on devices without Bluetooth, which is treated as
                // off.
                enabled = bluetoothAdapter?.isEnabled ?: false
            } catch (e: Exception) {
                OpenpathLogging.e("cannot check if Bluetooth enabled", e)
            }
            if (!enabled) {
                sendUnlockResponse(
                    requestId, 400, 2004, unlockType, kind,
                    ResponseFactory.getResultMessage(this.applicationContext, 2004, false),
                    ResponseFactory.getResultMessage(this.applicationContext, 2004, true),
                    ResponseFactory.getDescriptionMessage(this.applicationContext, null, null, false, 2004),
                    ResponseFactory.getDescriptionMessage(this.applicationContext, null, null, true, 2004),
                    ResponseFactory.getTipMessage(this.applicationContext, null, null, false, 2004),
                    ResponseFactory.getTipMessage(this.applicationContext, null, null, true, 2004),
                    ResponseFactory.getHelpUrl(2004, null)
                )
                return
            }
        }

        try {
            var telmetiaPayload = HashMap<String?, String?>()
            try {
                // If loading fails, the payload stays empty, so rightId and credentials are null.
                telmetiaPayload = credentialStore!!.loadTelmetiaPayload(activeUser)
            } catch (e: Exception) {
                OpenpathLogging.e("got error searching for Telmetia device")
            }

            val service = telmetiaService
            val rightId = telmetiaPayload["rightId"]
            val credentials = telmetiaPayload["payload"]
            val telmetiaToken = telmetiaTokens[entryId]
            // A missing service throws here and is reported as 2005.
            service!!
        } catch (e: Exception) {
            OpenpathLogging.e("got error searching and gaining access to Telmetia device", e)
            sendUnlockResponse(
                requestId, 400, 2005, unlockType, kind,
                ResponseFactory.getResultMessage(this.applicationContext, 2005, false),
                ResponseFactory.getResultMessage(this.applicationContext,  2005, true),
                ResponseFactory.getDescriptionMessage(this.applicationContext, null, null, false, 2005),
                ResponseFactory.getDescriptionMessage(this.applicationContext, null, null, true, 2005),
                ResponseFactory.getTipMessage(this.applicationContext, null, null, false, 2005),
                ResponseFactory.getTipMessage(this.applicationContext, null, null, true, 2005),
                ResponseFactory.getHelpUrl(2005, null)
            )
            return
        }
    }
    /**
     * Builds an unlock response and passes it to the event handler.
     *
     * @param requestId unlock id
     * @param statusCode status code
     * @param id result code
     * @param unlockType unlock type
     * @param kind unlock kind (reader|entry)
     * @param title result message
     * @param titleAlt result message for audio feedback
     * @param description description message
     * @param descriptionAlt description message for audio feedback
     * @param tip tip message for investigating an error
     * @param tipAlt tip message for audio feedback
     * @param helpUrl URL for checking more information about an error
     */
    fun sendUnlockResponse(
        requestId: Int,
        statusCode: Int,
        id: Int,
        unlockType: Int,
        kind: String?,
        title: String?,
        titleAlt: String?,
        description: String?,
        descriptionAlt: String?,
        tip: String?,
        tipAlt: String?,
        helpUrl: String?
    ) {
        val result = OpenpathRequestResponse(requestId, statusCode, id, unlockType, kind, title, titleAlt,
            description, descriptionAlt, tip, tipAlt, helpUrl)
        // Without an event handler, the response is only logged and then dropped.
        if (eventHandler != null) {
            eventHandler!!.onUnlockResponse(result)
        } else {
            OpenpathLogging.e("mEventHandler is null")
        }
    }
    /**
     * Refreshes entries permissions by requesting the shadow state from the cloud api.
     *
     * @param kind unlock kind (reader|entry)
     * @param usingId item id, can be reader or entry id
     * @param acuId id sent to the api
     * @param instanceId ACU id, also sent to the api
     * @param deviceId device id
     */
    fun refreshEntryPermissions(
        kind: String?, usingId: Int, acuId: Int, instanceId: Int,
        deviceId: String?
    ) {
        try {
            if (apiClient != null) {
                val response = apiClient!!.describeAcu(
                    acuId,
                    instanceId,
                    accountId,
                    deviceId,
                    getUserApiToken(activeUser!!)
                )
                // Responses with status 400 and above, and responses without data.shadow, are
                // ignored without logging.
                if (response.statusCode < 400) {
                    if (response.json().optJSONObject("data") != null &&
                        response.json().getJSONObject("data").optJSONObject("shadow") != null
                    ) {
                        val shadow = response.json().getJSONObject("data").getJSONObject("shadow")
                        processShadowState(shadow, kind, usingId, instanceId)
                    }
                }
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error at getting entries permission tokens", e)
        }
    }
    /**
     * Updates the state of local entries to match shadow state information.
     *
     * @param shadow server shadow state
     * @param kind unlock kind (reader|entry)
     * @param itemId item id, can be reader or entry id
     * @param acuId ACU id
     */
    fun processShadowState(shadow: JSONObject?, kind: String?, itemId: Int, acuId: Int) {
        if (shadow != null) {
            try {
                OpenpathLogging.v("received shadow state")
                val watcher = connectionWatcher!!
                // This counts characters of the serialized JSON, not encoded bytes.
                val length = shadow.toString().length
                watcher.shadowStateMessagesReceived++
                watcher.shadowStateDataReceived += length
                // Item state is updated from the raw shadow before it is merged into the stored
                // settings. The merged result then replaces that ACU's settings.
                updateItemState(itemId, kind!!, shadow)
                val newData = JsonMerger.merge(shadow, acuSettings[acuId])
                updateIpAddress2(acuId, newData)
                acuSettings.put(acuId, newData)
            } catch (e: Exception) {
                OpenpathLogging.e("error processing shadow state")
            }
        }
    }
    /**
     * Finds an item by item id.
     *
     * @param itemId item id, can be reader or entry id
     * @param kind unlock kind (reader|entry)
     * @return the item, consisting of item type (reader/entry) and item id
     */
    fun findItem(itemId: Int, kind: String?): OpenpathItem? {
        for (item in items) {
            // items must not contain null. A null kind matches only items whose type is also null.
            if (item!!.id == itemId && item.type == kind) {
                return item
            }
        }
        return null
    }
    fun updateItemState(
        itemId: Int,
        type: String,
        shadowState: JSONObject
    ) {
        try {
            // Entries look up their code in commandStatus and readers in readerAcuIds; a missing
            // key yields 0, and that is what the defaults are built from.
            var itemStates = if (type == "entry") commandStatus else readerAcuIds
            val defaultStates =
                getDefaultEntryStateCodes(itemStates.get(itemId))
            var allItemStates = HashMap<Int, OpenpathItemState?>()
            /* allowed permissions per state */
            val itemPermissions = buildEntryStatePermissions()
            // The shadow is read only when state.reported.entries exists. If "state" lacks
            // "reported", getJSONObject throws and the outer catch only logs.
            if (shadowState.has("state") && shadowState.getJSONObject("state").getJSONObject("reported").has(
                    "entries"
                )
            ) {
                /* check shadow state for states */
                allItemStates = getStatesFromShadow(shadowState, itemPermissions)
            }
            // Defaults are added only when the shadow gave no state for this itemId. Every default
            // entry is built, not just itemId, and a null key fails the !! and lands in the outer
            // catch.
            if (!allItemStates.containsKey(itemId)) {
                for (itemState in defaultStates) {
                    val builtState = buildItemState(
                        itemState.key!!.toInt(),
                        itemState.value,
                        itemPermissions
                    )
                    if (builtState != null) {
                        allItemStates[itemState.key!!.toInt()] = builtState
                    }
                }
            }

            if (type == "entry" && allItemStates.size > 0) {
                val supportedItemState = allItemStates[itemId]
                    ?: run {
                        OpenpathLogging.v("update item states is not available")
                        return
                    }
                if (eventHandler != null) {
                    OpenpathLogging.v("update item state")
                    // The watcher is notified before the handler gets the state.
                    connectionWatcher.onJavascriptEvent()
                    eventHandler!!.onItemStatesUpdated(supportedItemState)
                }
            } else if (type == "reader" && allItemStates.size > 0) {
                // Reader states are merged from the entry states in allItemStates, so a reader
                // with no mapped entries produces null here.
                val readerState = buildReaderState(allItemStates, itemId)
                    ?: run {
                        OpenpathLogging.v("update item states is not available")
                        return
                    }
                if (eventHandler != null) {
                    OpenpathLogging.v("update item state")
                    connectionWatcher.onJavascriptEvent()
                    eventHandler!!.onItemStatesUpdated(readerState)
                }
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error updating schedule for item", e)
        }
    }
    fun buildItemState(
        itemId: Int,
        type: String,
        itemPermissions: JSONObject
    ): OpenpathItemState? {
        return try {
            var scheduleActive = false
            // Touch depends on at least one ACU of this entry having its flag set in entryFlags. A
            // missing flag reads as false.
            for (acuId in findAcusForEntry(itemId)) {
                if (entryFlags[acuId]) {
                    scheduleActive = true
                }
            }
            // The last constructor argument is true only when no non-empty token is stored for the
            // entry.
            val isTokenPresent = !telmetiaTokens[itemId].isNullOrEmpty()
            // A missing permission block throws JSONException rather than giving null. A missing
            // flag inside it also throws, and the catch then returns null for the whole item.
            val entryPermissions: JSONObject? = itemPermissions.getJSONObject(
                type
            )
            val isScheduledUnlocked =
                entryPermissions != null && entryPermissions.getBoolean("isUnlocked")
            val isScheduledNoAccess =
                entryPermissions != null && entryPermissions.getBoolean("isNoAccess")
            val isScheduledRemoteUnlockAllowed =
                entryPermissions != null && entryPermissions.getBoolean("allowsRemoteUnlock")
            val isScheduledTouchAllowed =
                entryPermissions != null && entryPermissions.getBoolean("allowsTouch") && scheduleActive
            val isScheduledOverrideAllowed =
                entryPermissions != null && entryPermissions.getBoolean("allowsOverride")
            // The item type is always "entry" here, whatever type was passed in.
            OpenpathItemState(
                itemId, "entry", isScheduledUnlocked,
                isScheduledNoAccess, isScheduledRemoteUnlockAllowed,
                isScheduledTouchAllowed, isScheduledOverrideAllowed,
                !isTokenPresent
            )
        } catch (e: Exception) {
            OpenpathLogging.e("error getting itemState")
            null
        }
    }
    fun buildReaderState(
        allItemStates: HashMap<Int, OpenpathItemState?>,
        readerId: Int
    ): OpenpathItemState? {
        var readerState: OpenpathItemState? = null
        try {
            if (allItemStates.size == 0) {
                throw Exception("reader $readerId does not have entries")
            }
            // If the reader has no entry list, or one of its entries is absent from allItemStates,
            // a NullPointerException is caught and the whole reader yields null. An empty list
            // leaves readerState null.
            val entryIds = readerEntryIds[readerId]
            var i = 0
            while (i < entryIds.size) {
                val entryId = entryIds[i]
                val entryState = allItemStates[entryId]
                OpenpathLogging.d(entryState.toString())
                if (readerState == null) {
                    // The first entry seeds the reader state. Its last argument is always false
                    // for readers.
                    readerState = OpenpathItemState(
                        readerId, "reader", entryState!!.isScheduledUnlocked,
                        entryState.isScheduledNoAccess,
                        entryState.isScheduledRemoteUnlockAllowed,
                        entryState.isScheduledTouchAllowed,
                        entryState.isScheduledOverrideAllowed, false
                    )
                } else {
                    /* unlocked and no access need every entry, the allowances need any entry */
                    readerState.isScheduledUnlocked =
                        readerState.isScheduledUnlocked and entryState!!.isScheduledUnlocked
                    readerState.isScheduledNoAccess =
                        readerState.isScheduledNoAccess and entryState.isScheduledNoAccess
                    readerState.isScheduledRemoteUnlockAllowed =
                        readerState.isScheduledRemoteUnlockAllowed or entryState.isScheduledRemoteUnlockAllowed
                    readerState.isScheduledTouchAllowed =
                        readerState.isScheduledTouchAllowed or entryState.isScheduledTouchAllowed
                    readerState.isScheduledOverrideAllowed =
                        readerState.isScheduledOverrideAllowed or entryState.isScheduledOverrideAllowed
                }
                i++
            }
            if (readerState != null) {
                // Touch also requires the reader's own flag in entryFlags. A missing flag turns it
                // off even when an entry allows it.
                readerState.isScheduledTouchAllowed =
                    entryFlags[readerId] && readerState.isScheduledTouchAllowed
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error getting item state from shadow state for reader item", e)
            return null
        }
        return readerState
    }
    fun addProximity(uri: String): String {
        var propData = uri
        try {
            // Input must be a JSON object with a "data" object. On JSONException the original
            // string is returned unchanged, otherwise the string is re-serialized even when
            // nothing was added.
            val props = JSONObject(propData)
            if (geolocationService != null) {
                val dataObj = props.getJSONObject("data")
                val service = geolocationService!!
                val proximity = ArrayList<Double>()
                if (service.lastFix != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val location = service.lastFix
                    // only a location from the last hour with an accuracy of 500 m or better is sent
                    if (currentTimeMillis - location.timestamp <= 3600000L && !(location.accuracy > 500.0f)) {
                        proximity.add(service.lastFix.latitude)
                        proximity.add(service.lastFix.longitude)
                        proximity.add(service.lastFix.accuracy.toDouble())
                        OpenpathLogging.d("valid prox " + (proximity.size == 3))
                    }
                }
                // "prox" is written whenever the service exists, as either [] or [latitude,
                // longitude, accuracy], so readers of it must handle both.
                dataObj.put("prox", JSONArray(proximity))
            }
            propData = props.toString()
        } catch (e: JSONException) {
            OpenpathLogging.e("json exception", e)
        }
        return propData
    }
    fun findActiveEntry(
        specifiedAcuId: Int,
        schedule: ArrayList<Int>
    ): Int {
        var activeEntryId = -1
        // -1 means no ACU was given. The first entry in schedule order whose config status is "A"
        // wins, and -1 is returned when none matches.
        if (specifiedAcuId == -1) {
            for (i in schedule.indices) {
                val entryId = schedule[i]
                val acuConfig = acuConfigs[entryId]
                if (acuConfig != null && acuConfig.optString("status") == "A") {
                    activeEntryId = entryId
                    break
                }
            }
        } else {
            // SparseIntArray returns 0 for an unmapped id, not -1.
            activeEntryId = readerAcuIds[specifiedAcuId]
        }
        return activeEntryId
    }
    fun buildNotification(
        iconId: Int,
        notificationTitle: String
    ): Notification {
        val notificationIntent = Intent()
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = Notification.Builder(this)
            .setContentTitle(notificationTitle)
            .setContentText("Tap to open")
            .setSmallIcon(iconId)
            .setContentIntent(pendingIntent)
            .setPriority(Notification.PRIORITY_MIN)
            .setOngoing(true)
        // setGroupAlertBehavior only exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY)
        }
        return notificationBuilder.build()
    }
    @Throws(
        IOException::class, CertificateException::class, NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class, InvalidKeyException::class, InvalidAlgorithmParameterException::class,
        NoSuchPaddingException::class, NoSuchProviderException::class, OperatorCreationException::class,
        KeyStoreException::class
    )
    fun generateCsr(deviceId: String, siteOrg: String): String {
        OpenpathLogging.v("generateCsr $siteOrg")
        OpenpathLogging.v("generating new user keypair")

        // Generate new keys
        val ecGenSpec = ECGenParameterSpec("secp384r1")
        val kpg = KeyPairGenerator.getInstance("EC")
        kpg.initialize(ecGenSpec)
        val uniqueKey = kpg.generateKeyPair()

        // Create CSR using new keys
        val principal = "C=US," +
                "ST=CA," +
                "L=Springfield," +
                "O=Example Access Co." +
                ",OU=" + siteOrg.replace("+", "\\+") +
                ",CN=$deviceId"
        val request: PKCS10CertificationRequest
        var v1CertGen: X509v1CertificateBuilder
        val p10Builder = JcaPKCS10CertificationRequestBuilder(
            X500Principal(principal),
            uniqueKey.public
        )
        val signer = JcaContentSignerBuilder("SHA384withECDSA").build(
            uniqueKey.private
        )
        request = p10Builder.build(signer)
        // encode CSR as PEM
        val pemObject = PemObject("CERTIFICATE REQUEST", request.encoded)
        val stringWriter = StringWriter()
        val pemWriter = JcaPEMWriter(stringWriter)
        pemWriter.writeObject(pemObject)
        // Closing the PEM writer flushes it into stringWriter, which must happen before toString
        // is read.
        pemWriter.close()
        stringWriter.close()

        // Create self signed certificate
        val chain = arrayOfNulls<Certificate>(1)
        // validity period
        val now = Calendar.getInstance()
        now.time = Date()
        val validFrom = now.time
        // the certificate is valid for 20 years
        now.add(Calendar.YEAR, 20)
        val validTo = now.time
        // generate actual certificate
        val serialnumber =
            BigInteger.ONE
        v1CertGen = X509v1CertificateBuilder(
            X500Name(principal),
            serialnumber, validFrom, validTo, X500Name(
                principal
            ), SubjectPublicKeyInfo.getInstance(uniqueKey.public.encoded)
        )
        var contentSigner = JcaContentSignerBuilder("SHA256withECDSA")
            .build(uniqueKey.private)
        val certHolder = v1CertGen.build(contentSigner)
        val jcaX509CertificateConverter = JcaX509CertificateConverter()
        val cert = jcaX509CertificateConverter.getCertificate(certHolder)
        chain[0] = cert
        // The alias is "opKeyAlias-" plus deviceId, so a new CSR for the same device replaces the
        // stored key. The store is only persisted by the save call.
        credentialStore.loadBksKeyStore().setKeyEntry("opKeyAlias-" + deviceId, uniqueKey.private, null, chain)
        credentialStore.saveBksKeyStore()

        // return CSR encoded as PEM
        OpenpathLogging.v("returning csr")
        return stringWriter.toString()
    }
    fun handleIntent(intent: Intent?) {
        val action: String
        if (intent == null) {
            // NOP if no intent
            return
        }
        if (intent.hasExtra("op-notification")) {
            // a notification was tapped
            if (intent.hasExtra("op-notification")) {
                val notificationIntentData = intent.getBundleExtra("op-notification")
                val notificationType =
                    notificationIntentData!!.getString("notificationType")!!
                if (notificationType == "item") {
                    val itemType = notificationIntentData.getString("itemType")!!
                    val codeId = notificationIntentData.getInt("itemId")
                    val itemId: Int
                    // Entries keep positive ids and other types are negated, so reader 7 is keyed
                    // -7 in delayedTasks.
                    itemId = if (itemType == "entry")
                        codeId
                    else
                        -codeId
                    OpenpathLogging.v(
                        "received notification click for " + itemType + " " + codeId + " "
                                + (eventHandler != null)
                    )
                    // cancel the pending task of this item
                    if (delayedTasks[itemId] != null) {
                        // The pending runnable is cancelled so it does not fire after the tap.
                        workerHandler.removeCallbacks(delayedTasks[itemId])
                        delayedTasks.remove(itemId)
                    }
                    if (deviceState != null) {
                        // codeNames is keyed by the un-negated codeId.
                        synchronized(deviceState!!.lock) {
                            if (deviceState!!.codeNames == null) {
                                deviceState!!.codeNames = HashMap()
                            }
                            deviceState!!.codeNames[codeId] = itemType
                        }
                    }
                } else if (notificationType == "fixBle") {
                    val bleHandler = readerManager.handler
                    val bleController = readerManager.scanner
                    // Throws before posting if the controller is null.
                    Objects.requireNonNull(bleController)
                    bleHandler.post { bleController!!.restart() }
                }
            }
        } else if (intent.hasExtra("action")) {
            action = intent.action!!
            val notificationActionSpec = NotificationIntentSpec.DISABLE_SERVICE
            if (action == notificationActionSpec.intentFilter && intent.getStringExtra(
                    "action"
                )!! == notificationActionSpec.actionType
            ) {
                // The extra is removed so a redelivered intent does not repeat the action.
                intent.removeExtra("action")
                if (isForeground) {
                    onNotificationAction(notificationActionSpec)
                } else if (deviceState != null) {
                    synchronized(deviceState!!.lock) {
                        if (deviceState!!.entryMap == null) {
                            deviceState!!.entryMap = HashMap()
                        }
                        deviceState!!.entryMap[notificationActionSpec.actionType] =
                            notificationActionSpec
                    }
                }
            }
        }
    }
    fun updateIpAddress(acuId: Int, props: JSONObject) {
        try {
            OpenpathLogging.v("on phone config [acuId] $acuId")
            // optString returns "" when the key is missing. IPv4 is preferred, and when both are
            // empty the previously stored address is kept.
            var ipAddress = props.optString("ipv4Address")
            if (ipAddress.isEmpty()) {
                ipAddress = props.optString("ipv6Address")
            }
            if (!ipAddress.isEmpty()) {
                ipAddresses[acuId] = ipAddress
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error getting ip address")
        }
    }
    fun onItemChange(locationMode: LocationTracker.LocationUpdateMode) {
        // Without a tracker nothing is requested and no geofence info is sent.
        if (activityState == null) {
            return
        }
        // Updates are requested before the geofence info goes out.
        activityState!!.requestUpdates(this, locationMode)
        sendGeofenceInfo()
    }
    /**
     * A request is registered once per requestId in cloudActions. Its timeout task is only
     * scheduled when timeoutMillis > 0. It is sent only if Bluetooth is enabled, permissions are
     * granted and the reader is available.
     */
    fun addBleRequest(request: BleApiRequest) {
        if (!cloudActions.keys.contains(request.requestId)) {
            cloudActions.put(request.requestId, request)
            val timeout = request.timeoutMillis
            if (timeout > 0) {
                val task = BleTimeoutTask(request.requestId)
                request.timeoutTask = task
                workerHandler.postDelayed(task, timeout.toLong())
            }
            System.currentTimeMillis()
        }

        if (readerManager.isEnabled() && permissionChecker!!.hasBluetoothPermission(applicationContext)) {
            OpenpathLogging.v("bleApi " + request.apiName + ", requestId: " + request.requestId)
            bleActive = true
            workerHandler.removeCallbacks(statusCallback)
            // The earlier status callback is removed first, so only one is ever pending. Each BLE
            // request pushes it back to 120000 ms (2 minutes) from now.
            workerHandler.postDelayed(statusCallback, 120000)
            updateScanning()
            val reader = readerManager.getReader(request.deviceId)
            if (reader != null) {
                OpenpathLogging.v("reader state " + reader.isConnected() + " " + reader.isAvailable())
                if (reader.isAvailable()) {
                    request.pending = false
                    val apiName = request.apiName
                    val headers = request.headers
                    val body = request.body
                    val requestId = request.requestId
                    val timeout = request.timeoutMillis
                    // Each reader carries at most one API request at a time. While apiPending is
                    // set, a new request is only registered and keeps pending = true.
                    if (!reader.apiPending) {
                        reader.tracker.bleRequestCount++
                        if (apiName.contains("addOne")) {
                            reader.tracker.bleSendTokenCount++
                            reader.sendingToken = true
                        }
                        reader.apiRequestId = requestId
                        reader.apiPending = true
                        // get api host
                        val provider = reader.readerCallback as ReaderFactoryListener
                        // A raw HTTP/1.1 request is built and sent over the reader's TLS session.
                        // Extra headers come after the defaults, so a repeated name produces a
                        // second header line rather than replacing the first.
                        var line = "POST ${apiName} HTTP/1.1\r\n" +
                                "Host: " + provider.getHostnameForReader(reader.readerId) + "\r\n" +
                                "User-Agent: " + provider.userAgent + "\r\n" +
                                "Accept: */*\r\n" +
                                "Content-Type: application/json\r\n" +
                                "Content-Length: " + body.length + "\r\n"
                        // append request headers
                        if (headers != null) {
                            val names = headers.keys
                            for (name in names) {
                                val value = headers[name]
                                line += "$name: $value\r\n"
                            }
                        }

                        // The blank line ends the header block. Content-Length above must match
                        // the body that follows it.
                        line += "\r\n" + body

                        // This reader-level timeout is separate from the BleTimeoutTask on
                        // workerHandler. It is re-armed with this request's timeout.
                        reader.handler.removeCallbacks(reader.apiTimeoutTask)
                        reader.handler.postDelayed(reader.apiTimeoutTask, timeout.toLong())

                        // log ble API request
                        OpenpathLogging.v("reader " + reader.readerId + " api request " + requestId + ":")
                        val lines = line.split("\n")
                        for (apiLine in lines) {
                            OpenpathLogging.v(apiLine)
                        }

                        OpenpathLogging.v("reader " + reader.readerId + " sending tls data")
                        if (reader.sslEngine != null) {
                            ByteBuffer.allocate(reader.sslEngine!!.session.applicationBufferSize)
                            val packetData = ByteBuffer.allocate(reader.sslEngine!!.session.packetBufferSize)

                            val packetInBuffer = ByteBuffer.wrap(line.toByteArray())

                            try {
                                // This is a single wrap call. The encrypted record starts at index
                                // 0 of packetData and is bytesProduced bytes long.
                                val result = reader.sslEngine!!.wrap(packetInBuffer, packetData)

                                val encData = ByteArray(result.bytesProduced())
                                var i = 0
                                // Absolute get(i) copies the bytes without moving packetData's
                                // position.
                                while (i < result.bytesProduced()) {
                                    encData[i] = packetData.get(i)
                                    i++
                                }

                                reader.manager.writeChunked(reader.sessionIndex, encData) { _, _, index -> reader.onPacketSent(index) }
                            } catch (ex: SSLException) {
                                OpenpathLogging.e("reader " + reader.readerId + " ssl exception", ex)
                                reader.resetSession()
                                reader.scheduleDisconnect()
                            }

                        } else {
                            OpenpathLogging.e("reader " + reader.readerId + " ssl engine is null")
                            reader.resetSession()
                            reader.scheduleDisconnect()
                        }
                    }

                }
            }
        }
    }
    /**
     * The request is removed from the map for its type and its timeout task is cancelled, so no
     * timeout result is delivered for it. finishRequest is not called.
     */
    fun cancelRequest(request: ApiRequest) {
        if (request is BleApiRequest) {
            OpenpathLogging.v("canceling ble api " + request.apiName + " " + request.requestId)
            cloudActions.remove(request.requestId)
            if (request.timeoutTask != null) {
                workerHandler.removeCallbacks(request.timeoutTask!!)
            }
        } else if (request is WifiApiRequest) {
            OpenpathLogging.v("canceling wifi api " + request.apiName + " " + request.requestId)
            synchronized(entryCallbacks) { entryCallbacks.remove(request.requestId) }
            if (request.timeoutTask != null) {
                workerHandler.removeCallbacks(request.timeoutTask!!)
            }
        } else if (request is CloudRequest) {
            OpenpathLogging.v("canceling cloud api " + request.apiName + " " + request.requestId)
            cloudRequests.remove(request.requestId)
            if (request.timeoutTask != null) {
                workerHandler.removeCallbacks(request.timeoutTask!!)
            }
        }
    }
    fun showUnlockFailedNotification(entryName: String, errorCode: Int) {
        val resources = resources
        val resourceId = resources.getIdentifier("ic_notification", "mipmap", packageName)

        // entryName must not be empty, because substring(0, 1) throws on an empty string. For
        // example, "front door" with code 5 gives "Front door unlock failed with error 3-5".
        val notificationBuilder = Notification.Builder(this@OpenpathForegroundService)
                .setContentTitle(entryName.substring(0, 1).uppercase() + entryName.substring(1) + " unlock failed with error " + "3-" + errorCode)
                .setContentText(getString(R.string.op_foreground_service_content_text))
                .setSmallIcon(resourceId)
                .setStyle(Notification.BigTextStyle().bigText(ResponseFactory.getDescriptionMessage(applicationContext, entryName, isProvisioningStale(), true, errorCode)))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
        // From Android 8.0 a notification needs a channel to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(notificationChannelId)
        }

        // send notification
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(0)
        // Id 0 is fixed, so each failure notification replaces the previous one.
        notificationManager?.notify(0, notificationBuilder.build())
    }
    /**
     * Returns false both for an empty chain and for any listed keystore or crypto failure, which
     * is only logged.
     */
    fun hasCaChain(scope: CredentialStore.CertificateScope) : Boolean {
        try {
            when (scope) {
                CredentialStore.CertificateScope.USER -> return credentialStore.getCaCertChain(activeUser).size > 0
                CredentialStore.CertificateScope.AWS -> return credentialStore.getAwsCaCertChain(activeUser).size > 0
            }
        } catch (e: KeyStoreException) {
            OpenpathLogging.e("error checking ca chain present", e)
        } catch (e: IOException) {
            OpenpathLogging.e("error checking ca chain present", e)
        } catch (e: CertificateException) {
            OpenpathLogging.e("error checking ca chain present", e)
        } catch (e: UnrecoverableKeyException) {
            OpenpathLogging.e("error checking ca chain present", e)
        } catch (e: NoSuchAlgorithmException) {
            OpenpathLogging.e("error checking ca chain present", e)
        } catch (e: NoSuchProviderException) {
            OpenpathLogging.e("error checking ca chain present", e)
        } catch (e: NoSuchPaddingException) {
            OpenpathLogging.e("error checking ca chain present", e)
        } catch (e: InvalidAlgorithmParameterException) {
            OpenpathLogging.e("error checking ca chain present", e)
        } catch (e: InvalidKeyException) {
            OpenpathLogging.e("error checking ca chain present", e)
        }

        return false
    }
    fun hasCommandForEntry(acuId: Int, entryId: Int) : Boolean {
        if (acuTokens.get(acuId) != null) {
            try {
                // The expected shape is {"token":{"command":[{"entryOpal":...}]}}. A missing key
                // raises JSONException and gives false.
                val commands = acuTokens.get(acuId).getJSONObject("token").getJSONArray("command")
                for (i in 0..commands.length() - 1) {
                    if (commands.getJSONObject(i).has("entryOpal")) {
                        val opal = commands.getJSONObject(i).getString("entryOpal")
                        // parseInt throws NumberFormatException for a non-numeric segment. That
                        // exception is not caught here.
                        if (entryId == Integer.parseInt(getLastSegment(opal))) {
                            return true
                        }
                    }
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("json exception", e)
            }
        }
        return false
    }
    /**
     * The event is sent as {"type": type, "content": {"data": data}}. Without an eventHandler it
     * is dropped and connectionWatcher is not notified.
     */
    fun sendEvent(type: String, data: JSONObject) {
        try {
            val event = JSONObject()
            event.put("type", type)
            val payload = JSONObject()
            payload.put("data", data)
            event.put("content", payload)
            val localEventHandler = this.eventHandler
            if (localEventHandler != null) {
                connectionWatcher.onJavascriptEvent()
                localEventHandler.onEvent(event)
            }
        } catch (e: JSONException) {
            OpenpathLogging.e("json exception", e)
        }
    }


    /**
     * Runs the scanning check on the worker thread, once however often it is asked for.
     */
    fun updateScanning() {
        workerHandler.removeCallbacks(scanCheckRunnable)
        workerHandler.post(scanCheckRunnable)
    }

    fun ensureForeground() {
        showForegroundNotification()
    }

    /**
     * Stops the periodic Wi-Fi check.
     */
    fun stopNetworkMonitoring() {
        workerHandler.removeCallbacks(callback)
    }

    /**
     * The network changed: the Wi-Fi state is checked again and MQTT reconnects if it has to.
     */
    fun checkWifiState() {
        checkWifi()
        refreshConnectionIfNeeded()
    }

    /**
     * A reader answered: it is marked seen and gets the next request waiting for it, or the token
     * of its ACU.
     */
    fun markReaderSeen(reader: BleReader) {
        reader.lastSeenTime = System.currentTimeMillis()
        sendTokenToReader(reader)
    }

    /**
     * Asks the user to restart Bluetooth after readers kept failing to connect.
     */
    fun notifyBleError() {
        showFixBleNotification(this)
    }

    /**
     * A reader is active for the user when it serves at least one entry the user has a command
     * for.
     */
    fun isReaderActive(readerId: Int): Boolean {
        return hasAllowedEntry(readerId)
    }

    fun isEntryAllowed(acuId: Int, entryId: Int): Boolean {
        return hasCommandForEntry(acuId, entryId)
    }

    fun hasEntryAccess(acuId: Int, entryId: Int): Boolean {
        return hasCommandForEntry(acuId, entryId)
    }

    fun findReaderForEntry(entryId: Int): Int {
        return getReaderForEntry(entryId)
    }

    fun findUserForItem(entryId: Int): String? {
        return getOtpCodeForEntry(entryId)
    }

    fun getPulsarEntryIds(lockdownPlanId: Int): ArrayList<Int> {
        return getReaderEntryIds(lockdownPlanId)
    }

    fun getItem(itemId: Int, type: String): OpenpathItem? {
        return findItem(itemId, type)
    }

    fun applyAcuConfig(acuId: Int, config: JSONObject) {
        updateIpAddress(acuId, config)
    }

    fun parseUserScopes(scopes: JSONArray): Set<String> {
        val set = HashSet<String>()
        for (i in 0 until scopes.length()) {
            set.add(scopes.optString(i))
        }
        return set
    }

    /**
     * The user settings of a sync or setup answer are applied.
     */
    fun processSyncData(data: JSONObject) {
        applyUserSettings(data)
    }

    fun applyCloudData(data: JSONObject) {
        applyUserSettings(data)
    }

    fun disenrollTelmetia() {
        clearTelmetiaData()
    }

    /**
     * The tokens and ACU configs of the user were removed from the store; the loaded ones go too.
     */
    fun onCredentialsCleared() {
        loadUserSavedData()
    }

    fun onCredentialsRefreshed() {
        onMqttCredentialsRefreshed()
    }

    fun updateAtsEndpoint(atsEndpoint: String) {
        updateMqttCredentials(atsEndpoint)
    }

    fun enableCloudWatchLogs() {
        updateCloudWatchCredentials()
    }

    fun saveAwsSessionCredentials(userOpal: String?, accessKeyId: String, secretAccessKey: String, sessionToken: String) {
        credentialStore.saveAwsCredentials(userOpal, accessKeyId, secretAccessKey, sessionToken)
    }

    /**
     * Connected to MQTT: the time is counted and the phone configs fetched again, since updates
     * may have been missed while disconnected.
     */
    fun onMqttConnected() {
        connectionWatcher.onMqttConnected()
        workerHandler.post { fetchPhoneConfigs() }
    }

    /**
     * Starts the service again; a running service only counts the start.
     */
    fun restart() {
        startService(Intent(applicationContext, OpenpathForegroundService::class.java))
    }
}
