package com.dallanex.kastlesdk

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import com.dallanex.kastlesdk.ble.KSBLECallback
import com.dallanex.kastlesdk.ble.KSBLEService
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Opening a reader: the reader is a Bluetooth device whose advertisement and GATT answers come
 * from Robolectric's Bluetooth shadows, driven here; the SDK scans, shows it, connects on the tap
 * and writes the credential.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KastleReaderTest {
    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server store.
     */
    private lateinit var server: StandInServer
    private lateinit var kastle: KastleTestSupport
    /**
     * Set only once startBleService has built the service; tearDown checks isInitialized so that a
     * setUp failing earlier does not also fail teardown.
     */
    private lateinit var service: ServiceController<KSBLEService>
    /**
     * Collects the SDK's callbacks on CopyOnWriteArrayLists, which waitUntil can read while the
     * callbacks add to them.
     */
    private val ui = ReaderEvents()

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        kastle = KastleTestSupport(server)
        val app = kastle.app
        // Grants every permission the SDK checks before scanning, so initialisation does not stop
        // with the missing-permission failure that the rules test provokes.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        // An enabled adapter and enabled location are set along with the permissions before the
        // SDK is asked to start BLE.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setLocationEnabled(true)
        // Order matters: registration stores the token the reader refresh needs, and the refresh
        // fills the database the BLE model is loaded from.
        kastle.register()
        assertNull(kastle.refreshReaders().error)
        kastle.loadBleModel()
        startBleService()
    }

    @After
    fun tearDown() {
        // Unregisters the callback before destroying the service and stopping the server, undoing
        // setUp in reverse.
        DallanexManager.getInstance().fetchReaderInteractor().unregisterReaderCallback()
        if (::service.isInitialized) service.destroy()
        server.stop()
    }

    /** The reader in range shows; tapped, the SDK connects, writes the credential and reports it opened. */
    @Test
    fun opensTheTappedReader() {
        // far enough that the SDK only shows the reader and waits for the tap
        val shown = advertise(LOBBY, 1051, rssi = -88)
        assertEquals("Lobby Entrance", shown.description)
        // Thread.sleep does not run the main looper; the empty list of GATT clients afterwards
        // shows the SDK made no connection before the tap.
        Thread.sleep(500)
        assertTrue(shadowOf(reader(LOBBY)).bluetoothGatts.isEmpty())

        // Plays the user's tap on the reader the app was shown.
        DallanexManager.getInstance().fetchReaderInteractor().unlockReader(shown)
        // Waits, with the main looper idling, until the SDK has opened a GATT client to the
        // reader.
        val gatt = reader(LOBBY).connected()
        // The reader's service is made discoverable before the connection is reported.
        shadowOf(gatt).addDiscoverableService(readerService())
        shadowOf(gatt).notifyConnection(LOBBY)
        kastle.waitUntil { ui.unlocked.isNotEmpty() }

        // single() also fails the test if the reader was reported unlocked more than once.
        val opened = ui.unlocked.single()
        assertEquals(1051, opened.readerId)
        assertTrue(opened.isDoorOpened)
        assertTrue(shadowOf(gatt).latestWrittenBytes.isNotEmpty())
        // The access event reaches the server separately from the unlock callback, so it has its
        // own wait.
        kastle.waitUntil { server.store().all("kastleAccessEvents").isNotEmpty() }
        val event = server.store().all("kastleAccessEvents").single()
        assertEquals(1051, event.get("ReaderId").asInt)
        assertEquals("1031", event.get("CardHolderId").asString)
    }

    /** A flag byte with no tx power offset (bits 2 to 5 clear) reads as the base power, 2 * 0 - 22 dBm. */
    @Test
    fun readsTheBaseTxPowerForAZeroOffset() {
        val device = KSBLEDallanexDevice()
        KSReaderScanHelper.processDallanexBLEDevice(device, ByteArray(31))
        assertEquals(-22, device.txPower)
    }

    private fun reader(address: String) = KastleDevice.reader(address)
    /**
     * Adapts waitUntil to the callback form KastleDevice takes, so its waits keep idling the main
     * looper.
     */
    private fun BluetoothDevice.connected(): BluetoothGatt = KastleDevice.connected(this) { kastle.waitUntil(condition = it) }
    private fun readerService() = KastleDevice.readerService()

    /** The reader advertises until the SDK shows it in the app's list; returns what the app was shown. */
    private fun advertise(address: String, readerId: Int, rssi: Int): KSBLEReaderModel {
        // Counts the scans already seen, so only a report arriving after this call ends the wait.
        val before = ui.scanned.size
        KastleDevice.advertise(address, readerId, rssi, { kastle.waitUntil(condition = it) }) { ui.scanned.size > before }
        // Picks this reader's newest report; last throws NoSuchElementException if no report
        // carries the id.
        return ui.scanned.last { it.readerId == readerId }
    }

    /** The platform starts the BLE service the SDK asked for once a reader callback is registered. */
    private fun startBleService() {
        DallanexManager.getInstance().fetchReaderInteractor().registerReaderCallback(ui)
        // The start request is not recorded at the moment of registration, so the test waits for
        // Robolectric to record it.
        kastle.waitUntil { shadowOf(kastle.app).peekNextStartedService() != null }
        val intent: Intent = shadowOf(kastle.app).nextStartedService
        assertEquals(KSBLEService::class.java.name, intent.component!!.className)
        // Robolectric does not run started services by itself, so the service is built, created
        // and given the recorded intent with startCommand here.
        service = Robolectric.buildService(KSBLEService::class.java, intent).create().startCommand(0, 1)
        kastle.loadBleModel()
    }

    /**
     * Records scans, unlocks and errors; the two deprecated callbacks are accepted and ignored.
     */
    private class ReaderEvents : KSBLECallback {
        val scanned = CopyOnWriteArrayList<KSBLEReaderModel>()
        val unlocked = CopyOnWriteArrayList<KSBLEReaderModel>()
        val errors = CopyOnWriteArrayList<KSBLEReaderErrorModel>()
        override fun onBLEReaderScan(reader: KSBLEReaderModel) { scanned.add(reader) }
        @Deprecated("") override fun onReaderProcessUpdate(readerModel: KSBLEReaderModel?) {}
        override fun onReaderUnlocked(readerModel: KSBLEReaderModel) { unlocked.add(readerModel) }
        @Deprecated("") override fun notifyState(errorModel: KSBLEReaderErrorModel?) {}
        override fun onError(errorModel: KSBLEReaderErrorModel) { errors.add(errorModel) }
    }

    companion object {
        const val LOBBY = KastleDevice.LOBBY
    }
}
