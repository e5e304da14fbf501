package com.norvevik.mobileaccesscore

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import android.util.SparseBooleanArray
import app.feature.ReaderResponseCallback
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import org.json.JSONException
import org.json.JSONObject

class OpenpathForegroundService : Service() {

    companion object {
        var notificationChannelId: String? = null
    }

    var userAgent: String? = null
    var workerThread: HandlerThread? = null
    var callbackThread: HandlerThread? = null
    var callbackThread2: HandlerThread? = null
    lateinit var workerHandler: Handler
    var bluetoothQueue: Debouncer2<String>? = null
    var callbackHandler: Handler? = null
    var tokenQueue: Debouncer2<String>? = null
    var networkQueue: Debouncer2<String>? = null
    var pendingRunnable: Runnable? = null
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
    var logger: OpenpathLogging? = null
    lateinit var credentialStore2: SecureCredentialStore
    lateinit var readerManager: BluetoothStatus
    var geofenceManager: DeviceEventListeners? = null
    var motionDetector: MovementDetector? = null
    lateinit var connectionWatcher: UsageMetrics
    var geolocationService: GeolocationService? = null
    lateinit var permissionChecker: ScanPermissionCheck
    var started = false
    var binder = LocalBinder()
    var rssiThreshold = -80
    var activeUser: String? = null
    var autoUnlockEnabled = SparseBooleanArray()
    var entryNames = SparseArray<String>()
    var commandAcks = SparseArray<Boolean>()
    var configJson: JSONObject? = null
    var lockdownPlans: ArrayList<OpenpathLockdownPlan>? = ArrayList()
    var acuTokens: SparseArray<JSONObject> = SparseArray()
    var connecting = false
    var bleActive = false
    var cloudWatchEnabled = false
    var ipAddresses = HashMap<Int, String>()
    /**
     * Pending requests keyed by request id: BLE requests in cloudActions, Wi-Fi requests in
     * entryCallbacks, cloud requests in cloudRequests.
     */
    var cloudActions = HashMap<Int, ApiRequest>()
    var entryCallbacks = HashMap<Int, ApiRequest>()
    var cloudRequests = HashMap<Int, ApiRequest>()
    var entryCredentials = HashMap<Int, String>()

    var isRunning = false

