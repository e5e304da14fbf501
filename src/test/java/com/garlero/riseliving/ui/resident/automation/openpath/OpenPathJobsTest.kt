package com.garlero.riseliving.ui.resident.automation.openpath

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.util.Base64
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.google.gson.JsonObject
import com.norvevik.mobileaccesscore.ApiClient
import com.norvevik.mobileaccesscore.MqttClient
import com.norvevik.mobileaccesscore.OpenpathForegroundService
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.OpenpathTestHost.Companion.idleUntil
import com.norvevik.mobileaccesscore.PulsarApi
import com.norvevik.mobileaccesscore.TestKeyStoreProvider
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.Security
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The Openpath jobs from the signed-in start: the Openpath resident's key list (MkaListActivity)
 * shows the Openpath card, whose Register button sets the resident up through OpenPathHelper, the
 * SDK and the stand-in; the doors then show in OpenPathDoorFragment and open by their sliders.
 */
@RunWith(AppTestRunner::class)
class OpenPathJobsTest {
    @get:Rule val server = StandInServerRule()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<OpenpathForegroundService>
    private lateinit var keyList: MkaListActivity

    @Before
    fun prepareTheSdksHost() {
        // The SDK's cloud settings and the platform key store it keeps its keys in.
        PulsarApi.baseUrl = server.baseUrl
        ApiClient.baseUrl = server.baseUrl
        MqttClient.brokerUrl = records("openpathBrokers")[0].get("url").asString
        // The provider is added only when no provider named AndroidKeyStore is registered yet, so
        // repeated setups do not stack providers.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStoreProvider())
        // Robolectric runs no service by itself: the SDK's service is made ready to be started and bound.
        service = Robolectric.buildService(OpenpathForegroundService::class.java).create().startCommand(0, 1)
        // Any bindService call for the foreground service's component gets the binder of this
        // already created instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, OpenpathForegroundService::class.java), service.get().onBind(null))
    }

    @After
    fun tearDown() {
        // Destroys the SDK singleton and then the service, so the next test builds both afresh.
        OpenpathMobileAccessCore.getInstance().destroy()
        service.destroy()
    }

    @Test
    fun registersAndProvisionsTheResidentAndStartsTheForegroundService() {
        val card = openKeyList()
        assertEquals(app.getString(R.string.register), card.text)

        setUp(card)

        // Registering must start the foreground service, which must then post a foreground
        // notification.
        assertEquals(OpenpathForegroundService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        assertEquals(true, App.dataManager.isOpenPathProvisionSet())
        assertEquals(4041, App.dataManager.getOpenPathUserId())
        assertTrue(server.server.store().find("openpathUsers", "id", 4041).get("registered").asBoolean)
        assertEquals("active", records("openpathCredentials").single().get("status").asString)
    }

    @Test
    fun listsTheDoorsThoseInRangeFirstAndOnlyThoseOpenable() {
        val card = openKeyList()
        // Only reader 4061 advertises, so the door list must put the openable door first and
        // enable only that one.
        readersInRange(4061)
        setUp(card)

        val doors = doorList()!!.adapter as OpenPathDoorAdapter
        assertEquals(listOf("Lobby door", "Garage gate"), (0 until doors.itemCount).map { doors.getDoorName(it) })
        assertEquals(listOf(true, false), (0 until doors.itemCount).map { doors.enableDoor(it) })
    }

    @Test
    fun aNearbyDeviceWithAReaderLikeNameThatIsNotBase64LeavesTheDoorsListed() {
        val card = openKeyList()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Five prefix characters plus sixteen '@' give 21 characters, the same length as a real
        // reader name, but '@' is outside the Base64 alphabet.
        val name = "OPRDR" + "@".repeat(16)
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()))
        // The address ends in 59, so this device never collides with the readers below, whose
        // addresses end in 50, 51 and so on.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice("00:11:22:33:44:59"), record, -60, 0L))
        readersInRange(4061)
        setUp(card)

