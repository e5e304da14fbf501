package com.norvevik.mobileaccesscore

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import android.util.SparseIntArray
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.crypto.NoSuchPaddingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Foreground service that keeps the reader and entry lookup tables, sends cloud requests over MQTT
 * with timeouts, queues BLE API requests and posts short-lived entry and reader notifications.
 */
class OpenpathForegroundService: Service() {

    public var mqttClient: MqttConnectionManager? = null
    public var connectionWatcher: UsageMetrics? = null
    public var logger: OpenpathLogging? = null
    public var apiClient: CloudApiClient? = null // web api used for unprovision calls
    public var permissionChecker: ScanPermissionCheck? = null
    public var accountId: String? = null
    public var geofenceManager: DeviceEventListeners? = null
    public var mobileId = 0
    public var credentialStore2: SecureCredentialStore? = null
    public var readerManager: BluetoothStatus? = null
    public var callbackThread2: HandlerThread? = null
    public var callbackHandler: Handler? = null
    public var workerHandler: Handler? = null


    /**
     * deviceId is the door id; queueBleRequest uses it together with apiName to detect duplicate
     * requests.
     */
    inner class BleApiRequest(var deviceId: Int, requestId:Int, timeout:Int) : HttpApiRequest(requestId, timeout)

    public var bluetoothQueue: Debouncer2<String>? = null
    public var debouncer: Debouncer2<String>? = null

    public var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null


    var readerNames: SparseArray<String> = SparseArray<String>() // The names of all readers tracked by this service
    /**
     * Keys are request ids and values are entry ids; getRequestIdsForEntries reads it this way.
     */
    var readerAcuIds: SparseIntArray = SparseIntArray()
    var entryNames: SparseArray<String> = SparseArray<String>() // The names of all entries tracked by this service
    var telmetiaTokens: SparseArray<String> = SparseArray<String>()

    public var activeUserOpal: String = ""

    public var telmetiaService: TitaniumTelmetiaService? = null
    public var ipAddresses = HashMap<Int, String>() // Lookup the ip address for each entry id
    public var isForeground = false // True when the app activity is part of foreground

    public var isRunning = false

    public var started = false

    public var scheduledTask: Runnable = Runnable { }

    /**
     * Keyed by request id. A queue's requests list is only changed while holding that queue's own
     * lock.
     */
    public var pendingUnlocks: HashMap<Int, RequestQueue2> =
        HashMap<Int, RequestQueue2>()
    inner class RequestQueue2(var action: String, var kind: String, var batchId: Int) {
        val lock = Object()
        var requests: ArrayList<ApiRequest> = ArrayList()
    }
    open inner class ApiRequest(var requestId: Int, var timeoutMillis: Int) {
        var timeoutTask: Runnable? = null
        var active = true
        var retryCount = 0
        var attemptCount = 0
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
                sendApiResponse(request, "cloud", -1, null)
            }
        }
    }

    public var pendingRunnable: Runnable? = null

    /**
     * Every value must be a BleApiRequest, because queueBleRequest casts each one while checking
     * for duplicates.
     */
    public var cloudActions: HashMap<Int, ApiRequest> = HashMap<Int, ApiRequest>()
    public var cloudRequests: HashMap<Int, ApiRequest> = HashMap<Int, ApiRequest>() // api requests sent to the cloud over mqtt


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
            if(Build.VERSION.SDK_INT >= 29) {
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
        val notificationPermissionSetting = if(Build.VERSION.SDK_INT >= 33) {
            if(permissionChecker.hasPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS)) {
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

    public var activeUser: String? = null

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
            keyStore = credentialStore2!!.loadKeyStore(opalUser)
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
            val privateKeyEntry = keyStore!!.getEntry("opKeyAlias-${opalUser}", null) as KeyStore.PrivateKeyEntry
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

        jwtBuilder.header.put("kid", jwtBuilder.kid)
        jwtBuilder.header.put("typ", "JWT")
        // The "ES384" header must stay paired with the SHA384withECDSA signature below.
        jwtBuilder.header.put("alg", "ES384")
        jwtBuilder.claims.put("iss", "titanium")
        jwtBuilder.claims.put("identityId", 123)
        // Times are in seconds, and the token expires 600 seconds after issue: iat 1000 gives exp
        // 1600. Each line reads the clock separately, so exp can be one second later than iat +
        // 600.
        jwtBuilder.claims.put("iat", System.currentTimeMillis() / 1000L)
        jwtBuilder.claims.put("exp", System.currentTimeMillis() / 1000L + 10 * 60)
        try {
            val sig = Signature.getInstance("SHA384withECDSA")
            sig.initSign(privateKey)
            sig.update(jwtBuilder.signingInput())
            signedJwt= jwtBuilder.build(sig.sign())
        } catch (e: Exception) {
            OpenpathLogging.e("could not get signed JWT, [exception] = ${e.message}")
        }
        return signedJwt


    }



    fun getUserApiToken(opalUser: String): String? {
        OpenpathLogging.v("getUserApiToken")
        val apiTokens = credentialStore2!!.loadApiTokens()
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
                    val telmetiaKeys = credentialStore2!!.loadTelmetiaCredentials(activeUser)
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

    inner class CloudRequest(requestId: Int, timeout: Int): ApiRequest(requestId, timeout) {
        var apiPath: String? = null
        var apiName: String? = null
        var payload: JSONObject? = null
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
        if(mqttClient!!.isConnected()) {
            try {
                val cert = credentialStore2!!.loadCertificate(activeUser)
                val caChain = credentialStore2!!.loadCaChain(activeUser)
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
                val auth = credentialStore2!!.signPayload(activeUser, request.payload!!.toString().replace("\\", ""))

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



    companion object {
        @JvmField
        var notificationChannelId: String? = null
        @JvmField
        var prefsName: String? = null

        /**
         * Returns "" when the shadow is null, when the path is missing or when the entry id key is
         * absent. currentEntryState takes precedence over schedule.current_state.
         */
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
        fun getLastSegment(opalUser: String?): String {
            if(opalUser == null) {
                return ""
            }
            val opUserSplit = opalUser.split(":").dropLastWhile { it.isEmpty() }
            return opUserSplit[opUserSplit.size - 1]
        }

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
    }

    /**
     * Keyed by the signed notification id from showItemNotification.
     */
    public var delayedTasks: SparseArray<Runnable> = SparseArray<Runnable>()

    inner class CancelNotificationTask(var reqId: Int) : Runnable {
        override fun run() {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if(nm != null) {
                nm.cancel(reqId)
            }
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


}
