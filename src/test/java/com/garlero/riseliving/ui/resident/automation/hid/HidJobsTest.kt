package com.garlero.riseliving.ui.resident.automation.hid

import android.content.Context
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** HID mobile access of Jonas Berg (Cedar Point Towers, an HID property; data/hid.json), from the signed-in start. */
@RunWith(AppTestRunner::class)
class HidJobsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Clears the SDK's singletons and sets its cloud URL before signing in, so no earlier test's
     * SDK state or address carries over.
     */
    private fun open(): MkaListActivity {
        MobileKeysDevice.prepare(server.baseUrl)
        return MkaStart.open("jonas.berg@cedarpoint.example", "resident-jonas")
    }

    /**
     * True only when the HID view model exists and its key list holds a value with at least one
     * key; any null along the chain gives false.
     */
    private fun keysPosted(activity: MkaListActivity) =
        HidHelper.getInstance(activity).hidViewModel?.observeOnHidKeysList()?.value?.isNotEmpty() == true

    /**
     * Only the endpoints of user 6021 with exactly this status, e.g. "active" or "unregistered".
     */
    private fun endpoints(status: String) = server.server.store().all("hidEndpoints")
        .filter { it.get("users_id").asString == "6021" && it.get("status").asString == status }

    /**
     * Matches a key to an endpoint by the key's endpoint field and the endpoint's endpoint_id;
     * single throws if none or several match, so the test also fails on a duplicate key.
     */
    private fun keyOf(endpoint: JsonObject) = server.server.store().all("hidKeys").single { it.get("endpoint").asString == endpoint.get("endpoint_id").asString }

    /**
     * A RecyclerView adds its rows only during layout, so the list is measured and laid out at a
     * fixed 1080 by 4000 size before its first child is taken as the card.
     */
    private fun card(activity: MkaListActivity): View {
        val list = activity.binding.rvData
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.getChildAt(0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun setsUpMobileAccessAndListsTheKey() {
        val activity = open()
        // Waits for both the mobile key on a list item and the saved card flag, since the
        // assertions below read the card and the stored card code.
        Await.until { activity.adapter!!.getAdapterList().any { it.mobileKey != null } && App.dataManager.isHidCardSaved }
        // Exactly one active endpoint must exist; its key's card number must match the card's code
        // and the card code stored for the resident.
        val key = keyOf(endpoints("active").single())
        val card = card(activity)
        assertEquals(key.get("card_number").asString, card.text(R.id.tvCardCode))
        assertEquals("Cedar Point Towers", card.text(R.id.tvMobileId))
        assertEquals(key.get("card_number").asString,
            server.server.store().all("hidCardCodes").single { it.get("users_id").asString == "6021" }.get("card_code").asString)
    }

    @Test
    fun aSubscriptionPropertySetsUpThroughItsOwnCallsAndSavesTheCardCode() {
        MobileKeysDevice.prepare(server.baseUrl)
        val activity = MkaStart.open("amara.diallo@oakwoodplace.example", "resident-amara")
        // A second resident, user 6022, whose property sets up through the subscription calls
        // instead of the HID flow above.
        Await.until { keysPosted(activity) && App.dataManager.isHidCardSaved }
        val key = server.server.store().all("hidKeys").single { it.get("users_id").asString == "6022" }
        val user = server.server.store().all("users").single { it.get("_id").asString == "6022" }
        // JsonElement equality compares values, so the key's card number must equal the card code
        // saved on the user's subscription.
        assertEquals(key.get("card_number"), user.getAsJsonObject("hid_subscription").get("card_code"))
        assertTrue(server.server.requests().containsAll(listOf("POST /api/hid/invitation_code", "POST /api/hid/card_code")))
    }

    @Test
    fun aReaderInRangeOpensWithTheKeyAndTheOpeningIsLogged() {
        val activity = open()
        // readerInRange reaches only scan callbacks registered at that moment, so scanning must
        // already be running or the reader would go unseen.
        Await.until(20_000) { keysPosted(activity) && HidHelper.getInstance(activity).isHidScanning() }
        // A strong signal of -40 dBm from a reader named Lobby.
        MobileKeysDevice.readerInRange("Lobby", "00:11:22:33:44:55", -40)
        Await.until(20_000) { server.server.store().all("access_logs").isNotEmpty() }
        val log = server.server.store().all("access_logs").single()
        assertTrue(log.get("status").asBoolean)
        assertEquals(14, log.get("access_type").asInt)
        assertEquals("Lobby", log.getAsJsonObject("reader_info").get("reader_name").asString)
        // The successful opening also vibrates the phone once for 500 ms.
        assertEquals(500L, shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
    }

    @Test
    fun aRejectedInvitationCodeShowsTheSdkMessageAndRetryStartsOver() {
        App.dataManager.setHIDInvitationCode("0000-0000-0000-0000")
        val activity = open()
        Await.until { activity.snackbar != null }
        assertEquals("The invitation code is not valid.", texts(activity.snackbar!!.view).first())
        // After the rejection the card's action carries the invitation_code tag; tapping it
        // restarts setup, which must finish with a single active endpoint.
        val action = card(activity).findViewById<TextView>(R.id.tvLogin)!!
        assertEquals("invitation_code", action.tag)
        action.performClick()
        Await.until { keysPosted(activity) }
        assertEquals(1, endpoints("active").size)
    }

    @Test
    fun regeneratingUnregistersTheEndpointAndSetsUpANewOne() {
        val activity = open()
        Await.until { keysPosted(activity) }
        val first = endpoints("active").single()
        activity.mkaKeyRegenerateAction()
        // Advances the paused main looper's clock by three seconds, so that work posted with a
        // delay up to that long runs before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Await.until { endpoints("active").size == 1 && endpoints("unregistered").size == 1 && keysPosted(activity) }
        // The first endpoint is the one now unregistered, its key is revoked, and the new active
        // endpoint's key has a different card number.
        assertEquals(first.get("endpoint_id"), endpoints("unregistered").single().get("endpoint_id"))
        assertTrue(keyOf(first).get("revoked").asBoolean)
        assertNotEquals(keyOf(first).get("card_number"), keyOf(endpoints("active").single()).get("card_number"))
    }

    @Test
    fun removingTheHidCredentialsUnregistersTheEndpointAndStopsScanning() {
        val activity = open()
        Await.until { keysPosted(activity) && HidHelper.getInstance(activity).isHidScanning() }
        // Removal must unregister the endpoint, stop scanning and clear the endpoint flag and the
        // stored invitation code.
        IntegrationHelper.getInstance(activity).removeHidCredentials()
        Await.until { endpoints("unregistered").size == 1 }
        assertTrue(endpoints("active").isEmpty())
        assertFalse(HidHelper.getInstance(activity).isHidScanning())
        assertFalse(App.dataManager.isHidEndPointSetup)
        assertEquals("", App.dataManager.hidInvitationCode)
    }

    @Test
    fun anEndpointTheCloudNoLongerKnowsSendsTheCardBackToAnInvitation() {
        val first = open()
        Await.until { keysPosted(first) }
        // The status is changed while holding the store's lock, so this edit cannot interleave
        // with other code that synchronizes on the store.
        synchronized(server.server.store()) { endpoints("active").single().addProperty("status", "unregistered") }
        // A second key list opens while the app still holds its endpoint flag; it must find the
        // endpoint gone, clear the flag and invitation code, and offer the invitation again.
        val activity = open()
        Await.until { !App.dataManager.isHidEndPointSetup }
        assertEquals("", App.dataManager.hidInvitationCode)
        assertEquals("invitation_code", card(activity).findViewById<TextView>(R.id.tvLogin)!!.tag)
    }

    /**
     * Collects texts depth first, so first() on a snackbar view returns the first TextView found
     * in its tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
