/*
 * Drives the Kastle integration of the resident key list end to end through KastleStart.
 * KastleStart opens the screen against the test server's Kastle service and exposes the helper,
 * the card, the service's cardholder record and a way to run SDK calls synchronously. The tests
 * cover authorization, PIN registration, reader refresh, opening and failing to reach a reader
 * over simulated BLE, log export, sign-out, an elevator call, and the order of permission
 * disclosures. The reader and elevator tests share one sequence: grant the SDK's permissions
 * before open, refresh the readers, start the BLE service, and destroy that service at the end.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.dallanex.kastlesdk.ble.elevator.KSCallElevatorManager
import com.dallanex.kastlesdk.services.api.KSFetchBeaconDescriptionAPI
import com.dallanex.kastlesdk.services.api.model.response.KSBeaconsDescriptionResponse
import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.provider.Settings
import com.garlero.riseliving.ui.resident.automation.MkaStart
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.util.KSBLEUtil
import com.dallanex.kastlesdk.services.api.common.Utils
import android.content.Intent
import android.net.Uri
import com.dallanex.kastlesdk.KSPDFJobService
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.userProfile.UserProfileRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.dallanex.kastlesdk.KastleDevice
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import android.view.View
import android.widget.EditText
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.ui.resident.automation.dallanex.view.DallanexPinVerifyFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The Kastle jobs from the signed-in start: the resident's key list (MkaListActivity). */
@RunWith(AppTestRunner::class)
class KastleAccessJobsTest {
    @get:Rule
    val server = StandInServerRule()
    /**
     * Built from the rule so every call it makes goes to this test's server.
     */
    private val start = KastleStart(server)

    /** The app authorizes the registered resident with the Kastle service; the card offers the key. */
    @Test
    fun authorizesTheRegisteredResidentAtTheStart() {
        start.open(registered = true)
        start.awaitCard()
        // For a registered resident, the start must have validated the user's token with the
        // service, as the server's request log shows.
        assertTrue("GET /Sdk/api/ValidateUserToken" in server.server.requests())
        assertTrue(start.helper.isUserLoggedIn)
        // The SDK's preferences must hold the cardholder id the service returned for this
        // resident.
        assertEquals("1031", KSAppPreference.getCardHolderId())
        assertTrue(App.dataManager.isUserRegisteredOnDallanex)
    }

    /** An unregistered resident taps Retry: the PIN screen asks for the PIN the service sent; a wrong one is refused. */
    @Test
    fun registersWithThePinTheServiceSentAndRefusesAWrongOne() {
        val activity = start.open(registered = false)
        // An unregistered resident's card first offers "retry". Tapping it opens the PIN fragment,
        // which is looked up by its class's simple name used as the tag.
        start.awaitCard("retry")
        start.card.performClick()
        Await.until { activity.supportFragmentManager.findFragmentByTag(DallanexPinVerifyFragment::class.java.simpleName)?.view != null }
        val pinScreen = activity.supportFragmentManager.findFragmentByTag(DallanexPinVerifyFragment::class.java.simpleName) as DallanexPinVerifyFragment
        // Waits until the service's cardholder record holds a temporary PIN and the resend link is
        // no longer shown.
        Await.until(20_000) { start.kastle.cardholder.has("TemporaryPin") && !pinScreen.view!!.findViewById<View>(R.id.tvResendCode)!!.isShown }
        val pin = start.kastle.issuedPin()
        val entry = pinScreen.view!!.findViewById<EditText>(R.id.otpView)!!

        // A wrong PIN is always another six-digit value: 111111 if the issued PIN happens to be
        // 000000, and 000000 otherwise.
        entry.setText(if (pin == "000000") "111111" else "000000")
        // The refusal appears as a snackbar in the PIN dialog's own window, not the activity's,
        // and registration stays off.
        Await.until(20_000) { start.snackbars(pinScreen.dialog!!.window!!.decorView).contains("The PIN you entered is not valid.") }
        assertFalse(App.dataManager.isUserRegisteredOnDallanex)

        entry.setText(pin)
        // The correct PIN closes the fragment. Registration is then stored both in the app and on
        // the server's cardholder record.
        Await.until(20_000) { !pinScreen.isAdded }
        assertTrue(App.dataManager.isUserRegisteredOnDallanex)
        assertTrue(start.kastle.cardholder.get("Registered").asBoolean)
        start.awaitCard()
    }

    /** The app's integration check refreshes the readers: they come from the service into the SDK's database. */
    @Test
    fun refreshesTheReaders() {
        start.open(registered = true)
        start.awaitCard()

        // readers() reads the SDK's database back as a map from reader id to name, which must
        // match the service's three readers.
        start.refreshReaders()

        assertEquals(mapOf(1051 to "Lobby Entrance", 1052 to "Garage Entry", 1053 to "Elevator Bank A"), start.readers())
    }

