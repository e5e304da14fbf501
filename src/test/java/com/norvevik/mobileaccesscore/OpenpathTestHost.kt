/*
 * Sets up the process-wide state the SDK reads and records what the SDK reports. The init block
 * points the SDK's clients at the test server and registers a key store provider and a launcher
 * activity. start() brings up the service and calls init, and the helpers make the server calls
 * and provisioning the app would. Each test makes one host and must call stop() to shut down the
 * SDK, service and server. Callbacks land in RecordingHandler, where idleUntil polls them while
 * moving the looper's clock on, and generated keys go into a PKCS12 store shared by the whole
 * process.
 */
package com.norvevik.mobileaccesscore

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Date
import java.util.Enumeration
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.cert.jcajce.JcaX509v1CertificateBuilder
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import stubs.server.StandInServer

/**
 * The host of the SDK in the tests: the stand-in server the SDK's cloud settings point at, the
 * platform's AndroidKeyStore (which Robolectric lacks), a launcher activity, and the foreground
 * service started and bound the way OpenpathMobileAccessCore.init asks Android to.
 */
class OpenpathTestHost {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server choose a free port, which baseUrl() then carries.
     */
    val server: StandInServer = StandInServer.start(0)
    val events = RecordingHandler()
    lateinit var service: OpenpathForegroundService
    private lateinit var controller: ServiceController<OpenpathForegroundService>

    init {
        // The SDK's REST and broker clients are pointed at this server before any core starts; the
        // broker URL comes from the first openpathBrokers record.
        PulsarApi.baseUrl = server.baseUrl()
        ApiClient.baseUrl = server.baseUrl()
        MqttClient.brokerUrl = server.store().all("openpathBrokers")[0].get("url").asString
        // Security providers are global to the JVM and a host is made per test, so the provider is
        // added only while none by that name is installed.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStoreProvider())
        // Registers a launcher activity that answers an ACTION_MAIN and CATEGORY_LAUNCHER query,
        // so package manager lookups for the app's launcher find one.
        val launcher = ComponentName(app, Activity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Starts the service as Android would for init's startService and bindService, then inits. */
    fun start(): OpenpathMobileAccessCore {
        // Calling create and then startCommand, with flags 0 and start id 1, runs the service
        // lifecycle the way a startService call would.
        controller = Robolectric.buildService(OpenpathForegroundService::class.java).create().startCommand(0, 1)
        service = controller.get()
        // Binding to the service's component now connects to this instance's binder; this has to
        // be in place before init binds.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, OpenpathForegroundService::class.java), service.onBind(null))
        val core = OpenpathMobileAccessCore.getInstance()
        core.init(app, events)
        // init reports back asynchronously through onInit.
        idleUntil { events.initCount > 0 }
        return core
    }

    /** The setup token the app's server hands the signed-in resident, as OpenPathRepository asks for it. */
    fun setupToken(): String {
        // Issues a bearer token for user 4021 in the store, then registers device-1 as that user's
        // endpoint before asking for a token for it.
        val bearer = server.store().issueToken(server.store().find("users", "_id", "4021"))
        call("POST", "api/open_path/users", bearer, "{\"endpoint_id\":\"device-1\"}")
        return JSONObject(call("GET", "api/open_path/mobile_credentials_token?endpoint_id=device-1", bearer, null))
            .getJSONObject("data").getString("token")
    }

    /** Provisions the resident and switches to them, as OpenPathHelper does after onProvisionResponse. */
    fun provisionAndSwitch(core: OpenpathMobileAccessCore): String {
        core.provision("Rise", setupToken())
        // events.provision is not cleared here, so on a host that already received a provision
        // response, this wait returns the earlier one.
        val provision = idleUntil { events.provision }
        // An error response stops the test with its message, through check's
        // IllegalStateException.
        check(!provision.hasError()) { provision.error.message }
        core.switchUser(provision.user.opal)
        idleUntil { events.switchUser }
        return provision.user.opal
    }

    fun stop() {
        // The core and service exist only if start ran, while the server is always stopped.
        if (this::controller.isInitialized) {
            // The core is torn down before the service it bound to.
            OpenpathMobileAccessCore.getInstance().destroy()
            controller.destroy()
        }
        server.stop()
    }

    /**
     * Makes a plain HTTP call with the bearer and a JSON content type. A response status of 400 or
     * above makes getInputStream throw, which fails the setup step.
     */
    private fun call(method: String, path: String, bearer: String, body: String?): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $bearer")
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /**
     * All records the server keeps in the named collection.
     */
    fun records(collection: String): List<JsonObject> = server.store().all(collection)

    companion object {
        // Polls value for up to timeoutMs of wall clock time and returns its first result that is
        // neither null nor false. For a Boolean check that result is true; for an object check it
        // is the object itself.
        fun <T> idleUntil(timeoutMs: Long = 20_000, value: () -> T?): T {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // Delayed work on the SDK's own threads waits for the simulated clock: time moves on
                // with the wait.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                val v = value()
                if (v != null && v != false) return v
                if (System.currentTimeMillis() > end) throw AssertionError("not reached within $timeoutMs ms")
                // The real sleep lets other threads run between looper steps.
                Thread.sleep(20)
            }
        }
    }
}

/** Keeps what the SDK reports to the app. */
class RecordingHandler : OpenpathMobileAccessCore.OpenpathEventHandler {
    /**
     * Volatile, so values set on whichever thread the SDK calls back on are seen by the polling
     * test thread.
     */
    @Volatile var initCount = 0
    @Volatile var provision: OpenpathProvisionResponse? = null
    @Volatile var switchUser: OpenpathSwitchUserResponse? = null
    @Volatile var unprovision: OpenpathUnprovisionResponse? = null
    @Volatile var feedback: OpenpathResponse? = null
    @Volatile var items: ArrayList<OpenpathItem>? = null
    @Volatile var updatedItems: ArrayList<OpenpathItem>? = null
    /**
     * Each unlock response is kept in arrival order, in a list that tolerates appends while a test
     * reads it.
     */
    val unlocks = java.util.concurrent.CopyOnWriteArrayList<OpenpathRequestResponse>()

