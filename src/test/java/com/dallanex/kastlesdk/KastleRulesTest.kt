package com.dallanex.kastlesdk

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.net.ConnectivityManager
import com.dallanex.kastlesdk.ble.KSBLEService
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.permission.KSPermission
import com.dallanex.kastlesdk.services.api.KSBuildingEntryExitApi
import com.dallanex.kastlesdk.services.api.KSCallElevatorApi
import com.dallanex.kastlesdk.services.api.KSOfflineLockInfoApi
import com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringGattCallback
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourDataCommand
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothGatt
import stubs.server.StandInServer
import java.util.concurrent.CopyOnWriteArrayList

/** The rules and error paths the Kastle jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KastleRulesTest {
    /**
     * A new server and support object per test; the support's constructor resets the SDK
     * singletons and points the service base URL at this server.
     */
    private lateinit var server: StandInServer
    private lateinit var kastle: KastleTestSupport

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        kastle = KastleTestSupport(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A getter, so each use fetches the interactor from the current DallanexManager instance,
     * which reset replaces between tests.
     */
    private val services get() = DallanexManager.getInstance().fetchServiceManagerInteractor()

    /** Before scanning the SDK names every permission still missing, in the order the app asks for them. */
    @Test
    fun startingBleNamesTheMissingPermissionsThenStartsTheService() {
        kastle.register()
        val first = InitResult().also { DallanexManager.getInstance().initBLE(it) }
        // single() also asserts that code 2 is the only failure reported; it is the overload that
        // delivers the permission list.
        assertEquals(2, first.failures.single().first)
        val missing = first.permissions.map { it.permission }
        // Only android. permissions other than POST_NOTIFICATIONS are compared, so other entries
        // and the notification permission may sit anywhere in the list, while the listed ones must
        // appear in exactly this order.
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACTIVITY_RECOGNITION), missing.filter { it.startsWith("android.") && it != Manifest.permission.POST_NOTIFICATIONS })
        // READ_PHONE_STATE is requested but marked optional, while BLUETOOTH_SCAN is mandatory.
        assertFalse(first.permissions.single { it.permission == Manifest.permission.READ_PHONE_STATE }.isMandatoryPermission)
        assertTrue(first.permissions.single { it.permission == Manifest.permission.BLUETOOTH_SCAN }.isMandatoryPermission)
        // With a condition that is already true, waitUntil skips its loop and idles the main
        // looper once, so any posted start request would have run before the check that none was
        // made.
        kastle.waitUntil { true }
        assertNull(shadowOf(kastle.app).peekNextStartedService())

        shadowOf(kastle.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        // Exact alarms, an enabled adapter and enabled location are granted along with the
        // permissions; with all of them in place initBLE reports one success and no failures.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(kastle.app.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(kastle.app.getSystemService(android.location.LocationManager::class.java)!!).setLocationEnabled(true)
        val second = InitResult().also { DallanexManager.getInstance().initBLE(it) }
        assertEquals(1, second.successes)
        assertTrue(second.failures.isEmpty())
        // The service start is recorded only later, so the test waits for it.
        kastle.waitUntil { shadowOf(kastle.app).peekNextStartedService() != null }
        assertEquals(KSBLEService::class.java.name, shadowOf(kastle.app).nextStartedService.component!!.className)
    }

    /** A user who is not registered cannot start BLE: code 1, which the app answers with a new sign-in. */
    @Test
    fun startingBleRefusesAnUnregisteredUser() {
        // No register() here, so the SDK has no registered user.
        val result = InitResult().also { DallanexManager.getInstance().initBLE(it) }
        assertEquals(1, result.failures.single().first)
        // The expected description is the app's string resource, not literal text.
        assertEquals(kastle.app.getString(R.string.error_message_init_ble_user_unauthorized), result.failures.single().second)
    }

    /** An e-mail address that is not one is refused by the SDK (9004) without asking the service. */
    @Test
    fun validationRefusesAnInvalidEmailLocally() {
        // The e-mail has no @ or domain, and the empty request log shows the refusal came before
        // any network call.
        val response = kastle.call { services.validateUser(KSValidateUser().apply { emailId = "omar.reyes"; countryCode = "+1"; mobileNumber = "3125550121" }, it) }
        assertEquals(9004, response.error.code)
        assertTrue(server.requests().isEmpty())
    }

    /** An address the service does not know comes back with the service's reason. */
    @Test
    fun validationPassesOnTheServicesRefusal() {
        val response = kastle.call { services.validateUser(KSValidateUser().apply { emailId = "someone@elsewhere.example"; countryCode = "+1"; mobileNumber = "3125550199" }, it) }
        assertEquals(9002, response.error.code)
        assertEquals("No Kastle user matches this e-mail address and mobile number.", response.error.description)
    }

    /** Without a mobile number the SDK sends its placeholder number with +1, and the e-mail alone identifies the user. */
    @Test
    fun validationWithoutAMobileNumberUsesThePlaceholder() {
        val response = kastle.call { services.validateUser(KSValidateUser().apply { emailId = "omar.reyes@lakesidetowers.example" }, it) }
        assertNull(response.error)
        assertTrue(kastle.cardholder.has("TemporaryPin"))
    }

    /** Without a stored token the SDK answers 9003 itself; a token the service no longer honours also gives 9003. */
    @Test
    fun authorizationNeedsATokenTheServiceHonours() {
        // Nothing is registered yet, so no token is stored and no request goes out.
        assertEquals(9003, kastle.call { services.validateAuthorizedUser(it) }.error.code)
        assertTrue(server.requests().isEmpty())

        kastle.register()
        // Setting Registered to false in the server store makes the service refuse the token it
        // issued, so both the validation and the reader refresh give 9003.
        kastle.cardholder.add("Registered", JsonPrimitive(false))
        assertEquals(9003, kastle.call { services.validateAuthorizedUser(it) }.error.code)
        assertEquals(9003, kastle.refreshReaders().error.code)
    }

    /** Without a token and offline, a call answers once, with its token error only. */
    @Test
    fun callsWithoutTokenOfflineAnswerOnce() {
        // A null active network puts the device offline.
        shadowOf(kastle.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val answers = CopyOnWriteArrayList<Int>()
        // Each call's answers are collected, and the list must hold exactly one code, so a second
        // answer for the missing network would fail the test.
        KSBuildingEntryExitApi(KSBuildingEntryExit()) { answers.add(it.error.code) }.executeRequest()
        assertEquals(listOf(9003), answers)
        answers.clear()
        // The offline lock query on an empty request likewise answers exactly once, with 9004.
        KSOfflineLockInfoApi(KSOfflineLockNetworkRequest()) { answers.add(it.error.code) }.executeRequest()
        assertEquals(listOf(9004), answers)
    }

    /** A registered user's offline lock query carries the token: the service answers, not refuses. */
    @Test
    fun offlineLockInfoIsSentWithTheToken() {
        kastle.register()
        val response = kastle.call { DallanexManager.getInstance().fetchInternalServiceManagerInteractor().offlineLockInfo(KSOfflineLockNetworkRequest().apply { serialNumber = "L1"; instId = 1 }, it) }
        assertEquals("No offline lock information for this reader.", response.error.description)
    }

    /** A touring data chunk, CRC or length frame the lock's link refuses six times fails the command instead of counting as sent. */
    @Test
    fun touringFramesTheLinkRefusesFailTheCommand() {
        val device = kastle.app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        val gatt = ShadowBluetoothGatt.newInstance(device)
        // Every characteristic write on this GATT returns busy, so each frame write keeps failing
        // through the retries.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY)
        val service = BluetoothGattService(KSTelmetiaTouringDataModel.UUID_DATA_TRANSACTION_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        // The data characteristic takes writes without response while CRC and length take
        // acknowledged writes, covering the three write paths the command uses.
        service.addCharacteristic(BluetoothGattCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        listOf(KSTelmetiaTouringDataModel.UUID_RX_CRC_CHARACTERISTIC, KSTelmetiaTouringDataModel.UUID_RX_LENGTH_CHARACTERISTIC).forEach {
            service.addCharacteristic(BluetoothGattCharacteristic(it, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        }
        // The command's writes go through this singleton's service and GATT.
        KSTelmetiaTouringDataModel.getInstance().apply { dataService = service; bluetoothGatt = gatt }
        // Gives each of the three writes a buffer to send.
        val command = KSTelmetiaTourDataCommand(emptyList()).apply { mDataBytes = ByteArray(10); mCRCBytes = ByteArray(2); mCommandLengthBytes = ByteArray(20) }
        try {
            assertThrows(IllegalStateException::class.java) { command.writeData() }
            assertThrows(IllegalStateException::class.java) { command.writeCRC() }
            assertThrows(IllegalStateException::class.java) { command.writeCommandLength() }
        } finally {
            // Clearing the singleton keeps this GATT and service from reaching later tests.
            KSTelmetiaTouringDataModel.sInstance = null
        }
    }

    /** Touring credentials fetched again replace a reader's security tokens instead of keeping the old ones beside them. */
    @Test
    fun touringCredentialsFetchedAgainReplaceTheReadersTokens() {
        // Builds a credentials answer for reader 7 holding a single security token.
        fun fetched(token: String) = KSTelmetiaTourCredentialsData().apply {
            credentialData = listOf(KSTelmetiaCredentialData().apply {
                readerId = 7
                securityTokenDataList = listOf(KSTelmetiaSecurityTokenData().apply { readerId = 7; telmetiaSecurityToken = token })
            })
        }
        // Two fetches in a row; afterwards reader 7 must hold only the second token.
        KSTelmetiaTouringUtil.executeRequestQueue(fetched("old"))
        KSTelmetiaTouringUtil.executeRequestQueue(fetched("new"))
        val db = KSDatabaseUtil.getDatabaseInstance(kastle.app)
        try {
            assertEquals(listOf("new"), KSDatabaseUtil.getTelmetiaTouringDataByReaderId(db, 7).securityTokenDataList.map { it.telmetiaSecurityToken })
        } finally {
            // Closed in finally so that a failed assertion does not leave the database open for
            // later tests.
            KSDatabaseUtil.closeDatabase(db)
        }
    }

    /** A lock that still does not name its serial once the authentication retries are spent fails the session as unauthenticated. */
    @Test
    fun touringAuthenticationWithoutTheLockSerialFailsOnceRetriesAreSpent() {
        val device = kastle.app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        KSTelmetiaTouringDataModel.getInstance().apply {
            setBLEDevice(KSBLETelmetiaDevice().apply { serialNumber = "5A17" }); setReaderData(KSReaderNetworkData())
        }
        // The callback's counters are set directly to the state the test describes rather than
        // being reached through a session.
        val callback = KSTelmetiaTouringGattCallback().apply { mRxDestination = 4; mAuthCommandWritten = 2 }
        val answer = BluetoothGattCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_DATA_CHARACTERISTIC, 0, 0)
        answer.setValue(byteArrayOf(1, 2))
        try {
            callback.onCharacteristicChanged(ShadowBluetoothGatt.newInstance(device), answer)
            // The failure is read from the touring manager singleton, so that singleton is cleared
            // in finally too.
            assertEquals(3, KSTelmetiaTouringManager.getInstance().mErrorCode)
        } finally {
            KSTelmetiaTouringDataModel.sInstance = null
            KSTelmetiaTouringManager.sInstance = null
        }
    }

    /** A cardholder without cards still registers: the answer carries no card details. */
    @Test
    fun registrationOfACardholderWithoutCardsSucceeds() {
        // Removes cardholder 1031's cards from the store before registration, so the answer
        // carries no card details.
        server.store().remove("kastleCards") { it.get("CardHolderId").asString == "1031" }
        kastle.register()
        // Success is read from the stored registration flag.
        assertTrue(KSAppPreference.isRegisterUser())
    }

    /** An elevator call needs a registered user (9003/9013) and both floors (9004). */
    @Test
    fun elevatorCallRules() {
        val floor = KSElevatorFloor().apply { floorId = 1082; floorNumber = 12; buttonLabel = "12" }
        val beacon = KSBeaconNetworkData().apply { floorId = 1081; floorNumber = 1; buildingId = 1071 }
        // Before registration the call fails on the missing token.
        assertEquals(9003, kastle.call { KSCallElevatorApi(beacon, floor, it).executeRequest() }.error.code)
        kastle.register()
        // With no beacon the call is refused as missing input; the final count of one stored call
        // shows that the refused calls never reached the server's store.
        assertEquals(9004, kastle.call { KSCallElevatorApi(null, floor, it).executeRequest() }.error.code)
        assertNull(kastle.call { KSCallElevatorApi(beacon, floor, it).executeRequest() }.error)
        assertEquals(1, server.store().all("kastleElevatorCalls").size)
    }

    /** The service's own error code replaces the SDK's generic one; the service base URL is a setting. */
    @Test
    fun serviceErrorCodeAndBaseUrl() {
        val error = Utils.prepareError(9002, "x")
        // The code prepareError set, 9002, is overwritten with 9010.
        Utils.setAPIErrorCode(error, 9010)
        assertEquals(9010, error.code)
        // The host part of the built-in URL is swapped for the base URL from settings, and the
        // path and query are kept.
        assertEquals(server.baseUrl() + "Sdk/api/Heartbeat?dateTime=1", Utils.getServiceUrl("https://www.access.example/Sdk/api/Heartbeat?dateTime=1"))
        // A number with parentheses and a dash passes, one written with its country code fails,
        // and three digits fail.
        assertTrue(Utils.isMobileNumberValid("(312) 555-0121", "+1"))
        assertFalse(Utils.isMobileNumberValid("+1 312 555 0121", "+1"))
        assertFalse(Utils.isMobileNumberValid("555", "+1"))
        assertTrue(KSRegisterUserWithPinApi.isResidentialModeSupported(0x41))
        assertFalse(KSRegisterUserWithPinApi.isResidentialModeSupported(0x3F))
    }

    /** The reader kind is the low byte of the reader type. */
    @Test
    fun readerKinds() {
        fun reader(type: Int) = KSReaderNetworkData().apply { readerType = type }
        assertTrue(KSBLEServiceHelper.isElevatorReader(reader(1)))
        // 0x2003 has low byte 3, so the high byte is ignored and the reader counts as a perimeter
        // reader.
        assertTrue(KSBLEServiceHelper.isPerimeterReader(reader(0x2003)))
        assertTrue(KSBLEServiceHelper.isGarageEntryReader(reader(5)))
        // Type 5 is garage entry and type 6 is garage exit, and 6 does not pass the entry check.
        assertFalse(KSBLEServiceHelper.isGarageEntryReader(reader(6)))
        assertTrue(KSBLEServiceHelper.isGarageExitReader(reader(6)))
        assertTrue(KSBLEServiceHelper.isLEQReader(reader(14)))
    }

    /**
     * Records each init outcome; both failure overloads add to failures, and only the
     * three-argument one supplies permissions.
     */
    private class InitResult : KSInitBLECallback {
        var successes = 0
        val failures = CopyOnWriteArrayList<Pair<Int, String?>>()
        val permissions = CopyOnWriteArrayList<KSPermission>()
        override fun onInitSuccess() { successes++ }
        override fun onInitFailure(code: Int, descriptor: String?) { failures.add(code to descriptor) }
        override fun onInitFailure(code: Int, descriptor: String?, permissionList: MutableList<KSPermission>?) {
            failures.add(code to descriptor)
            // A null permission list adds nothing.
            permissionList?.let { permissions.addAll(it) }
        }
    }
}
