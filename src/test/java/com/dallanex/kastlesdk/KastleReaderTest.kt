package com.dallanex.kastlesdk

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.location.LocationManager
import com.dallanex.kastlesdk.ble.KSBLECallback
import com.dallanex.kastlesdk.ble.KSBLEService
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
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
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Opening a reader: the reader is a Bluetooth device whose advertisement and GATT answers come
 * from Robolectric's Bluetooth shadows, driven here; the SDK scans, shows it, connects on the tap
 * and writes the credential.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KastleReaderTest {
    private lateinit var server: StandInServer
    private lateinit var kastle: KastleTestSupport
    private lateinit var service: ServiceController<KSBLEService>
    private val ui = ReaderEvents()

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        kastle = KastleTestSupport(server)
        val app = kastle.app
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setLocationEnabled(true)
        kastle.register()
        assertNull(kastle.refreshReaders().error)
        kastle.loadBleModel()
        startBleService()
    }

    @After
    fun tearDown() {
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
        Thread.sleep(500)
        assertTrue(shadowOf(reader(LOBBY)).bluetoothGatts.isEmpty())

        DallanexManager.getInstance().fetchReaderInteractor().unlockReader(shown)
        val gatt = reader(LOBBY).connected()
        shadowOf(gatt).addDiscoverableService(readerService())
        shadowOf(gatt).notifyConnection(LOBBY)
        kastle.waitUntil { ui.unlocked.isNotEmpty() }

        val opened = ui.unlocked.single()
        assertEquals(1051, opened.readerId)
        assertTrue(opened.isDoorOpened)
        assertTrue(shadowOf(gatt).latestWrittenBytes.isNotEmpty())
        kastle.waitUntil { server.store().all("kastleAccessEvents").isNotEmpty() }
        val event = server.store().all("kastleAccessEvents").single()
        assertEquals(1051, event.get("ReaderId").asInt)
        assertEquals("1031", event.get("CardHolderId").asString)
    }

    /**
     * A reader that cannot be reached: the connection fails on every tap; after the fifth failed
     * attempt the SDK stops and reports code 5 to the app's BLE failure callback.
     */
    @Test
    fun reportsAReaderThatCannotBeReached() {
        val device = reader(LOBBY)
        var attempts = 0
        while (kastle.bleFailures.isEmpty() && attempts < 10) {
            val before = shadowOf(device).bluetoothGatts.size
            val shown = advertise(LOBBY, 1051, rssi = -80)
            // After a tap the SDK also retries the tapped reader by itself when it is seen again.
            if (shadowOf(device).bluetoothGatts.size == before) DallanexManager.getInstance().fetchReaderInteractor().unlockReader(shown)
            kastle.waitUntil { shadowOf(device).bluetoothGatts.size > before }
            val gatt = shadowOf(device).bluetoothGatts.last()
            Thread.sleep(300)
            // The reader does not answer: every connection attempt, including the SDK's reconnect
            // on the same handle, ends in GATT error 133 without a link.
            val callback = shadowOf(gatt).gattCallback
            shadowOf(gatt).setGattCallback(null)
            while (engine().isDeviceConnected()) {
                callback.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
                Thread.sleep(300)
            }
            attempts++
        }

        val failure = kastle.bleFailures.single()
        assertEquals(5, failure.errorCode)
        assertEquals(kastle.app.getString(R.string.notification_restart_app_on_reader_gatt_connection_failed), failure.errorMessage)
        assertEquals(5, attempts)
        assertTrue(ui.unlocked.isEmpty())
    }

    private fun engine() = com.dallanex.kastlesdk.ble.KSBLEServiceEngine.getInstance()

    // ---- the device side -----------------------------------------------------------------------

    private fun reader(address: String): BluetoothDevice =
        kastle.app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address)

    /** The GATT connection the SDK opened to the device. */
    private fun BluetoothDevice.connected(): BluetoothGatt {
        kastle.waitUntil { shadowOf(this).bluetoothGatts.isNotEmpty() }
        return shadowOf(this).bluetoothGatts.last()
    }

    /** The reader's legacy credential service: one writable characteristic. */
    private fun readerService(): BluetoothGattService {
        val service = BluetoothGattService(UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        return service
    }

    /**
     * The reader advertises (its service UUID, flags and reader id in its advertisement) until the
     * SDK shows it in the app's list; returns what the app was shown.
     */
    private fun advertise(address: String, readerId: Int, rssi: Int): KSBLEReaderModel {
        kastle.waitUntil { shadowOf(kastle.app.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, advertisement(readerId)) as ScanRecord
        val result = ScanResult(reader(address), record, rssi, System.nanoTime())
        val before = ui.scanned.size
        kastle.waitUntil {
            for (callback in shadowOf(kastle.app.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner).scanCallbacks) {
                callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
            }
            Thread.sleep(100)
            ui.scanned.size > before && KSBLEServiceDataModel.getInstance().getScanningDeviceFromMapping(readerId) != null
        }
        return ui.scanned.last { it.readerId == readerId }
    }

    /** Flags, the reader's 128-bit service UUID and the manufacturer data with its flag byte and id. */
    private fun advertisement(readerId: Int): ByteArray {
        val uuid = UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1")
        val uuidBytes = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array().reversedArray()
        val out = ByteBuffer.allocate(31)
        out.put(byteArrayOf(2, 0x01, 0x06))
        out.put(byteArrayOf(17, 0x07)).put(uuidBytes)
        // manufacturer data: company id, flag byte (tx power offset 11 -> 0 dBm), reserved, reader id
        out.put(byteArrayOf(9, 0xFF.toByte(), 0x4B, 0x00, (11 shl 2).toByte(), 0x00))
        out.putInt(readerId)
        return out.array()
    }

    /** The platform starts the BLE service the SDK asked for once a reader callback is registered. */
    private fun startBleService() {
        DallanexManager.getInstance().fetchReaderInteractor().registerReaderCallback(ui)
        kastle.waitUntil { shadowOf(kastle.app).peekNextStartedService() != null }
        val intent: Intent = shadowOf(kastle.app).nextStartedService
        assertEquals(KSBLEService::class.java.name, intent.component!!.className)
        service = Robolectric.buildService(KSBLEService::class.java, intent).create().startCommand(0, 1)
        kastle.loadBleModel()
    }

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
        const val LOBBY = "C4:7A:11:00:10:51"
    }
}
