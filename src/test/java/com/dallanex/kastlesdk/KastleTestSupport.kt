package com.dallanex.kastlesdk

import android.app.Application
import android.os.Looper
import com.dallanex.kastlesdk.ble.KSBLEManager
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine
import com.dallanex.kastlesdk.ble.elevator.KSCallElevatorManager
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.pkoc.KSEncryptedPreferenceManager
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser
import com.dallanex.kastlesdk.services.network.KSVolleyWrapper
import com.google.gson.JsonObject
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts the Kastle SDK in a Robolectric application against the stand-in server: the SDK's
 * service base URL setting points at the server, and the SDK's singletons start fresh. With
 * initSdk = false the app starts the SDK itself (App.initializeDallanexSdk).
 */
class KastleTestSupport(val server: StandInServer, initSdk: Boolean = true) {
    val app: Application = RuntimeEnvironment.getApplication()

    /** What the SDK reported to the app's BLE failure callback. */
    val bleFailures = CopyOnWriteArrayList<KSBLEReaderErrorModel>()

    val cardholder: JsonObject get() = server.store().find("kastleCardholders", "CardHolderId", "1031")

    init {
        reset(app, server.baseUrl())
        if (initSdk) DallanexManager.getInstance().init(app) { bleFailures.add(it) }
    }

    /** Runs a service call and waits (running the main looper) until its callback has answered. */
    fun call(timeoutMs: Long = 20000, start: (KSServiceCallback) -> Unit): KSServiceResponse {
        val answers = CopyOnWriteArrayList<KSServiceResponse>()
        val callback = KSServiceCallback { answers.add(it) }
        start(callback)
        waitUntil(timeoutMs) { answers.isNotEmpty() }
        // some calls hold their callback weakly: keep it reachable until the answer came
        java.lang.ref.Reference.reachabilityFence(callback)
        return answers[0]
    }

    fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Validates the resident's e-mail and mobile number; the service issues a temporary PIN. */
    fun validateUser(): KSServiceResponse {
        val response = call { DallanexManager.getInstance().fetchServiceManagerInteractor().validateUser(KSValidateUser().apply {
            emailId = "omar.reyes@lakesidetowers.example"
            countryCode = "+1"
            mobileNumber = "3125550121"
        }, it) }
        if (response.error == null) waitUntil { Utils.getSecurityTokenFromPreference().isNotEmpty() }
        return response
    }

    fun registerWithPin(pin: String): KSServiceResponse = call {
        DallanexManager.getInstance().fetchServiceManagerInteractor().registerUserWithPin(KSRegisterUserWithPin().apply { temporaryPin = pin }, it)
    }

    /** The PIN the service sent the resident (kept on the cardholder by the stand-in). */
    fun issuedPin(): String = cardholder.get("TemporaryPin").asString

    /** Registers the device with the PIN the service issued. */
    fun register() {
        assertNull(validateUser().error)
        assertNull(registerWithPin(issuedPin()).error)
    }

    /**
     * Runs the work the SDK enqueued for one of its JobIntentServices, as the platform's job
     * runner would: the job must be pending with the JobScheduler.
     */
    fun runEnqueuedWork(jobId: Int, service: Class<out androidx.core.app.JobIntentService>, action: String, run: (androidx.core.app.JobIntentService, android.content.Intent) -> Unit) {
        val scheduler = app.getSystemService(android.app.job.JobScheduler::class.java)!!
        check(scheduler.getPendingJob(jobId) != null) { "no work enqueued for job $jobId" }
        val instance = org.robolectric.Robolectric.buildService(service).create().get()
        run(instance, android.content.Intent(action))
        scheduler.cancel(jobId)
    }

    /** The SDK's BLE data model loaded from its database, as its database job does after a refresh. */
    fun loadBleModel() = runEnqueuedWork(1001, com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService::class.java, "SETUP_BLE_MODEL") { s, i ->
        (s as com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService).onHandleWork(i)
    }

    fun refreshReaders(): KSServiceResponse = call { DallanexManager.getInstance().fetchServiceManagerInteractor().refreshReaderData(it) }

    companion object {
        /** The SDK's singletons start fresh and its service base URL setting points at the server. */
        fun reset(app: Application, baseUrl: String) {
            TestAndroidKeyStore.install()
            // JobIntentService keeps its work enqueuers (bound to the first test's JobScheduler) in a static map
            androidx.core.app.JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer")
                .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
            DallanexManager.sInstance = null
            com.dallanex.kastlesdk.logging.KSLogger.LogFile = null
            KSBLEManager.SInstance = null
            KSBLEServiceEngine.SInstance = null
            KSBLEServiceDataModel.SInstance = null
            KSCallElevatorManager.sInstance = null
            KSVolleyWrapper.mKSVolleyWrapper = null
            KSPKOCCredentialsManager.sInstance = null
            KSEncryptedPreferenceManager.sInstance = null
            app.getSharedPreferences(Utils.SERVICE_SETTINGS_PREFERENCES, 0).edit()
                .putString(Utils.SERVICE_BASE_URL_KEY, baseUrl).commit()
        }
    }
}

/**
 * The platform's "AndroidKeyStore" as the SDK's encrypted preferences use it (Robolectric has
 * none): an in-memory key store, and AES keys generated into it under the alias of their
 * KeyGenParameterSpec. When another test already installed a provider of that name, only the AES
 * key generator is added to it.
 */
object TestAndroidKeyStore {
    fun install() {
        val existing = java.security.Security.getProvider("AndroidKeyStore")
        if (existing == null) {
            java.security.Security.addProvider(KeyStoreProvider())
        } else if (existing.getService("KeyGenerator", "AES") == null) {
            existing.put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class KeyStoreProvider : java.security.Provider("AndroidKeyStore", 1.0, "AndroidKeyStore for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : java.security.KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): java.security.Key? = KEYS[alias]
        override fun engineGetCertificateChain(alias: String): Array<java.security.cert.Certificate>? = null
        override fun engineGetCertificate(alias: String): java.security.cert.Certificate? = null
        override fun engineGetCreationDate(alias: String): java.util.Date? = if (KEYS.containsKey(alias)) java.util.Date() else null
        override fun engineSetKeyEntry(alias: String, key: java.security.Key, password: CharArray?, chain: Array<java.security.cert.Certificate>?) { KEYS[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<java.security.cert.Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: java.security.cert.Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { KEYS.remove(alias) }
        override fun engineAliases(): java.util.Enumeration<String> = java.util.Collections.enumeration(KEYS.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = KEYS.containsKey(alias)
        override fun engineSize(): Int = KEYS.size
        override fun engineIsKeyEntry(alias: String): Boolean = KEYS.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: java.security.cert.Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }

    class AesGenerator : javax.crypto.KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256
        override fun engineInit(random: java.security.SecureRandom?) {}
        override fun engineInit(keysize: Int, random: java.security.SecureRandom?) { size = keysize }
        override fun engineInit(params: java.security.spec.AlgorithmParameterSpec, random: java.security.SecureRandom?) {
            val spec = params as android.security.keystore.KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) size = spec.keySize
        }

        override fun engineGenerateKey(): javax.crypto.SecretKey {
            val key = javax.crypto.KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey()
            java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.setKeyEntry(alias, key, null, null)
            return key
        }
    }

    private val KEYS = java.util.concurrent.ConcurrentHashMap<String, java.security.Key>()
}
