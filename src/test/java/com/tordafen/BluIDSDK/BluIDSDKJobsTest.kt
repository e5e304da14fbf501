/*
 * Tests the BLE credential SDK's error reporting against a local test server and Robolectric's
 * Bluetooth, location and sensor shadows. setUp points the SDK's base URL setting at a fresh
 * server, grants scan and connect permissions, turns Bluetooth and location on and builds an
 * activity; each test then removes one of these or feeds a bad input to reach one error. The
 * helpers run in a fixed order: issueMobileCredential has the server issue a credential, login and
 * sync fetch it, and scan feeds scan results so a reader is known before transferCredential. A
 * null error means the call succeeded.
 */
package com.tordafen.BluIDSDK

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import com.google.gson.JsonParser
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.utils.Gestures
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import stubs.server.StandInServer

/**
 * The SDK's error rules under the BluBox jobs (the jobs themselves run from the app's screens in
 * BluboxJobsTest): refused sign-in and sync, no transfer without Bluetooth or a mobile credential, a
 * reader that drops the link, a scan without the Bluetooth permissions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluIDSDKJobsTest {
    private lateinit var server: StandInServer
    private lateinit var activity: Activity
    /**
     * The Lobby door from the server's store, acting as the reader that is scanned and receives
     * transfers; received records what reached it.
     */
    private lateinit var lobby: TestReader

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        // The base URL is written before any SDK is built, so every SDK request in the test goes
        // to this server.
        app.getSharedPreferences(BluSKYAPI.SETTINGS, 0).edit().putString(BluSKYAPI.BASE_URL, server.baseUrl()).commit()
        // scanningNeedsTheBluetoothPermissions denies BLUETOOTH_SCAN again after this grant.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setLocationEnabled(true)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        lobby = TestReader(server.store().find("bluidDoors", "name", "Lobby"))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * These getters query the store on every use; credentials and personId come from the account
     * whose users_id is "3021".
     */
    private val account get() = server.store().find("bluidAccounts", "users_id", "3021")
    private val credentials get() = UserCredentials(account.get("username").asString, account.get("password").asString)
    private val personId get() = account.get("personId").asString

    /**
     * Each call gives an SDK with no login, which the signed-out case relies on.
     */
    private fun newSdk() = BluIDSDK(BluIDSDK_Environment.QA, activity, DeviceStateObserver())

    /** The app's request for the resident's mobile credential (signed in as the resident). */
    private fun issueMobileCredential() {
        // Signs in to the app API, takes data.user.auth_token from the JSON reply and posts an
        // empty body to the credential endpoint with it as a bearer token; that response is closed
        // unread.
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        val login = http.newCall(Request.Builder().url(server.baseUrl() + "api/app/login")
            .post("""{"email":"maya.chen@baysidelofts.example","password":"resident-maya"}""".toRequestBody(json)).build()).execute()
        val token = JsonParser.parseString(login.body!!.string()).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("user").get("auth_token").asString
        http.newCall(Request.Builder().url(server.baseUrl() + "api/blubox/generate-mobile-credentials")
            .header("Authorization", "Bearer $token").post("".toRequestBody(json)).build()).execute().close()
    }

    /** Starts discovery and lets the readers be seen at the given signal strengths. */
    private suspend fun scan(sdk: BluIDSDK, vararg seen: Pair<TestReader, Int>): List<Device_Information> {
        val found = CopyOnWriteArrayList<ArrayList<Device_Information>>()
        // Discovery must return no error, and it must register exactly one scan callback, which
        // single() below enforces.
        assertNull(sdk.startDeviceDiscovery(ScanFilter(-80, 0)) { found.add(it) })
        val scanner = activity.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner
        val callback: ScanCallback = shadowOf(scanner).scanCallbacks.single()
        seen.forEach { (reader, rssi) -> callback.onScanResult(ScanSettingsAllMatches, reader.scanResult(rssi)) }
        // Two lists of the expected size: the later one was sent after every result was taken in.
        val inRange = seen.count { it.second >= -80 }
        // With lobby at -55, inRange is 1, so the loop waits up to 5 s for two one-item lists.
        withTimeout(5_000) { while (found.count { it.size == inRange } < 2) delay(20) }
        return found.last { it.size == inRange }
    }

    private suspend fun signedInWithCredential(): BluIDSDK {
        // The credential must exist on the server before sync, or the sync has no mobile
        // credential to fetch.
        issueMobileCredential()
        val sdk = newSdk()
        assertNull(sdk.login(credentials).error)
        assertNull(sdk.syncPersonCardsByID(personId, CredentialType.TordaFenMobile).error)
        return sdk
    }

    @Test
    fun signInAndSyncErrorsAreReported() = runBlocking {
        // A wrong password gets a 400 from the server, reported as SERVER_BAD_REQUEST with code
        // 400.
        val wrong = newSdk().login(UserCredentials(credentials.username, "not-the-password"))
        assertEquals(BluIDSDKErrorType.SERVER_BAD_REQUEST, wrong.error!!.type)
        assertEquals(400, wrong.error!!.code)

        val signedOut = newSdk()
        // Without a prior login, refreshing gives ACCESS_DENIED and syncing gives LOGIN_EXPIRED.
        assertEquals(BluIDSDKErrorType.ACCESS_DENIED, signedOut.refreshLogin().error!!.type)
        assertEquals(BluIDSDKErrorType.LOGIN_EXPIRED, signedOut.syncPersonCardsByID(personId).error!!.type)
    }

    @Test
    fun aSignedInSdkRefreshesItsLogin() = runBlocking {
        val sdk = newSdk()
        assertNull(sdk.login(credentials).error)

        assertNull(sdk.refreshLogin().error)
        // Two POST /token requests: one from login, one from the refresh.
        assertEquals(2, server.requests().count { it == "POST /token" })
    }

    @Test
    fun noTransferWithoutBluetoothOrMobileCredential() = runBlocking {
        val sdk = newSdk()
        sdk.login(credentials)
        // With Bluetooth on but no credential synced, the transfer fails with NOT_FOUND.
        assertEquals(BluIDSDKErrorType.NOT_FOUND, sdk.transferCredential(lobby.address)!!.type)

        shadowOf(activity.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(false)
        // Still with no credential, turning Bluetooth off changes the error to
        // BLUETOOTH_POWER_OFF, so the power check comes before the credential check; the reader
        // must receive nothing from either call.
        assertEquals(BluIDSDKErrorType.BLUETOOTH_POWER_OFF, sdk.transferCredential(lobby.address)!!.type)
        assertTrue(lobby.received.isEmpty())
    }

    @Test
    fun aReaderThatDropsTheLinkGivesAConnectFailure() = runBlocking {
        val sdk = signedInWithCredential()
        scan(sdk, lobby to -55)
        // Set after the scan so that only the transfer's connection drops, at its first command.
        lobby.dropOnFirstCommand = true

        // The timeout makes a transfer that never returns fail the test instead of hanging it.
        val error = withTimeout(10_000) { sdk.transferCredential(lobby.address) }

        assertEquals(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, error!!.type)
        assertNull(sdk.fetchAccessLogs())
    }

    @Test
    fun scanningNeedsTheBluetoothPermissions() = runBlocking {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)

        // Only the scan permission is denied; connect stays granted.
        val error = newSdk().startDeviceDiscovery(ScanFilter(-80, 0)) {}

        assertEquals(BluIDSDKErrorType.BLUETOOTH_UNAUTHORIZED, error!!.type)
    }

    @Test
    fun twistListeningStopsWhenTheActivityFinishes() {
        val gestures = Gestures(activity)
        // Registers the gestures object as a sensor listener before the activity finishes.
        gestures.twistGesture(arrayListOf())
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java)!!)
        activity.finish()

        // An accelerometer event after finish reaches any listener still registered; the test then
        // requires that none remains.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(0f, 0f, 0f)).build())

        assertFalse(sensors.hasListener(gestures))
    }

    private companion object {
        /**
         * Passed as the callback type to onScanResult; 1 is
         * ScanSettings.CALLBACK_TYPE_ALL_MATCHES.
         */
        const val ScanSettingsAllMatches = 1
    }
}