    var bleCallback = BleCallbackHandler(this, 4)
    var statusCallback = StatusCallbackHandler(this, 2)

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
                    if (field.toLowerCase().startsWith("cn=")) {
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

        if (readerManager.isEnabled() && permissionChecker.hasPermissions(applicationContext)) {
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
                        val provider = reader.readerCallback as ServiceSecurityProvider
                        // A raw HTTP/1.1 request is built and sent over the reader's TLS session.
                        // Extra headers come after the defaults, so a repeated name produces a
                        // second header line rather than replacing the first.
                        var line = "POST ${apiName} HTTP/1.1\r\n" +
                                "Host: " + provider.getHost(reader.readerId) + "\r\n" +
                                "User-Agent: " + provider.getUserAgent() + "\r\n" +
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

                                reader.manager.sendData(reader.sessionIndex, encData, ReaderResponseCallback(reader))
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
            entryCallbacks.remove(request.requestId)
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
                .setContentTitle(entryName.substring(0, 1).toUpperCase() + entryName.substring(1) + " unlock failed with error " + "3-" + errorCode)
                .setContentText(getString(R.string.op_foreground_service_content_text))
                .setSmallIcon(resourceId)
                .setStyle(Notification.BigTextStyle().bigText(OpOpCodeTextPlaceholder.getDescriptionMessage(applicationContext, entryName, isProvisioningStale(), true, errorCode)))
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
    fun hasCaChain(scope: SecureCredentialStore.CertificateScope) : Boolean {
        try {
            when (scope) {
                SecureCredentialStore.CertificateScope.USER -> return credentialStore2.getCaCertChain(activeUser).size > 0
                SecureCredentialStore.CertificateScope.AWS -> return credentialStore2.getAwsCaCertChain(activeUser).size > 0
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

    inner class CloudTimeoutTask(private val entryId: Int) : Runnable {

        override fun run() {
            // The map key is the request id. Removing the request before finishRequest means a
            // late cancel or response finds nothing, and -1 with a null body reports the timeout.
            val request = cloudRequests[entryId] as CloudRequest?
            if (request != null) {
                OpenpathLogging.v("cloud api " + request.requestId + " " + request.apiName + " timed out for entry")
                cloudRequests.remove(entryId)
                finishRequest(this@OpenpathForegroundService, request, "cloud", -1, null )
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
                finishRequest(this@OpenpathForegroundService, request, "ble", -1, null)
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

    class RequestQueue2(var action: String, var kind: String, var batchId: Int) {
        val lock: Any = Any()
        var requests = ArrayList<ApiRequest>()
    }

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
            val request = entryCallbacks[entryId] as WifiApiRequest?
            if (request != null) {
                OpenpathLogging.v("wifi api " + request.requestId + " " + request.apiName + " timed out")
                entryCallbacks.remove(entryId)

                // send timeout event
                finishRequest(this@OpenpathForegroundService, request, "wifi", -1, null)
            }
        }
    }

    inner class WifiApiTask(private val request: WifiApiRequest) : Runnable {

        override fun run() {
            // Registration and the timeout happen only on the first run for a requestId. Unlike
            // BLE, the timeout is posted even when timeoutMillis is zero.
            if (!entryCallbacks.containsKey(request.requestId)) {
                val requestId = request.requestId
                val task = WifiTimeoutTask(requestId)
                request.timeoutTask = task
                entryCallbacks.put(requestId, request)
                workerHandler.postDelayed(task, request.timeoutMillis.toLong())
                System.currentTimeMillis()
            }

            // get ip address
            val ip = ipAddresses[request.networkId]
            OpenpathLogging.v("wifi api with ip $ip")

            // With no address known for networkId, nothing is sent. The request stays registered
            // until its timeout reports it.
            if (ip != null) {
                val context = securityProvider.createSslContext()
                if (context != null) {
                    try {
                        request.pending = false
                        var url = if ((ip.indexOf(':') < 0)) ("https://" + ip) else ("https://[" + ip + "]")
                        url += request.apiName
                        val con = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection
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

                        val stream = BufferedOutputStream(con.outputStream)
                        stream.write(request.body.toByteArray())
                        stream.flush()
                        stream.close()

                        val responseCode = con.responseCode
                        // Codes of 400 and above are read from errorStream, because
                        // HttpURLConnection's inputStream throws for them.
                        val responseStream = if (responseCode < 400) {
                            con.inputStream
                        } else {
                            con.errorStream
                        }
                        val inputStreamReader = InputStreamReader(responseStream)
                        val br = BufferedReader(inputStreamReader)
                        val sb = StringBuilder()

                        // readLine drops line breaks, so the response body is collected as one
                        // joined string.
                        while (true) {
                            val line = br.readLine() ?: break
                            sb.append(line)
                        }
                        br.close()

                        // log wifi API response
                        OpenpathLogging.v("wifi api response:")
                        lines = sb.toString().split("\n")
                        for (apiLine in lines) {
                            OpenpathLogging.v(apiLine)
                        }

                        entryCallbacks.remove(request.requestId)

                        // send response
                        finishRequest(this@OpenpathForegroundService, request, "wifi", responseCode, sb.toString())

                        // Only a completed exchange returns here. On IOException the request stays
                        // in entryCallbacks, so WifiTimeoutTask later reports it with code -1.
                        return
                    } catch (e: IOException) {
                        OpenpathLogging.e("wifi api failed", e)
                    }

                } else {
                    OpenpathLogging.e("unable to create ssl context")
                    finishRequest(this@OpenpathForegroundService, request, "wifi", -1, null)
                }
            }
        }
    }

    abstract class PlanTask(var plan: CommandRequest) : Runnable
}
