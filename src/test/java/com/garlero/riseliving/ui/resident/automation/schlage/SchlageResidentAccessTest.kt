/*
 * Tests the Schlage access screen for one resident against StandInServerRule. SchlageBed points
 * the access SDK at the same server and plays locks through Robolectric's Bluetooth shadows.
 * openDoors signs in through MkaStart and waits for the online door list of SchlageDoorFragment.
 * Tests then slide rows of rvDataOnline, which unlock through the server and schlageUnlocks, or of
 * rvDataNearBy, which write a payload to the lock and log its answer in access_logs. Snackbar
 * texts are read back with SchlageBed.messages. Further tests cover SDK enrollment and stored
 * rights, a missing configuration with retry, reuse of stored credentials until shortly before
 * expiry, and having no network.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.net.ConnectivityManager
import android.os.Looper
import android.util.Base64
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.schlage.holder.SchlageViewHolder
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Noah Becker (unit 5C of 2001 Maple Grove) on the access screen, from the signed-in start. */
@RunWith(AppTestRunner::class)
class SchlageResidentAccessTest {
    @get:Rule
    val server = StandInServerRule()
    private lateinit var activity: MkaListActivity

    private fun openDoors(): SchlageDoorFragment {
        SchlageBed.pointAt(server)
        activity = MkaStart.open(SchlageBed.RESIDENT, SchlageBed.RESIDENT_PASSWORD)
        // The null-safe chain keeps polling while the fragment is not yet added or its online list
        // is still empty.
        Await.until { SchlageBed.doors(activity)?.deviceItemListOnline?.isNotEmpty() == true }
        return SchlageBed.doors(activity)!!
    }

    private fun accessLogs(): List<JsonObject> = server.server.store().all("access_logs")

    @Test
    fun configurationAndCredentialsFromTheServerReachTheAccessSdk() {
        openDoors()
        val store = server.server.store()
        val credential = store.find("schlageCredentials", "users_id", "2021")
        // The subscription key comes from the server config; the id token kept in DataManager and
        // the one sent to enrollment must equal the stored credential of users_id 2021.
        assertEquals("5c1a2031e4b04d6f9a7e3c2b1d0f2031", App.dataManager.getGetSchlageSubscriptionKey())
        assertEquals(credential.get("id_token").asString, App.dataManager.getGetSchlageIdToken())
        assertTrue(App.dataManager.isUserRegisteredOnSchlage())
        val enrollment = store.all("telmetiaEnrollments").single()
        assertEquals(credential.get("id_token").asString, enrollment.get("idToken").asString)
        assertEquals("2f8e2031-6d4c-4b7a-9e1f-0a3b5c7d2031", enrollment.get("integrationId").asString)
        // The SDK's preferences file, named after the subscription key, must hold right-2061 and
        // its payload; that base64 string is the one later written to the lock.
        val sdkStorage = RuntimeEnvironment.getApplication()
            .getSharedPreferences("al_secure_storage_5c1a2031-e4b0-4d6f-9a7e-3c2b1d0f2031", 0)
        assertTrue(sdkStorage.getString("rights", "")!!.contains("right-2061"))
        assertTrue(sdkStorage.getString("payloads.right-2061", "")!!.contains("UExBVElOVU0tMjA3MS1NQVBMRUdST1ZF"))
    }

    @Test
    fun listsTheResidentsDoorsAndTheDoorsInRange() {
        val doors = openDoors()
        // Online doors appear in the server's order.
        assertEquals(listOf("Fitness Center", "Unit 5C", "Pool Gate"), doors.deviceItemListOnline.map { it.name })
        SchlageBed.lockInRange("D8:A9:8B:20:44:01", "Unit 5D", "0a1b2c3d4e5f2044")
        SchlageBed.lockInRange("D8:A9:8B:20:43:01", "Unit 5C", "0a1b2c3d4e5f2043")
        Await.until { doors.deviceItemListNearby.isNotEmpty() }
        // Of the two advertising locks, only Unit 5C ends up nearby, so a lock that is not among
        // the resident's doors is dropped.
        assertEquals(listOf("Unit 5C"), doors.deviceItemListNearby.map { it.name })
        val row = SchlageBed.row(doors.binding!!.rvDataNearBy, 0)
        assertEquals(activity.getString(R.string.nearby), row.tvOpenDoorTitle?.text.toString())
    }