        val doors = doorList()!!.adapter as OpenPathDoorAdapter
        // The expectations match the test above, so the malformed name must neither break the list
        // nor add a door.
        assertEquals(listOf("Lobby door", "Garage gate"), (0 until doors.itemCount).map { doors.getDoorName(it) })
        assertEquals(listOf(true, false), (0 until doors.itemCount).map { doors.enableDoor(it) })
    }

    @Test
    fun unlocksADoorAndLogsARefusal() {
        val card = openKeyList()
        readersInRange(4061, 4062)
        setUp(card)
        // Rows are keyed by their titles so each door is found by its name, whatever order the
        // list shows.
        val rows = idleUntil { doorRows().takeIf { it.size == 2 } }.associateBy { title(it) }

        slide(rows.getValue("Lobby door"))
        // Waiting for the first log before the second slide keeps the access logs in the order
        // asserted below.
        idleUntil { records("access_logs").size == 1 }
        slide(rows.getValue("Garage gate"))
        idleUntil { records("access_logs").size == 2 }

        assertEquals(listOf(200, 479), records("openpathUnlocks").map { it.get("intCode").asInt })
        assertEquals(listOf(true, false), records("access_logs").map { it.get("status").asBoolean })
        assertTrue(records("access_logs").all { it.get("platform_type").asInt == 3 && it.get("access_type").asInt == 14 })
    }

    @Test
    fun keepsTheLogCacheSendsItWithTheSdkLogsAndClearsIt() {
        setUp(openKeyList())
        // Waits until the resident's Realm cache record, id "4041", exists and holds a non-empty
        // start response.
        val cache = idleUntil { App.dbHelper.mRealm.where(OpenPathData::class.java).equalTo("id", "4041").findFirst()?.takeIf { it.startResponse.isNotEmpty() } }
        assertEquals("OpenPath Organisation ID is: 4031\n", cache.organisationId)
        assertTrue(cache.provisionResponse.startsWith("OpenPath Provisioned Response is: "))

        IntegrationHelper.getInstance(app).sendLockFeedback()

        assertEquals(app.getString(R.string.mka_lock_sent_success), ShadowToast.getTextOfLatestToast())
        val feedback = idleUntil { records("openpathFeedback").singleOrNull() }
        assertTrue(feedback.toString().contains("OpenPath User ID: 4041"))
        val attachment = feedback.getAsJsonArray("attachments")[0].asJsonObject
        // The attachment is Base64-encoded zip data; only the first entry is read, and it must
        // mention provisioning.
        val zip = ZipInputStream(ByteArrayInputStream(Base64.decode(attachment.get("contents").asString, Base64.DEFAULT)))
        zip.nextEntry
        assertTrue(String(zip.readBytes()).contains("provisioning"))

        // Stopping must empty the Realm cache, move the credential off active to unprovisioned and
        // leave the SDK with no opals.
        IntegrationHelper.getInstance(app).stopMobileAccessProcess()
        idleUntil { App.dbHelper.mRealm.where(OpenPathData::class.java).count() == 0L }
        assertEquals("unprovisioned", idleUntil { records("openpathCredentials").single().takeIf { it.get("status").asString != "active" } }.get("status").asString)
        assertTrue(OpenpathMobileAccessCore.getInstance().getUserOpals(app).isEmpty())
    }

    @Test
    fun aRefusedRegistrationShowsTheServersMessageAndOffersRegisterAgain() {
        val card = openKeyList()
        server.server.store().remove("openpathUsers") { true }

        card.performClick()

        val snackbar = idleUntil { keyList.snackbar }
        assertEquals("You have no Openpath access.", snackbar.view.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // On the refusal the card returns to its register tag and text, and the app's registered
        // flag stays false.
        idleUntil { card.tag == "register" }
        assertEquals(app.getString(R.string.register), card.text)
        assertEquals(false, App.dataManager.isOpenPathUserRegistered())
    }

    /** Opens the key list from the signed-in start and returns the Openpath card's button. */
    private fun openKeyList(): TextView {
        // Kept in a field because doorList, doorRows and the snackbar checks all read from this
        // activity.
        keyList = MkaStart.open("jonas.berg@riversidecommons.example", "resident-jonas")
        return keyList.requireViewById(R.id.tvShowHideDoor)
    }

    /** Taps Register and waits until the card shows the doors. */
    private fun setUp(card: TextView) {
        card.performClick()
        // Registration, provisioning and the door fetch all run before the card turns to hideDoor,
        // hence the longer 40-second limit.
        idleUntil(40_000) { card.tag == "hideDoor" && doorList()?.adapter?.itemCount == 2 }
    }

    /**
     * Null until the door fragment's container is in the key list.
     */
    private fun doorList(): RecyclerView? = keyList.findViewById<View>(R.id.flOpenPathDoor)?.findViewById(R.id.rvData)

    /**
     * Lists only the rows the RecyclerView has attached, which is why unlocksADoorAndLogsARefusal
     * waits until there are two.
     */
    private fun doorRows(): List<View> = doorList()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList()

    private fun title(row: View) = row.requireViewById<TextView>(R.id.tvMainTitle).text.toString()

    /** Drags the row's slider to its end and lets go, as the resident does. */
    private fun slide(row: View) {
        val slider = row.requireViewById<SlideButton>(R.id.sliderButton)
        slider.progress = slider.max
        // A SeekBar calls onStopTrackingTouch only on real touches, not when progress is set in
        // code, so its private listener is fetched and called directly.
        ReflectionHelpers.getField<SeekBar.OnSeekBarChangeListener>(slider, "mOnSeekBarChangeListener").onStopTrackingTouch(slider)
    }

    /** The readers advertising nearby (their name carries the reader id). */
    private fun readersInRange(vararg readerIds: Int) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        readerIds.forEachIndexed { i, readerId ->
            val payload = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(readerId).putInt(0x01000000).putInt(0).array()
            val name = "OPRDR" + Base64.encodeToString(payload, Base64.NO_WRAP)
            val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(ByteArray::class.java, byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()))
            // Each reader gets its own address from its index, 0 giving ...:50 and 1 giving
            // ...:51.
            shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice("00:11:22:33:44:5$i"), record, -60, 0L))
        }
    }

    private fun records(collection: String): List<JsonObject> = server.server.store().all(collection)
}
