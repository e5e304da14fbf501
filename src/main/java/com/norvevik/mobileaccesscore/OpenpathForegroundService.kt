package com.norvevik.mobileaccesscore

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.Security
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.LinkedList
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.jce.provider.BouncyCastleProvider

class OpenpathForegroundService : Service() {

    inner class CloudRequest(requestId: Int, timeoutMillis: Int) : ApiRequest(requestId, timeoutMillis) {
        var apiName: String? = null
        var apiPath: String? = null
        var payload: JSONObject? = null
    }

    inner class RequestQueue2(var action: String?, var kind: String?, var batchId: Int) {

        /**
         * This object guards access to requests.
         */
        val lock = Any()
        var requests: ArrayList<ApiRequest> = ArrayList<ApiRequest>()

    }

    /**
     * timeoutTask holds the scheduled timeout so it can be removed from workerHandler when an
     * answer arrives first.
     */
    open inner class ApiRequest(var requestId: Int, var timeoutMillis: Int) {
        var attemptCount = 0
        var pending = true
        var attempts = 0
        var timeoutTask: Runnable? = null
    }

    inner class LocalBinder : Binder()

    lateinit var credentialStore: UserCredentials
    var apiClient: CloudApiClient? = null
    lateinit var telmetiaService: TitaniumTelmetiaService
    lateinit var deviceState: TokenCache
    lateinit var audioFocusListener: AudioFocusHelper
    lateinit var connectionState: ProvisioningStateMachine
    var bluetoothStatus: BluetoothStatus? = null
    var activeUserOpal: String? = null
    var sourceUrl: String? = null
    var authCount = 0
    var retryCount = 0
    var lastRequestId: String? = null

    lateinit var workerThread: HandlerThread
    lateinit var callbackThread: HandlerThread
    lateinit var callbackThread2: HandlerThread
    lateinit var workerHandler: Handler
    lateinit var networkQueue: Debouncer2<String>
    lateinit var networkHandler: Handler
    var statusQueue: Debouncer2<String>? = null
    var callbackHandler: Handler? = null
    var syncQueue: Debouncer2<String>? = null
    var delayedTask: Runnable? = null

    lateinit var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler
    var logger: OpenpathLogging? = null
    lateinit var credentialStore2: SecureCredentialStore
    lateinit var mqttClient: MqttClient
    lateinit var readerManager: TitaniumOnguardReaderFactory
    var geofenceManager: DeviceEventListeners? = null
    lateinit var motionDetector: MovementDetector
    lateinit var connectionWatcher: UsageMetrics
    var geolocationService: GeolocationService? = null
    var pendingQueue: LinkedList<String>? = null
    var activityState: LocationTracker? = null
    var permissionChecker: ScanPermissionCheck? = null

    var started = false
    var binder = LocalBinder()
    /**
     * Both values are in dBm. Unlocking needs a signal 15 dB stronger than scanning does (-80
     * against -95).
     */
    var unlockRssiThreshold = -80
    var scanRssiThreshold = -95
    var activeUser: String? = null
    var isStopping = false
    var entryNames = SparseArray<String>()
    var readerNames = SparseArray<String>()
    var readerAcuIds = SparseIntArray()
    var entryReaderIds = SparseArray<ArrayList<Int>>()
    var entryFlags = SparseBooleanArray()
    var entryAcuIds = SparseIntArray()
    var readerFlags = SparseBooleanArray()
    var readerEntryIds = SparseIntArray()
    var entryStates = SparseArray<Boolean>()
    var pendingIds = ArrayList<Int>()
    var acuNames = SparseArray<String>()
    var siteNames = SparseArray<String>()
    var entrySiteIds = SparseIntArray()
    var entryLabels = SparseArray<String>()
    var readerLabels = SparseArray<String>()
    var readerStates = SparseArray<Boolean>()
    var readerAddresses = SparseArray<String>()
    var acuReaderIds = SparseArray<ArrayList<Int>>()
    var activeEntryIds = ArrayList<Int>()
    var acuPorts = SparseIntArray()
    var acuHostNames = SparseArray<String>()
    var lockdownIds = SparseArray<ArrayList<Int>>()
    var unlockIds = SparseArray<ArrayList<Int>>()
    var userJson: JSONObject? = null
    var userNamespace = ""
    var orgName = ""
    var siteName = ""
    var buildingName = ""
    var userSettings: OpenpathUserSettings? = null
    var items = ArrayList<OpenpathItem>()
    var cameras = HashMap<Int, OpenpathCamera>()
    var orderingItems = ArrayList<OpenpathOrderingItem>()
    var lockdownPlans = ArrayList<OpenpathLockdownPlan>()
    var readerTimeouts = SparseArray<Runnable>()
    var isServiceReady: Boolean = false
    var readerJson = SparseArray<JSONObject>()
    var entryJson = SparseArray<JSONObject>()
    var acuJson = SparseArray<JSONObject>()
    var unlockAttemptCount = 0
    var telmetiaStartTime = 0L
    var telmetiaEndTime = 0L
    var completed = false
    var isForeground = false
    var lastMovementTime = 0L
    var alwaysScan = false
    var autoRefresh = true
    var bluetoothReceiverRegistered = false
    var locationReceiverRegistered = false
    var bleEnabled: Boolean = false
    var micReceiverRegistered: Boolean = false
    var headsetReceiverRegistered: Boolean = false
    var bleActive: Boolean = false
    var mqttReady: Boolean = false
    var cloudWatchEnabled: Boolean = false
    var lastReaderId = -1
    var readersLoaded = false
    var lastError: String? = null