    @Test
    fun unlockingADoorInRangeHandsThePayloadToTheLockAndShowsItOpen() {
        val doors = openDoors()
        val lock = SchlageBed.lockInRange("D8:A9:8B:20:43:01", "Unit 5C", "0a1b2c3d4e5f2043")
        Await.until { doors.deviceItemListNearby.isNotEmpty() }
        SchlageBed.slide(SchlageBed.row(doors.binding!!.rvDataNearBy, 0))
        // acceptConnection waits for the GATT connection the slide opened; the bytes written must
        // equal the decoded payload checked in the SDK storage test.
        val gatt = SchlageBed.acceptConnection(lock)
        assertArrayEquals(Base64.decode("UExBVElOVU0tMjA3MS1NQVBMRUdST1ZF", Base64.NO_WRAP), SchlageBed.writtenToLock(gatt))
        // 1 is the opening answer, after which a successful access log and the success snackbar
        // follow.
        SchlageBed.lockAnswers(gatt, 1)
        Await.until { accessLogs().isNotEmpty() }
        assertTrue(accessLogs().single().get("status").asBoolean)
        assertEquals(listOf(activity.getString(R.string.door_unlocked_success_msg)), SchlageBed.messages(activity))
    }

    @Test
    fun unlockingADoorOnlineReachesTheDoorAndShowsTheAnswer() {
        val doors = openDoors()
        // Row 0 online is Fitness Center; the unlock goes through the server, which records device
        // 2042 for users_id 2021.
        SchlageBed.slide(SchlageBed.row(doors.binding!!.rvDataOnline, 0))
        Await.until { SchlageBed.messages(activity).isNotEmpty() }
        assertEquals(listOf("Fitness Center is unlocked."), SchlageBed.messages(activity))
        val unlock = server.server.store().all("schlageUnlocks").single()
        assertEquals("2042", unlock.get("device").asString)
        assertEquals("2021", unlock.get("users_id").asString)
    }

