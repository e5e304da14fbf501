package com.norvevik.mobileaccesscore

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.util.SparseIntArray

import androidx.annotation.RequiresApi
import com.amazonaws.util.StringInputStream
import com.google.android.gms.flags.zza
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.LinkedList
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.HttpsURLConnection

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory

class OpenpathForegroundService : Service() {

    companion object {
        @JvmField
        var prefsName: String? = null

        /**
         * Returns true when an entry has completed its first unlock
         * (i.e., is not waiting for the first unlock).
         */
        @JvmStatic
        fun isEntryReady(entryId: Int, data: JSONObject?): Boolean? {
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
        fun allCameraIdsMatch(ids: ArrayList<ArrayList<String>>): Boolean {
            return try {
                val vmsCameraIds = ArrayList<String>()
                for (cameraIdList in ids) {
                    vmsCameraIds.add(zza.a(cameraIdList))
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
    }

    val stateLock = Any()

    /**
     * Status code and body text returned by callHeliumApi.
     */
    inner class HttpResult(
        val statusCode: Int,
        val body: String?
    )

    /**
     * batchId holds the entry or reader id the request targets, or -1 when there is none. It is
     * also part of the error-notification preference key.
     */
    inner class RequestQueue2(
        var action: String?,
        var kind: String?,
        var batchId: Int
    ) {
        val lock = Any()
        var requests = ArrayList<ApiRequest>()
    }

    var apiClient: RemoteApiClient? = null
    var accountId: String? = null
    lateinit var callbackHandler: Handler
    var tokenQueue: TokenQueue<String>? = null
    var pendingRunnable: Runnable? = null
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
    var credentialStore2: CredentialStore2? = null
    var readerManager: ReaderManager? = null
    var backgroundSoundPlayer: BackgroundSoundPlayer? = null
    var connectionWatcher: ConnectionWatcher? = null
    var pendingQueue: LinkedList<String>? = null
    var permissionChecker: PermissionChecker? = null
    var started = false
    var binder = LocalBinder()

    var activeUser: String? = null

    var readerAcuIds = SparseIntArray()

    /**
     * Entry ids reachable through each reader id.
     */
    var readerEntryIds = SparseArray<ArrayList<Int>>()

    /** ACU id of each entry id. */
    var commandStatus =
        SparseIntArray()

    var activeUserOpal = ""

    var currentUserOpal = ""

    var items = ArrayList<OpenpathItem?>()

    var acuConfigs = SparseArray<JSONObject>()

    var acuSettings = SparseArray<JSONObject>()

    /**
     * Unlock queues keyed by request id.
     */
    var pendingUnlocks = HashMap<Int?, RequestQueue2?>()

    var readerCredentials = HashMap<Int?, String?>()

    var isRunning = false
    var callback: Debouncer2.Callback<String> = Debouncer2.Callback<String> { data ->
        synchronized(
            stateLock
        ) {
            // The array must hold five elements in the parameter order of refreshEntryPermissions:
            // kind, usingId, acuId, instanceId, deviceId. Elements 1 to 3 must parse as ints.
            // Holding stateLock serializes this with statusCallback.
            refreshEntryPermissions(
                data[0],
                data[1].toInt(),
                data[2].toInt(),
                data[3].toInt(),
                data[4]
            )
        }
        null
    }

    val micMuteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            notifySoundStatus()
        }
    }

    var callback2: DeviceEventListeners.DefaultResponseListener =
        object : DeviceEventListeners.DefaultResponseListener() {
        }

    var statusCallback: BluetoothStatus.Callback =
        BluetoothStatus.Callback { data ->
            synchronized(
                stateLock
            ) {
                if (data[0] as Boolean) {
                    OpenpathLogging.d("Network connection changed")
                }
            }
            null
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
            val store = credentialStore2!!
            // The user is read now, so a change of activeUser before the background write does not
            // redirect the tokens.
            val user = activeUser
            // the tokens are written on a background thread
            val executor: ExecutorService =
                Executors.newSingleThreadExecutor(CredentialStore2.BackgroundThreadFactory())
            executor.submit(Runnable { store.saveTokensBatch(m, user) })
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
            val telmetiaPayload = credentialStore2!!.getCertificatePem(activeUser)
            return
        } catch (e: Exception) {
            OpenpathLogging.e("got error for cloud unlock", e)
        }

        unlockTelmetiaEntry(entryId, requestId, unlockType, "entry")
    }

    var geolocationService: LocationTokenGenerator? = null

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
                        proof = generator.generateToken(distance)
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
    fun callHeliumApi(baseUrl: String, path: String, request: HashMap<String, String>): HttpResult {
        val url = baseUrl + path
        OpenpathLogging.v("calling helium api $url")
        // The cast requires an https URL. A plain http URL fails with ClassCastException.
        val connection =
            FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection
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
        if (request.containsKey("body")) {
            val output = BufferedOutputStream(connection.outputStream)
            output.write(request["body"]!!.toByteArray())
            output.flush()
            output.close()
        } else {
            connection.connect()
        }
        val responseCode = connection.responseCode
        // Status 400 and above is read from the error stream, so error bodies are still returned.
        val input = if (responseCode < 400) connection.inputStream else connection.errorStream
        val reader = BufferedReader(InputStreamReader(input))
        val builder = StringBuilder()
        while (true) {
            // readLine drops line breaks, so a multi-line body comes back joined without
            // separators.
            val line = reader.readLine() ?: break
            builder.append(line)
        }
        reader.close()
        return HttpResult(responseCode, builder.toString())
    }

    var telmetiaService: TitaniumTelmetiaService? = null

    var telmetiaTokens: SparseArray<String?> = SparseArray<String?>()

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

    fun createActionIntent(alarmRequest: AlarmRequest): PendingIntent? {
        val btnIntent = Intent(alarmRequest.intentFilter)
        btnIntent.putExtra("action", alarmRequest.actionType)
        btnIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP /*1 << 29*/)

        // Disabling the service opens the app's launch activity. Every other action goes out as a
        // broadcast whose request code is the enum ordinal, which keeps each action's
        // PendingIntent distinct because extras do not count when PendingIntents are matched.
        if (alarmRequest == AlarmRequest.DISABLE_SERVICE) {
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

        val credentialManager = credentialStore2!!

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

        credentialStore2!!.addCaChain(username, caChain, CredentialStore2.CertificateScope.USER)

        val tokenStore = credentialStore2!!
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
            credentialStore2!!.addAwsIotCerts(usernameEnc, certificatePem)
            // The same PEM is stored both as AWS IoT certificates and as the AWS-scope CA chain.
            credentialStore2!!.addCaChain(usernameEnc, certificatePem, CredentialStore2.CertificateScope.AWS)
            credentialStore2!!.saveAwsConnectionData(usernameEnc, connectionData)
            credentialStore2!!.saveThingName(usernameEnc, thingName)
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
    fun onNotificationAction(alarmRequest: AlarmRequest) {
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
                    OpCodeText.getResultMessage(this.applicationContext, 2004, false),
                    OpCodeText.getResultMessage(this.applicationContext, 2004, true),
                    OpCodeText.getDescriptionMessage(this.applicationContext, null, null, false, 2004),
                    OpCodeText.getDescriptionMessage(this.applicationContext, null, null, true, 2004),
                    OpCodeText.getTipMessage(this.applicationContext, null, null, false, 2004),
                    OpCodeText.getTipMessage(this.applicationContext, null, null, true, 2004),
                    OpCodeText.getHelpUrl(2004, null)
                )
                return
            }
        }

        try {
            var telmetiaPayload = HashMap<String?, String?>()
            try {
                // If loading fails, the payload stays empty, so rightId and credentials are null.
                telmetiaPayload = credentialStore2!!.loadTelmetiaPayload(activeUser)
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
                OpCodeText.getResultMessage(this.applicationContext, 2005, false),
                OpCodeText.getResultMessage(this.applicationContext,  2005, true),
                OpCodeText.getDescriptionMessage(this.applicationContext, null, null, false, 2005),
                OpCodeText.getDescriptionMessage(this.applicationContext, null, null, true, 2005),
                OpCodeText.getTipMessage(this.applicationContext, null, null, false, 2005),
                OpCodeText.getTipMessage(this.applicationContext, null, null, true, 2005),
                OpCodeText.getHelpUrl(2005, null)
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
                    getUserApiToken(activeUser)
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
                watcher.shadowMessageCount++
                watcher.shadowBytesReceived += length
                // Item state is updated from the raw shadow before it is merged into the stored
                // settings. The merged result then replaces that ACU's settings.
                updateItemState(itemId, kind, shadow)
                val newData = ShadowMerger.merge(shadow, acuSettings[acuId])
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
}