    override fun onInit() { initCount++ }
    override fun onProvisionResponse(response: OpenpathProvisionResponse) { provision = response }
    override fun onSwitchUserResponse(response: OpenpathSwitchUserResponse) { switchUser = response }
    override fun onUnprovisionResponse(response: OpenpathUnprovisionResponse) { unprovision = response }
    override fun onFeedbackResponse(response: OpenpathResponse) { feedback = response }
    /**
     * Keeps its own copy of the items, so later changes to the list passed in don't alter what was
     * recorded; ordering and cameras are not kept.
     */
    override fun onItemsSet(items: ArrayList<OpenpathItem>, ordering: ArrayList<OpenpathOrderingItem>, cameras: ArrayList<OpenpathCamera>) { this.items = ArrayList(items) }
    override fun onItemsUpdated(items: ArrayList<OpenpathItem>) { updatedItems = ArrayList(items) }
    override fun onUnlockResponse(response: OpenpathRequestResponse) { unlocks.add(response) }
    /**
     * The remaining callbacks are accepted and ignored.
     */
    override fun onNotificationStatusChanged(status: OpenpathNotificationStatus?) {}
    override fun onBluetoothError(response: OpenpathResponse?) {}
    override fun onSyncUserResponse(response: OpenpathSyncUserResponse?) {}
    @Deprecated("") override fun onEvent(event: JSONObject?) {}
    override fun onNotificationActionClicked(itemType: String?) {}
    override fun onBluetoothStatusChanged(status: OpenpathBluetoothStatus?) {}
    override fun onLocationStatusChanged(status: OpenpathLocationStatus?) {}
    override fun onBatteryOptimizationStatusChanged(ignored: Boolean) {}
    override fun onInternetStatusChanged(connected: Boolean) {}
    override fun onUserSettingsSet(settings: OpenpathUserSettings?) {}
    override fun onLockdownPlansSet(plans: ArrayList<OpenpathLockdownPlan>?) {}
    override fun onItemStatesUpdated(states: OpenpathItemState?) {}
    override fun onItemUnlockRequest(requestType: String?, itemId: Int, date: String?) {}
    override fun onSoundStatusChanged(soundStatus: OpenpathSoundStatus?) {}
    override fun onOverrideResponse(response: OpenpathRequestResponse?) {}
    override fun onRevertResponse(response: OpenpathRequestResponse?) {}
    override fun onRevertLockdownPlanResponse(response: OpenpathRequestResponse?) {}
    override fun onTriggerLockdownPlanResponse(response: OpenpathRequestResponse?) {}
    override fun onAudioDeviceStatusChanged(status: OpenpathAudioDeviceStatus?) {}
}

/**
 * The platform's "AndroidKeyStore" as the SDK uses it: an in-memory key store, and RSA key pairs
 * generated into it under the alias of their KeyGenParameterSpec with a self-signed certificate.
 */
class TestKeyStoreProvider : Provider("AndroidKeyStore", 1.0, "AndroidKeyStore for tests") {
    /**
     * Provider maps each service to a class name and creates it by reflection, so both nested
     * classes need public no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.RSA", Generator::class.java.name)
    }

    /**
     * Every instance works on the one shared backing store, so keys a generator wrote are visible
     * to any KeyStore opened on this provider.
     */
    class Store : KeyStoreSpi() {
        private val keys: KeyStore get() = backing
        /**
         * The caller's password is ignored; entries are always stored and read with the fixed
         * PASSWORD.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys.getKey(alias, PASSWORD)
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = keys.getCertificateChain(alias)
        override fun engineGetCertificate(alias: String): Certificate? = keys.getCertificate(alias)
        override fun engineGetCreationDate(alias: String): Date? = keys.getCreationDate(alias)
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = keys.setKeyEntry(alias, key, PASSWORD, chain)
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = keys.setKeyEntry(alias, key, chain)
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = keys.setCertificateEntry(alias, cert)
        override fun engineDeleteEntry(alias: String) = keys.deleteEntry(alias)
        override fun engineAliases(): Enumeration<String> = keys.aliases()
        override fun engineContainsAlias(alias: String): Boolean = keys.containsAlias(alias)
        override fun engineSize(): Int = keys.size()
        override fun engineIsKeyEntry(alias: String): Boolean = keys.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = keys.isCertificateEntry(alias)
        override fun engineGetCertificateAlias(cert: Certificate): String? = keys.getCertificateAlias(cert)
        /**
         * Store and load do nothing, so loading the AndroidKeyStore never resets its entries, and
         * they last for the whole process, across tests.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        /**
         * The key size is ignored; a generated key is always 2048 bits.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The alias comes from the KeyGenParameterSpec, and any other parameter type fails the
            // cast with a ClassCastException.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun generateKeyPair(): KeyPair {
            // Naming the SunRsaSign provider keeps this lookup from resolving back to this
            // provider's own RSA generator.
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
            val name = X500Name("CN=$alias")
            // A version 1 certificate with serial 1, issued by and to CN=alias and signed with the
            // new private key, valid from now for 86,400,000 ms, that is 24 hours.
            val holder = JcaX509v1CertificateBuilder(name, BigInteger.ONE, Date(), Date(System.currentTimeMillis() + 86_400_000L), name, pair.public)
                .build(JcaContentSignerBuilder("SHA256withRSA").build(pair.private))
            // Storing the key with its certificate chain lets getCertificate(alias) return the
            // public key, as the platform store does.
            backing.setKeyEntry(alias, pair.private, PASSWORD, arrayOf(JcaX509CertificateConverter().getCertificate(holder)))
            return pair
        }
    }

    companion object {
        private val PASSWORD = "test".toCharArray()
        /**
         * Loaded with null input so it starts empty and usable, since a KeyStore must be loaded
         * before any other call.
         */
        val backing: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }
    }
}