    /** A slide that ends while the list is changing (the row has no position then) opens nothing. */
    @Test
    fun aSlideThatEndsWhileTheListChangesOpensNothing() {
        val doors = openDoors()
        val row = SchlageBed.row(doors.binding!!.rvDataOnline, 0)
        // notifyDataSetChanged with no new layout leaves the already bound row without an adapter
        // position, so the slide that ends next finds no door.
        doors.binding!!.rvDataOnline.adapter!!.notifyDataSetChanged()
        SchlageBed.slide(row)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.server.store().all("schlageUnlocks").isEmpty())
    }

    @Test
    fun aRefusedRightShowsTheServersErrorAndOpensNothing() {
        val doors = openDoors()
        // Moves door 2043 to another unit on the server only, so the app still shows it at row 1
        // while the server refuses the right.
        server.server.store().find("schlageDevices", "_id", "2043").addProperty("units_id", "2012")
        SchlageBed.slide(SchlageBed.row(doors.binding!!.rvDataOnline, 1))
        Await.until { SchlageBed.messages(activity).isNotEmpty() }
        assertEquals(listOf("You don't have access to this door."), SchlageBed.messages(activity))
        assertTrue(server.server.store().all("schlageUnlocks").isEmpty())
    }

    @Test
    fun aLockOutOfRangeOrRefusingIsAFailedAccessAndTheDoorCanBeTriedAgain() {
        val doors = openDoors()
        val lock = SchlageBed.lockInRange("D8:A9:8B:20:43:01", "Unit 5C", "0a1b2c3d4e5f2043")
        Await.until { doors.deviceItemListNearby.isNotEmpty() }
        SchlageBed.slide(SchlageBed.row(doors.binding!!.rvDataNearBy, 0))
        // No connection is accepted, so advancing the looper 16 seconds lets the first attempt
        // give up and log one failed access.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        Await.until { accessLogs().size == 1 }
        SchlageBed.slide(SchlageBed.row(doors.binding!!.rvDataNearBy, 0))
        // Second try: this time the lock connects and answers 0, a refusal.
        SchlageBed.lockAnswers(SchlageBed.acceptConnection(lock), 0)
        Await.until { accessLogs().size == 2 }
        assertEquals(listOf(false, false), accessLogs().map { it.get("status").asBoolean })
        // Two GATT objects for the lock mean that the retry opened its own connection.
        assertEquals(2, shadowOf(lock).bluetoothGatts.size)
        // Neither failed nearby attempt shows a snackbar.
        assertTrue(SchlageBed.messages(activity).isEmpty())
    }

    @Test
    fun aMissingConfigurationShowsTheErrorAndRetryStartsOver() {
        val store = server.server.store()
        val config = store.find("schlageConfigs", "property_id", "2001")
        // The config is removed before sign-in and reinserted before the retry, so the first setup
        // fails and the second succeeds.
        store.remove("schlageConfigs") { true }
        SchlageBed.pointAt(server)
        activity = MkaStart.open(SchlageBed.RESIDENT, SchlageBed.RESIDENT_PASSWORD)
        // The Schlage card sits at adapter position 0 of the key list.
        val card = activity.binding.rvData.findViewHolderForAdapterPosition(0) as SchlageViewHolder
        // The "initializing" tag, together with the retry text checked below, marks a setup that
        // stopped with an error.
        Await.until { card.tvShowHideDoor?.tag == "initializing" }
        assertEquals(listOf("Schlage is not enabled for this property."), SchlageBed.messages(activity))
        assertEquals(activity.getString(R.string.common_retry), card.tvShowHideDoor?.text.toString())
        store.insert("schlageConfigs", config)
        // Clicking the retry text runs the setup again, which now finds the config and registers
        // the resident.
        card.tvShowHideDoor!!.performClick()
        Await.until { SchlageBed.doors(activity)?.deviceItemListOnline?.isNotEmpty() == true }
        assertTrue(App.dataManager.isUserRegisteredOnSchlage())
    }

    @Test
    fun storedCredentialsAreUsedAgainUntilFiveMinutesBeforeTheyExpire() {
        openDoors()
        // Destroying the activity through the MkaStart controller lets openDoors start a fresh
        // one; mark is the request count before the reopen, so drop(mark) keeps only the new
        // requests.
        MkaStart.controller!!.pause().stop().destroy()
        var mark = server.server.requests().size
        openDoors()
        val reopened = server.server.requests().drop(mark)
        // While the stored credentials are still valid, neither the info fetch nor the device
        // enrollment is repeated.
        assertFalse(reopened.contains("GET /api/schlage/info") || reopened.contains("POST /telmetia/enrollment/devices"))
        // Four minutes left is inside the five-minute margin, so the next open fetches info and
        // credentials again.
        App.dataManager.setSchlageCredentialsExpiryTime(System.currentTimeMillis() + 4 * 60_000)
        MkaStart.controller!!.pause().stop().destroy()
        mark = server.server.requests().size
        openDoors()
        assertTrue(server.server.requests().drop(mark).containsAll(listOf("GET /api/schlage/info", "POST /api/schlage/credentials")))
    }

    @Test
    fun withoutNetworkOnlyADoorInRangeCanBeSlidOpen() {
        val doors = openDoors()
        val lock = SchlageBed.lockInRange("D8:A9:8B:20:43:01", "Unit 5C", "0a1b2c3d4e5f2043")
        Await.until { doors.deviceItemListNearby.isNotEmpty() }
        // Null active network info reports no connection; after that only the nearby slide shows a
        // message, the lock's success, and the online slide shows nothing.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        SchlageBed.slide(SchlageBed.row(doors.binding!!.rvDataOnline, 0))
        SchlageBed.slide(SchlageBed.row(doors.binding!!.rvDataNearBy, 0))
        SchlageBed.lockAnswers(SchlageBed.acceptConnection(lock), 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(activity.getString(R.string.door_unlocked_success_msg)), SchlageBed.messages(activity))
    }
}
