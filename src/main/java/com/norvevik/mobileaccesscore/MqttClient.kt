/*
 * Keeps one MQTT connection over Paho's async client, either to an AWS IoT endpoint or to the
 * broker in brokerUrl. connect() checks the endpoint, chooses how to authenticate and starts an
 * asynchronous connect. connectListener, mqttCallback and disconnectListener post onConnect or
 * onDisconnected to the handler 200 ms later. onDisconnected closes the client, reports
 * ConnectionLost and, while wantConnected is set, posts reconnectRunnable to call connect() again.
 * The owner must set workerThread, handler and started before connect(), and without a per-user
 * certificate updateCredentials must come first.
 */
package com.norvevik.mobileaccesscore

import android.os.Handler
import android.os.HandlerThread

import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.util.StringUtils
import com.instacart.library.truetime.TrueTime

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.UUID

class MqttClient(
    private val service: OpenpathForegroundService,
    var listener: ConnectionListener,
    private val settings: CredentialStore
) {
    /**
     * Connected is reported by onConnect. ConnectionLost is reported on every pass through
     * onDisconnected, which includes intended disconnects and failed connect attempts.
     */
    enum class ConnectionState {
        Connected,
        ConnectionLost,
    }

    /**
     * onConnectionStateChanged comes from onConnect and onDisconnected. onMessageReceived is
     * called straight from mqttCallback.messageArrived with the payload decoded as UTF-8, not
     * posted to the handler.
     */
    abstract class ConnectionListener {
        abstract fun onConnectionStateChanged(state: ConnectionState)
        abstract fun onMessageReceived(topic: String, data: String)
    }

    companion object {
        /**
         * The broker to connect to instead of the AWS IoT endpoint of the credentials, with plain
         * MQTT and no websocket signing; null uses AWS IoT.
         */
        @JvmField
        var brokerUrl: String? = null

        /**
         * Checks only the dot-separated shape and not the prefix or region labels. For example,
         * "abc.iot.us-east-1.amazonaws.com" has 5 parts and passes. A 6-part host passes only if
         * it ends in "cn". A ":443" suffix makes the last label "com:443", which fails, so callers
         * strip the port first.
         */
        @Throws(IllegalArgumentException::class)
        fun validateEndpoint(endpointIn: String) {
            var ep = endpointIn

            // Trailing empty pieces are dropped, so a host ending in "." still counts as 5 parts.
            val parts = ep.split(".").dropLastWhile { it.isEmpty() }
            if (parts.size != 5 && parts.size != 6) {
                throw IllegalArgumentException("Bad endpoint format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]")
            }

            if (parts.size == 6 && !"cn".equals(parts[5], ignoreCase = true)) {
                throw IllegalArgumentException("Bad endpoint format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]")
            }

            if (!"iot".equals(parts[1], ignoreCase = true) ||
                !"amazonaws".equals(parts[3], ignoreCase = true) ||
                !"com".equals(parts[4], ignoreCase = true)
            ) {
                throw IllegalArgumentException("Bad endpoint format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]")
            }
        }

        /**
         * Strips any ":port" and validates the host, then looks up the region by the name in the
         * third label. Regions.fromName throws IllegalArgumentException for an unknown name, which
         * connect() catches.
         */
        fun regionFromEndpoint(endpointIn: String): Region {
            val endpoint = endpointIn.split(":")
            var ep = endpoint[0]
            validateEndpoint(ep)

            val parts = ep.split(".")
            return Region.getRegion(Regions.fromName(parts[2]))
        }
    }

    // the worker thread, its handler and the started flag are set up by the owner of this client
    val lock = Object()
    /**
     * stop() does nothing while this is false, and disconnect() returns early.
     */
    var started = false
    lateinit var workerThread: HandlerThread
    /**
     * Runs every delayed callback: reconnect, keep-alive, delay reset, and the 200 ms state posts.
     */
    lateinit var handler: Handler

    private val stats: UsageMetrics = UsageMetrics.instance

    /**
     * Wait before a reconnect that onDisconnected schedules. reconnect() sets it to 0, and
     * resetDelayRunnable restores 5000 one minute after a successful connect. A drop inside that
     * minute cancels the reset, so the delay stays 0.
     */
    private var reconnectDelayMs = 5000
    /**
     * Set before an attempt starts and cleared on success or in onDisconnected, so connect() never
     * starts a second client during an attempt.
     */
    var connecting = false

    /**
     * Set by connect() and reconnect() and cleared by disconnect(). onDisconnected schedules a
     * retry only while it is true.
     */
    private var wantConnected = false

    var hasCredentials = false
    /**
     * Either the credential endpoint with ":443" added by updateCredentials, or the certificate
     * endpoint read from settings.
     */
    private lateinit var endpoint: String
    private lateinit var endpointPrefix: String
    private lateinit var region: Region
    private var credentials: StaticCredentialsProvider? = null
    private var mqttClient: MqttAsyncClient? = null

    /**
     * disconnect() clears wantConnected first, so the onDisconnected that follows closes the
     * client without scheduling a retry. When there is no client, disconnect() has already called
     * onDisconnected, so the listener can get ConnectionLost twice.
     */
    fun stop() {
        synchronized(lock) {
            if (started) {
                OpenpathLogging.v("mqtt stop")
                disconnect()
                onDisconnected()
                OpenpathLogging.v("clearCredentials");
                hasCredentials = false
                credentials = null
                // Drops all pending posts, such as a delayed onDisconnected or reconnect, before
                // the thread quits.
                handler.removeCallbacksAndMessages(null)
                workerThread.quit()
                started = false
            }
        }
    }

    /**
     * Does nothing if an attempt is running, the client is connected, or there are neither
     * credentials nor a certificate. wantConnected is still set in those cases.
     */
    @Synchronized
    fun connect() {
        OpenpathLogging.v("connect")
        wantConnected = true

        val useCert = settings.hasIotCert(service.activeUser)
        if (!connecting && !isConnected && (hasCredentials || useCert)) {
            // A queued retry would otherwise start a second attempt once this one finishes.
            handler.removeCallbacks(reconnectRunnable)

            // With a certificate the thing name is the client id. Otherwise each attempt gets a
            // new random id.
            val clientId = if (useCert) {
                settings.loadThingName(service.activeUser)
            } else {
                UUID.randomUUID().toString()
            }

            if (useCert) {
                endpoint = settings.getAwsEndpoint(service.activeUser)
            }

            OpenpathLogging.v("connecting with client id $clientId to $endpoint")
            connecting = true

            // This local shadows the field. this.endpoint below still holds the ":443" form.
            val endpoint = endpoint.split(":")
            val ep = endpoint[0]

            try {
                validateEndpoint(ep)

                endpointPrefix = ep.split(".")[0]

                region = regionFromEndpoint(this.endpoint)
            } catch (e: IllegalArgumentException) {
                OpenpathLogging.e("connect error", e)
                connecting = false
                return
            }

            // Rebuilds the host from its parts. For example, prefix "abc" with region us-east-1
            // (domain "amazonaws.com") gives "abc.iot.us-east-1.amazonaws.com".
            val serviceEndpoint = String.format("%s.iot.%s.%s", endpointPrefix, region.name, region.domain)

            val opts = MqttConnectOptions()
            opts.isCleanSession = true
            // 1200 s matches the 1,200,000 ms period of keepAliveRunnable.
            opts.setKeepAliveInterval(1200) // keep alive maintained by calling checkPing
            // Retries come from onDisconnected instead.
            opts.isAutomaticReconnect = false

            if (brokerUrl != null) {
                // the configured broker takes plain MQTT
            } else if (useCert) {
                // certificate
                opts.socketFactory = settings.createSslSocketFactory(service.activeUser)
            } else {
                // Signing uses TrueTime's network time when it initialises and falls back to the
                // device clock if not. The call runs synchronously while this method holds its
                // lock.
                var eventTime = System.currentTimeMillis()
                try {
                    TrueTime.build().withServerResponseDelayMax(3000).initialize()
                    eventTime = TrueTime.now().time
                } catch (e: IOException) {
                    OpenpathLogging.v("true time failed to init", e)
                }

                val signer = WebSocketUrlSigner("iotdata")
                val signedUrl = signer.sign(this.endpoint, credentials!!.getCredentials(), eventTime)
                // Paho uses serverURIs in place of the URI passed to the constructor, so the
                // signed URL is the one dialled.
                opts.serverURIs = arrayOf(signedUrl)
            }

            try {
                // Plain TLS only with a certificate and the feature flag on. Everything else goes
                // over websockets, and both use port 443.
                val proto = if (useCert && CloudFeatureFlags.ALNP_AWS.isEnabled()) {
                    "ssl://"
                } else {
                    "wss://"
                }

                val client = MqttAsyncClient(
                    brokerUrl ?: "$proto$serviceEndpoint:443",
                    clientId,
                    MemoryPersistence()
                )
                mqttClient = client
                client.setCallback(mqttCallback)
                // The result arrives in connectListener. The attempt is counted before it is
                // known.
                client.connect(opts, null, connectListener)
                stats.oniotConnectionAttempt()
            } catch (e: NullPointerException) {
                OpenpathLogging.e("connect error", e)
                onDisconnected()
            } catch (e: MqttException) {
                OpenpathLogging.e("connect error", e)
                onDisconnected()
            }
        }
    }

    /**
     * This connected path passes no listener, so it does not trigger onDisconnected itself. stop()
     * calls onDisconnected afterwards.
     */
    @Synchronized
    fun disconnect() {
        OpenpathLogging.v("disconnect")
        wantConnected = false
        // Before the owner has started the client there is no connection and no handler yet.
        if (!started) return
        mqttClient?.let {
            try {
                if (it.isConnected) {
                    OpenpathLogging.v("disconnecting from mqtt")
                    it.disconnect()
                } else {
                    onDisconnected()
                }
            } catch (e: MqttException) {
                OpenpathLogging.e("disconnect error", e)
                onDisconnected()
            }
        } ?: run {
            onDisconnected()
        }
    }

    val isConnected: Boolean
        get() = mqttClient?.isConnected == true

    /**
     * Sends at QoS 0 without retain. It is silently dropped when not connected, and the statistic
     * counts characters, not bytes.
     */
    fun publish(topic: String, message: String) {
        var log = message
        // Messages carrying a PEM certificate field are not written to the log.
        if (message.isNotEmpty() && message.contains("\"certificate\":\"-----BEGIN CERTIFICATE-----")) {
            log = "message redacted"
        }
        OpenpathLogging.v("publish $topic $log")

        if (isConnected) {
            stats.totalMqttDataSent += message.length
            try {
                mqttClient!!.publish(topic, message.toByteArray(StringUtils.UTF8), 0, false)
            } catch (e: MqttException) {
                OpenpathLogging.e("publish error", e)
            }
        }
    }

    /**
     * QoS 0, and subscribeListener only logs the result. Clean sessions discard subscriptions, so
     * each Connected needs fresh subscribe calls.
     */
    fun subscribe(topic: String) {
        OpenpathLogging.v("subscribe $topic")

        if (isConnected) {
            try {
                mqttClient!!.subscribe(topic, 0, null, subscribeListener)
            } catch (e: MqttException) {
                OpenpathLogging.e("subscribe error", e)
            }
        }
    }

    private var subscribeListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken) {
            OpenpathLogging.v("mqtt subscribe successful")
        }

        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
            OpenpathLogging.v("mqtt subscribe failed", exception)
        }
    }

    private fun onConnect() {
        listener.onConnectionStateChanged(ConnectionState.Connected)
    }

    /**
     * Shared teardown for stop, disconnect, reconnect, failed connects and lost connections. For
     * example, after reconnect() the retry is posted at once; otherwise it waits 5000 ms.
     */
    private fun onDisconnected() {
        OpenpathLogging.v("disconnected")
        stats.ondisconnected()
        connecting = false

        handler.removeCallbacks(resetDelayRunnable)
        handler.removeCallbacks(keepAliveRunnable)
        handler.removeCallbacks(reconnectRunnable)

        mqttClient?.let {
            try {
                it.close()
                mqttClient = null
            } catch (e: MqttException) {
                OpenpathLogging.v("error closing client", e)
            }
        }

        listener.onConnectionStateChanged(ConnectionState.ConnectionLost)
        if (wantConnected) {
            OpenpathLogging.v("reconnecting in $reconnectDelayMs")
            if (reconnectDelayMs == 0) {
                handler.post(reconnectRunnable)
            } else {
                handler.postDelayed(reconnectRunnable, reconnectDelayMs.toLong())
            }
        }
    }

    /**
     * On success it schedules the delay reset at 60 s and the first ping at 20 minutes, then
     * reports Connected after 200 ms.
     */
    private var connectListener: IMqttActionListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken) {
            OpenpathLogging.v("mqtt connect successful")
            connecting = false
            handler.postDelayed(resetDelayRunnable, 60000)
            handler.postDelayed(keepAliveRunnable, 20 * 60000)
            handler.postDelayed({ onConnect() }, 200)
        }

        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
            OpenpathLogging.e("mqtt connection failed", exception)

            // the result of this check is not used
            val errorMessage = exception.message!!.lowercase()
            errorMessage.contains("incorrect upgrade")

            // The teardown closes the failed client and retries after reconnectDelayMs while
            // wantConnected holds.
            handler.postDelayed({ onDisconnected() }, 200)
        }
    }

    /**
     * Sets the delay to 0 and wantConnected to true, so the teardown leads straight into
     * connect(). A connected client disconnects asynchronously, and disconnectListener posts the
     * teardown on success or failure.
     */
    @Synchronized
    fun reconnect() {
        OpenpathLogging.v("reconnect")
        reconnectDelayMs = 0
        wantConnected = true
        mqttClient?.let {
            try {
                if (it.isConnected) {
                    OpenpathLogging.v("disconnecting from mqtt")
                    it.disconnect(null, disconnectListener)
                } else {
                    onDisconnected()
                }
            } catch (e: MqttException) {
                OpenpathLogging.e("disconnect error", e)
                onDisconnected()
            }
        } ?: run {
            onDisconnected()
        }

    }

    private var disconnectListener: IMqttActionListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken) {
            OpenpathLogging.v("mqtt disconnect successful")
            handler.postDelayed({ onDisconnected() }, 200)
        }

        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
            OpenpathLogging.v("mqtt disconnect failed")
            handler.postDelayed({ onDisconnected() }, 200)
        }
    }

    private val reconnectRunnable = Runnable { connect() }

    /**
     * Pings every 20 minutes and stops rescheduling once disconnected. onDisconnected also cancels
     * it.
     */
    private val keepAliveRunnable = object : Runnable {
        override fun run() {
            OpenpathLogging.v("keep alive $isConnected")
            if (isConnected) {
                try {
                    mqttClient!!.checkPing(null, null)
                } catch (e: MqttException) {
                    OpenpathLogging.e("keep alive exception", e)
                }
                handler.postDelayed(this, 1200000)
            }
        }
    }

    private val resetDelayRunnable = Runnable {
        reconnectDelayMs = 5000
    }

    /**
     * Takes effect on the next connect() and does not reconnect. For example,
     * "abc.iot.us-east-1.amazonaws.com" is stored as "abc.iot.us-east-1.amazonaws.com:443".
     */
    fun updateCredentials(endpoint: String, credentials: StaticCredentialsProvider) {
        OpenpathLogging.v("updateCredentials");
        this.endpoint = "$endpoint:443"
        this.credentials = credentials
        hasCredentials = true
    }

    private val mqttCallback: MqttCallback = object : MqttCallback {
        override fun connectionLost(cause: Throwable) {
            OpenpathLogging.v("mqtt connection lost", cause)
            // Paho's automatic reconnect is off, so this post is what starts a retry.
            handler.postDelayed({ onDisconnected() }, 200)
        }

        @Throws(Exception::class)
        override fun messageArrived(topic: String, message: MqttMessage) {
            try {
                val jsonString = String(message.payload as ByteArray, charset("UTF-8"))
                // Counts characters of the decoded text.
                stats.totalMqttDataReceived += jsonString.length
                listener.onMessageReceived(topic, jsonString)
            } catch (e: UnsupportedEncodingException) {
                OpenpathLogging.e("encoding error in mqtt callback", e)
            } catch (ex: Exception) {
                OpenpathLogging.e("error in mqtt callback", ex)
            }
        }

        // Publishes are QoS 0 and nothing waits on delivery.
        override fun deliveryComplete(token: IMqttDeliveryToken) {}
    }
}
