/*
 * Checks VingCard mobile keys for one resident against the test server, with MobileKeysDevice
 * standing for the key device and readers. openWithKey prepares that device with the server's base
 * URL and signs in through MkaStart. It then waits until the view model's key list is non-empty,
 * so each test can assume a key exists. One test brings a reader into range and checks the stored
 * access log and the listed key. The other revokes the credentials and checks the server's
 * endpoint and key records.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

import android.view.View
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.hid.MobileKeysDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** VingCard keys of Mateo Silva (Lighthouse Suites, unit 218; data/hid.json), from the signed-in start. */
@RunWith(AppTestRunner::class)
class VingCardJobsTest {
    @get:Rule val server = StandInServerRule()

    private fun openWithKey(): MkaListActivity {
        MobileKeysDevice.prepare(server.baseUrl)
        val activity = MkaStart.open("mateo.silva@lighthousesuites.example", "resident-mateo")
        // The safe calls turn a missing helper, model or value into false, so the wait keeps
        // polling instead of throwing.
        Await.until { VingCardHelper.getInstance(activity).vingCardViewModel?.observeOnVingcardKeysList()?.value?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun theRoomKeyFromTheServerIsListedAndOpensTheDoor() {
        val activity = openWithKey()
        assertTrue(App.dataManager.isVingCardCredentialsSaved)

        // The reader is brought into range only once scanning has started.
        Await.until { VingCardHelper.getInstance(activity).isVingCardScanning }
        MobileKeysDevice.readerInRange("Room 218", "00:11:22:33:44:66", -60)
        // Opening a door goes through more steps, so this wait is raised to 20 seconds.
        Await.until(20_000) { server.server.store().all("access_logs").isNotEmpty() }
        // single also checks that exactly one log entry was written.
        val log = server.server.store().all("access_logs").single()
        assertTrue(log.get("status").asBoolean)
        assertEquals(7, log.get("platform_type").asInt)
        assertEquals("Room 218", log.getAsJsonObject("reader_info").get("reader_name").asString)

        Await.until { activity.adapter!!.getAdapterList().any { it.mobileKey != null } }
        val list = activity.binding.rvData
        // Lays the list out at a fixed size so its first child exists for the text check.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals("Room 218", list.getChildAt(0).findViewById<TextView>(R.id.tvMobileId)!!.text.toString())
    }

    @Test
    fun revokingTheKeyRevokesItOnTheServerAndUnregistersTheEndpoint() {
        val activity = openWithKey()
        IntegrationHelper.getInstance(activity).revokeMobileAccessCredentials()
        val store = server.server.store()
        // "6023" is this resident's user id in the server data. The wait ends when one of that
        // user's endpoints has the status "unregistered".
        Await.until { store.all("hidEndpoints").any { it.get("users_id").asString == "6023" && it.get("status").asString == "unregistered" } }
        assertFalse(App.dataManager.isVingCardCredentialsSaved)
        assertTrue(store.all("hidKeys").filter { it.get("users_id").asString == "6023" }.all { it.get("revoked").asBoolean })
    }
}