    /** A reader in range: the SDK connects, writes the credential, and the app logs the opening with the server. */
    @Test
    fun opensAReaderInRange() {
        start.grantSdkPermissions()
        start.open(registered = true)
        start.awaitCard()
        start.refreshReaders()
        val service = start.startBleService()
        // One shared wait with the 20_000 limit, handed to KastleDevice so its own polling uses
        // the same limit.
        val wait: (() -> Boolean) -> Unit = { Await.until(20_000, it) }

        // Advertises the Lobby reader with id 1051 at rssi -50. The trailing condition is always
        // true here, while the failure test uses it to wait for a new GATT.
        KastleDevice.advertise(KastleDevice.LOBBY, 1051, rssi = -50, wait) { true }
        val gatt = KastleDevice.connected(KastleDevice.reader(KastleDevice.LOBBY), wait)
        // The SDK's connection is answered by hand: the reader's service is made discoverable
        // first, and only then is the connection reported.
        shadowOf(gatt).addDiscoverableService(KastleDevice.readerService())
        shadowOf(gatt).notifyConnection(KastleDevice.LOBBY)

        Await.until(20_000) { server.server.store().all("access_logs").isNotEmpty() }
        val log = server.server.store().all("access_logs").single()
        // The log must name the reader that was advertised, with the name the refresh loaded for
        // id 1051.
        assertEquals("1051", log.getAsJsonObject("reader_info").get("reader_id").asString)
        assertEquals("Lobby Entrance", log.getAsJsonObject("reader_info").get("reader_name").asString)
        assertTrue(log.get("status").asBoolean)
        assertEquals(14, log.get("access_type").asInt)
        service.destroy()
    }

    /**
     * A reader that cannot be reached: every connection ends in GATT error 133; after five failed
     * connections the SDK gives up, its failure reaches the app's BLE failure callback (which logs
     * it) and nothing is opened.
     */
    @Test
    fun reportsAReaderThatCannotBeReached() {
        start.grantSdkPermissions()
        start.open(registered = true)
        start.awaitCard()
        start.refreshReaders()
        val service = start.startBleService()
        val wait: (() -> Boolean) -> Unit = { Await.until(20_000, it) }
        val device = KastleDevice.reader(KastleDevice.LOBBY)
        // The app's BLE failure callback writes to this SDK log file, so its contents show whether
        // the failure reached the app.
        val log = com.dallanex.kastlesdk.logging.KSLogger.LogFile!!

        val failed = start.app.getString(com.dallanex.kastlesdk.R.string.notification_restart_app_on_reader_gatt_connection_failed)
        // Matches the exact line the failure callback writes for error code 5 with the SDK's
        // GATT-connection-failed text.
        fun reported() = log.readText().contains("onBLEProcessFailed, errCode: 5, errMessage : $failed")
        var attempts = 0
        // Each pass is one connection attempt. The cap of 10 stops the loop if the failure is
        // never reported.
        while (!reported() && attempts < 10) {
            // Counting the GATT objects before advertising lets the wait notice the SDK's next
            // connection.
            val before = shadowOf(device).bluetoothGatts.size
            KastleDevice.advertise(KastleDevice.LOBBY, 1051, rssi = -50, wait) { shadowOf(device).bluetoothGatts.size > before }
            val gatt = shadowOf(device).bluetoothGatts.last()
            // Gives the SDK time to set its callback on the new GATT before the test reads it.
            Thread.sleep(300)
            val callback = shadowOf(gatt).gattCallback
            shadowOf(gatt).setGattCallback(null)
            // Keeps reporting status-133 disconnects until the engine no longer considers the
            // device connected.
            while (com.dallanex.kastlesdk.ble.KSBLEServiceEngine.getInstance().isDeviceConnected()) {
                callback.onConnectionStateChange(gatt, 133, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED)
                Thread.sleep(300)
            }
            attempts++
            val end = System.currentTimeMillis() + 1500
            while (!reported() && System.currentTimeMillis() < end) Await.until { Thread.sleep(50); true }
        }
        assertTrue(reported())
        // The failure must have needed at least five attempts, matching the five failed
        // connections the SDK allows.
        assertTrue(attempts >= 5)
        assertTrue(server.server.store().all("access_logs").isEmpty())
        service.destroy()
    }