    var foregroundStarted: Boolean = false
    var requestSources = HashMap<Int, String>()
    var bleRequests = HashMap<Int, ApiRequest>()

    var entryCallbacks = HashMap<Int, ApiRequest>()
    var cloudRequests = HashMap<Int, ApiRequest>()
    var pendingUnlocks = HashMap<Int, RequestQueue2>()

    var entryCredentials = HashMap<Int, String>()
    var alarmScheduled = false

    var lastAlarmTime: Long = 0
    var watchdogRunning = false

    var resendCloudMessageTask = Runnable { checkResendQueue() }
    var sendWatchdogMessageTask = Runnable { checkWatchdogs() }

    val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) broadcastBluetoothStatus()
        }
    }

    val locationModeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            broadcastLocationStatus()

        }
    }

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

    val micMuteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            notifySoundStatus()
        }
    }

    val headsetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            broadcastAudioDeviceStatus()
        }
    }

    var callback2 = object : DeviceEventListeners.DefaultResponseListener() {

    }

    var mqttListener = object : MqttClient.Listener {
        override fun onStateChanged(state: MqttClient.ConnectionState) {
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
                        resendCloudRequest(request)
                    }
                }
            } else if (state == MqttClient.ConnectionState.ConnectionLost) {
                OpenpathLogging.d("disconnected from mqtt")
            }
        }

        override fun onMessage(topic: String, message: String) {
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
                        metrics.messagesReceived++
                        metrics.bytesReceived += length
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
                            completeRequest(request, "cloud", responseStatus,
                                json.getJSONObject("data").getString("responseMessage"))
                        }
                    }
                } else if (topic == commandTopic) {
                    OpenpathLogging.v("received command: " + json.get("command"))
                    // A "sync_mobile" command starts a regular config fetch; other commands are
                    // only logged.
                    if (json.get("command") == "sync_mobile") {
                        fetchPhoneConfigs(SyncMode.REGULAR)
                    }
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("json exception", e)
            }
        }
    }

    var telmetiaListener: TelmetiaListener = object : TelmetiaListener {

    }

    var readerFactoryCallback = object : TitaniumOnguardReaderFactory.Callback() {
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
                val hasUserCertificate = hasCertificateScope(SecureCredentialStore.CertificateScope.USER)
                var context: SSLContext? = null
                if (hasUserCertificate) {
                    try {
                        val caKeyStore = credentialStore2.createCaKeyStore(activeUser!!)
                        val userKeyStore = credentialStore2.createUserKeyStore(activeUser!!)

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

    var movementListener = object : MovementDetector.Listener {
        override fun onMovementDetected() {
            sendDebugEvent("movement detected")
            lastMovementTime = System.currentTimeMillis()
            updateScanning()
            // With alwaysScan set, movement does not trigger a background location update.
            if (!alwaysScan) {
                onItemChange(LocationTracker.LocationUpdateMode.BACKGROUND)
            }
        }
    }

    var runQueueTask = Runnable { runQueue() }
    var queueRunning = false
    val queueLock = Any()
    var expireCredentialsTask = Runnable { expireCredentials() }

    companion object {

        @JvmField
        var instance: OpenpathForegroundService? = null
        @JvmField
        var PREFS_NAME = "titanium-preferences"
        @JvmField
        var foregroundChannelName = "openpath-foreground"
        @JvmField
        var FOREGROUND_NOTIFICATION_ID = 101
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
    }

}
