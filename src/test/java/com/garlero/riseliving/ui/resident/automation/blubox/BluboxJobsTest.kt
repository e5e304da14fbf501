/*
 * Runs the BluBox card of the access screen against the test server and simulated BLE readers. The
 * tests cover login and credential sync, the door list built from scan results, sliding a door to
 * send the credential, a refused transfer, a repeat visit and a missing account. setUp points the
 * SDK's base URL at the server and builds a TestReader from each of two door records in the server
 * store. The helper functions then open the screen, feed scan results to every registered scan
 * callback and read the door list from the card's fragment. Server-side effects are checked
 * through the store's access_logs and the recorded request lines.
 */
package com.garlero.riseliving.ui.resident.automation.blubox

import android.bluetooth.BluetoothAdapter
import android.view.MotionEvent
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.google.gson.JsonObject
import com.tordafen.BluIDSDK.TestReader
import com.tordafen.BluIDSDK.api.BluSKYAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The BluBox jobs from the signed-in start: the BluBox card of the access screen (MkaListActivity). */
@RunWith(AppTestRunner::class)
class BluboxJobsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Both are getters, so each use reads the current application and the rule's current store
     * rather than values captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = server.server.store()
    private lateinit var lobby: TestReader
    private lateinit var garage: TestReader

    @Before
    fun setUp() {
        // The BluSKY cloud setting pointed at the stand-in.
        app.getSharedPreferences(BluSKYAPI.SETTINGS, 0).edit().putString(BluSKYAPI.BASE_URL, server.baseUrl).commit()
        // Each reader is built from the bluidDoors record with the matching name, so its address
        // and data come from the server store.
        lobby = TestReader(store.find("bluidDoors", "name", "Lobby"))
        garage = TestReader(store.find("bluidDoors", "name", "Garage"))
    }

    /** The access screen of the BluBox resident, once the card's setup has started the door scan. */
    private fun openAccessScreen(): MkaListActivity {
        val activity = MkaStart.open(EMAIL, PASSWORD)
        // open only waits for the cards to be laid out. This extra wait, with the longer 20_000
        // limit, holds until the card's setup has actually started the door scan.
        Await.until(20_000) { BluboxHelper.getInstance(app).isBluboxScanning }
        return activity
    }

    /** Lets the readers be seen by the scan at the given signal strengths; the card's door list. */
    private fun doorsSeen(activity: MkaListActivity, vararg seen: Pair<TestReader, Int>): RecyclerView {
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        // Scan results can only be delivered once the helper has registered a callback with the LE
        // scanner, so the wait comes before any result is sent.
        Await.until { scanner.scanCallbacks.isNotEmpty() }
        // Each reader is reported with its rssi to every registered callback. In the door-list
        // test, Lobby at -60 shows up while Garage at -95 does not.
        seen.forEach { (reader, rssi) -> scanner.scanCallbacks.forEach { it.onScanResult(1, reader.scanResult(rssi)) } }
        val holder = activity.adapter!!.bluboxViewHolder!!
        // The door list lives in a fragment owned by the BluBox view holder. The wait ends once at
        // least one row is laid out.
        Await.until { (holder.bluboxDoorFragment?.view?.findViewById<RecyclerView>(R.id.rvData)?.childCount ?: 0) > 0 }
        return holder.bluboxDoorFragment!!.requireView().findViewById<RecyclerView>(R.id.rvData)!!
    }

    /** Drags the slider of a door row all the way to the end, as a finger does. */
    private fun slide(doors: RecyclerView, row: Int) {
        val slider = doors.getChildAt(row).findViewById<SeekBar>(R.id.sliderButton)!!
        // The touch stays on the slider's vertical middle. The x position goes from 1 to half the
        // width to the full width, and the finger lifts at the end, so the drag covers the whole
        // track.
        val y = slider.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to slider.width / 2f,
            MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())
            .forEach { (action, x) -> slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
    }

    private fun accessLog(): JsonObject {
        // The opening is logged asynchronously, so the store is polled. single() then requires
        // exactly one log for the whole test.
        Await.until { store.all("access_logs").isNotEmpty() }
        return store.all("access_logs").single()
    }

    @Test
    fun theCardLogsInToBluBoxAndSyncsTheMobileCredential() {
        openAccessScreen()

        // The mobile credential is the bluidCards record with CredentialType "3", and its
        // ExternalCardNumber must equal the number the app stored.
        val mobileCard = store.find("bluidCards", "CredentialType", "3")
        assertTrue(App.dataManager.isBluboxUserLoggedIn())
        assertTrue(App.dataManager.isBluboxCredentialReceived())
        assertEquals(mobileCard.get("ExternalCardNumber").asString, App.dataManager.bluBoxCardNumber)
        assertEquals(true, App.dbHelper.getUserData()!!.bluBoxUser!!.isMobileCredentialGenerated)
    }

    @Test
    fun theDoorListShowsTheReadersTheScanFindsInRange() {
        val doors = doorsSeen(openAccessScreen(), lobby to -60, garage to -95)

        assertEquals(1, doors.adapter!!.itemCount)
        assertEquals("Lobby", doors.getChildAt(0).findViewById<TextView>(R.id.tvMainTitle)!!.text.toString())
    }

    @Test
    fun slidingADoorSendsTheCredentialToItsReaderAndLogsTheOpening() {
        slide(doorsSeen(openAccessScreen(), lobby to -55), 0)

        val log = accessLog()
        // Among the packets the Lobby reader received, exactly one starts with byte 0x21, and it
        // must be 2 + 51 = 53 bytes long.
        assertEquals(2 + 51, lobby.received.single { it[0] == 0x21.toByte() }.size)
        assertTrue(log.get("status").asBoolean)
        assertEquals("Lobby", log.getAsJsonObject("reader_info").get("reader_name").asString)
    }

    @Test
    fun aRefusedCredentialIsLoggedForThatDoorAndSignsOutOfBluBox() {
        val doors = doorsSeen(openAccessScreen(), lobby to -55)
        // Setting transferStatus before the slide makes the reader answer the transfer with that
        // status. The assertions below expect a failed log and a BluBox sign-out.
        lobby.transferStatus = 4

        slide(doors, 0)

        val log = accessLog()
        assertFalse(log.get("status").asBoolean)
        assertEquals(lobby.address, log.getAsJsonObject("reader_info").get("reader_id").asString)
        assertFalse(App.dataManager.isBluboxUserLoggedIn())
    }

    @Test
    fun aSecondVisitRefreshesTheLoginAndReusesTheSyncedCredential() {
        openAccessScreen()
        // Fully tears down the first screen so the second open builds a new activity. open also
        // drops the helper singletons in between.
        MkaStart.controller!!.pause().stop().destroy()

        val card = openAccessScreen().adapter!!.bluboxViewHolder!!.binding

        assertEquals(store.find("bluidCards", "CredentialType", "3").get("ExternalCardNumber").asString, card.tvCardNumber.text.toString())
        val requests = server.server.requests()
        // Across both visits there is one token request per visit, while sdk-login and credential
        // generation each ran only once.
        assertEquals(2, requests.count { it == "POST /token" })
        assertEquals(1, requests.count { it == "GET /api/blubox/sdk-login" })
        assertEquals(1, requests.count { it == "POST /api/blubox/generate-mobile-credentials" })
    }

    @Test
    fun aResidentWithoutBluBoxAccountIsOfferedTheLoginWithTheServersMessage() {
        // The predicate matches every record, so all BluBox accounts are removed before the screen
        // opens.
        store.remove("bluidAccounts") { true }

        val card = MkaStart.open(EMAIL, PASSWORD).adapter!!.bluboxViewHolder!!.binding
        // The card signals its login state through the view's tag, and the test waits on that tag
        // rather than on the text.
        Await.until { card.tvShowHideDoor.tag == "login_credentials" }

        assertEquals(app.getString(R.string.blubox_login), card.tvShowHideDoor.text.toString())
        // The server's message reaches the user as a Material snackbar, found by its text view id
        // under the window's root view.
        val snackbar = card.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals("No BluBox account for this user.", snackbar.text.toString())
        // Without an account the door scan is never started.
        assertFalse(BluboxHelper.getInstance(app).isBluboxScanning)
    }

    private companion object {
        const val EMAIL = "maya.chen@baysidelofts.example"
        const val PASSWORD = "resident-maya"
    }
}