    /** Support's "export logs" (IntegrationHelper): the SDK writes its logs into a PDF and the app opens the mail composer with it. */
    @Test
    fun exportsTheLogsToTheMailComposer() {
        start.open(registered = true)
        start.awaitCard()

        // Export enqueues the SDK's PDF job. The next line runs that enqueued work by hand through
        // runEnqueuedWork, using its job id 1003 and the "export_pdf" action.
        IntegrationHelper.getInstance(start.activity).exportDallanexLogs()
        start.kastle.runEnqueuedWork(1003, KSPDFJobService::class.java, "export_pdf") { s, i -> (s as KSPDFJobService).onHandleWork(i) }

        var chooser: Intent? = null
        Await.until(20_000) {
            // Drains started activities until one is a chooser, skipping the others. The break
            // leaves the inner loop when the queue is empty, so Await polls again.
            while (chooser == null) chooser = (shadowOf(start.app).nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        // The chooser wraps the mail intent. Its attachment must be a content URI from the app's
        // file provider.
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("office@lakesidetowers.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(start.app.getString(R.string.mka_dallanex_logs), mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("com.garlero.riseliving.fileprovider", mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    /** Signing out (the profile's logout) unregisters the resident from Kastle: the SDK no longer holds a valid user. */
    @Test
    fun unregistersTheResidentOnSignOut() {
        start.open(registered = true)
        start.awaitCard()
        // The profile repository is built directly from the app's singletons, so logout runs
        // without any screen.
        val profile = UserProfileRepositoryImpl(start.app, App.dbHelper, App.dataManager, App.serverResidentAPI, App.appComponent.getServerAPI())

        // logoutUser runs as a coroutine on the main dispatcher. The wait ends only when it has
        // completed and the SDK's stored security token is empty.
        val logout = CoroutineScope(Dispatchers.Main).async { profile.logoutUser() }
        Await.until(20_000) { logout.isCompleted && Utils.getSecurityTokenFromPreference().isEmpty() }

        assertTrue(logout.getCompleted() is Result.Success)
        assertFalse(KSBLEUtil.isValidUser())
        assertFalse(App.dataManager.isUserRegisteredOnDallanex)
        assertFalse(start.helper.isUserLoggedIn)
        // kastle.call runs the SDK request synchronously. Validating the user again must fail with
        // the service's error code 9003.
        val again = start.kastle.call { DallanexManager.getInstance().fetchServiceManagerInteractor().validateAuthorizedUser(it) }
        assertEquals(9003, again.error.code)
    }

    /**
     * At the lobby landing beacon, with the app's scan running, the SDK calls the elevator to the
     * resident's default floor (12). The app's elevator screen (DallanexElevatorFragment) shows nothing.
     */
    @Test
    fun callsTheElevatorFromTheLobby() {
        start.grantSdkPermissions()
        start.open(registered = true)
        start.awaitCard()
        start.refreshReaders()
        val service = start.startBleService()
        // Fetches the beacon descriptions from the service through the SDK so the beacon with
        // object id 1101 can be passed straight to the elevator manager.
        val beacons = start.kastle.call { KSFetchBeaconDescriptionAPI(it).executeRequest() } as KSBeaconsDescriptionResponse

        // The call is invoked directly with the trigger "BEACON" instead of simulating a beacon
        // sighting.
        KSCallElevatorManager.getInstance().invokeCallElevator(beacons.data.beacons.single { it.vObjectID == 1101 }, "BEACON")

        Await.until(20_000) { server.server.store().all("kastleElevatorCalls").isNotEmpty() }
        val call = server.server.store().all("kastleElevatorCalls").single()
        // The server records floor ids, not floor numbers: the call goes from 1081 to 1082.
        assertEquals(1081, call.get("CurrentFloorID").asInt)
        assertEquals(1082, call.get("DestinationFloorID").asInt)
        service.destroy()
    }

    /**
     * Before scanning the app discloses the grant the SDK still misses: exact alarms first (OK opens
     * their settings), then, back on the list, the phone state (OK asks for it); the grant goes to
     * the SDK, which starts the scan.
     */
    @Test
    fun disclosesTheMissingGrantsBeforeScanning() {
        val activity = start.open(registered = true)
        val alarms = awaitDisclosure(R.string.mka_dallanex_alarm_permission_title)
        // The SDK's app-settings error toast is already showing when the exact-alarm disclosure
        // appears.
        assertEquals(start.app.getString(com.dallanex.kastlesdk.R.string.error_message_app_settings_permission), ShadowToast.getTextOfLatestToast())
        alarms.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Await.until { shadowOf(start.app).peekNextStartedActivity() != null }
        // OK on the alarm disclosure must start the exact-alarm settings screen from the
        // application.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(start.app).nextStartedActivity.action)

        // With exact alarms now allowed, a pause and resume makes the list run its checks again
        // and move on to the phone-state disclosure.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        MkaStart.controller!!.pause().resume()
        val phone = awaitDisclosure(R.string.mka_phone_state_access)
        assertEquals(activity.getString(R.string.mka_phone_state_access_description), shadowOf(phone).message.toString())
        // Drains every service started so far, so the queue afterwards holds only services started
        // after the grant.
        while (shadowOf(start.app).nextStartedService != null) Unit
        phone.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Await.until { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())

        shadowOf(start.app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The permission result is delivered by hand with the request's own code, reporting
        // READ_PHONE_STATE as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        start.startBleService()
    }

    private fun awaitDisclosure(title: Int): AlertDialog {
        val text = start.app.getString(title)
        // Waits until the newest dialog is showing and has the given title. Earlier dialogs are
        // ignored.
        Await.until(20_000) { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).title.toString() == text } == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }
}
