package com.norvevik.mobileaccesscore

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import com.norvevik.mobileaccesscore.OpenpathTestHost.Companion.idleUntil

/** The rules the Openpath jobs rest on: readers in range, tokens, users, unprovisioning, timeouts, result texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenpathRulesTest {
    private lateinit var host: OpenpathTestHost

    @Before
    fun setUp() {
        host = OpenpathTestHost()
    }

    @After
    fun tearDown() {
        host.stop()
    }

    @Test
    fun aReaderSeenOverBluetoothPutsItsDoorInRange() {
        shadowOf(host.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = host.app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.bluetoothLeScanner).addScanResult(advertisement(adapter, readerId = 4061, rssi = -90))

        host.provisionAndSwitch(host.start())

        val items = idleUntil { host.events.items?.takeIf { it.size == 2 } }
        assertEquals(mapOf("Garage gate" to false, "Lobby door" to true), items.associate { it.name to it.isInRange })
    }

    @Test
    fun aSetupTokenProvisionsOnlyOnce() {
        val core = host.start()
        val token = host.setupToken()
        core.provision("Rise", token)
        idleUntil { host.events.provision }
        host.events.provision = null

        core.provision("Rise", token)

        assertEquals("1-105", idleUntil { host.events.provision }.error.code)
    }

    @Test
    fun switchingToAUserNotProvisionedHereFails() {
        val core = host.start()

        core.switchUser("opal:prod:helium:alpha:4031:user:9999")

        assertEquals("2-101", idleUntil { host.events.switchUser }.error.code)
        assertNull(core.userOpal)
    }

    @Test
    fun unprovisioningRemovesTheCredentialOnTheServerAndHere() {
        val core = host.start()
        val opal = host.provisionAndSwitch(core)

        core.unprovision(opal)

        val response = idleUntil { host.events.unprovision }
        assertEquals(UnprovisionReason.USER_INITIATED_LOGOUT.code(), response.reasonCode)
        assertEquals("unprovisioned", host.records("openpathCredentials").single().get("status").asString)
        assertNull(core.userOpal)
        assertTrue(core.getUserOpals(host.app).isEmpty())
    }

    @Test
    fun anUnlockNoTransportAnswersEndsAsSystemOffline() {
        MqttClient.brokerUrl = "tcp://127.0.0.1:1"
        val core = host.start()
        host.provisionAndSwitch(core)
        idleUntil { host.events.items?.takeIf { it.size == 2 } }

        core.unlock("entry", 4071, 21, 1000)

        val response = idleUntil { host.events.unlocks.firstOrNull() }
        assertEquals(-1, response.intCode)
        assertEquals("System offline", response.title)
        assertTrue(host.records("openpathUnlocks").isEmpty())
    }

    @Test
    fun resultTextsFollowTheCodeRanges() {
        val context = host.app
        assertEquals("Success", ResponseFactory.getResultMessage(context, 204, true))
        assertEquals("Access denied", ResponseFactory.getResultMessage(context, 1567, true))
        assertEquals("Device error", ResponseFactory.getResultMessage(context, 1500, true))
        assertEquals("Oops, an error occurred", ResponseFactory.getResultMessage(context, 499, true))
        assertNull(ResponseFactory.getTipMessage(context, null, null, true, 200))
        assertEquals("Restart Bluetooth, then try wave to unlock.", ResponseFactory.getTipMessage(context, "override", null, true, 477))
        assertTrue(ResponseFactory.getHelpUrl(474, true)!!.endsWith("474-B-Access-Denied"))
    }

    /** A reader's advertisement: its name carries the reader id, a time and the flags, Base64 after a 5-letter prefix. */
    private fun advertisement(adapter: BluetoothAdapter, readerId: Int, rssi: Int): ScanResult {
        val payload = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(readerId).putInt(0x01000000).putInt(0).array()
        val name = "OPRDR" + Base64.encodeToString(payload, Base64.NO_WRAP)
        val bytes = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, bytes))
        return ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), record, rssi, 0L)
    }
}
