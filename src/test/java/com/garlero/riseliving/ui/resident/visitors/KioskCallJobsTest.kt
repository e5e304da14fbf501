/*
 * Drives a kiosk call end to end under Robolectric. A POST to the server's kiosk calls endpoint
 * makes the server store a push for the resident. The push's data is copied into a RemoteMessage
 * and handed to the app's messaging service, and the one notification that service posts gives the
 * intent that starts CallActivity. Each test signs in as a resident first and then waits on the
 * server's visit record, the services row whose room_name matches the intent, to see what the call
 * screen reported. The accept tests grant audio and camera and a front camera before the activity
 * is built; the decline test skips all three.
 */
package com.garlero.riseliving.ui.resident.visitors

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A kiosk video call (issue 19): the lobby kiosk rings the resident through the server, the
 * resident's device gets the push (delivered here as Firebase Messaging would), the call screen opens
 * from the call notification and joins the room on the Twilio stand-in with the server's token, and
 * the resident lets the visitor in.
 */
@RunWith(AppTestRunner::class)
class KioskCallJobsTest {
    /**
     * JUnit builds a new rule for each test. Its baseUrl is the root the kiosk POST is built on,
     * and its store holds the pushes and visits the tests read back.
     */
    @get:Rule val server = StandInServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Runs the tasks queued on the main looper, so work the service or activity posted there has
     * taken effect before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The lobby kiosk, another client of the server, rings a resident. */
    private fun kioskRings(residentId: String) {
        // The path is appended to baseUrl by plain concatenation, so baseUrl must end with a slash
        // for the two to join.
        val http = URL(server.baseUrl + "rise_api/kiosk/calls").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        // The body names one guest; the call intent later carries that name as guest_name, which
        // the first test checks.
        http.outputStream.use { it.write("""{"kiosk_id":"23851","resident_id":"$residentId","guest_names":["Sam Ortiz"]}""".toByteArray()) }
        // Any status other than 200 fails the test here, before any push is looked for.
        assertEquals(200, http.responseCode)
    }

    /** The push as Firebase Messaging hands it to the app; the call notification's intent. */
    private fun ringAndTakeTheCallIntent(): android.content.Intent {
        kioskRings("11")
        // single() fails if the server stored no push, or more than one, for user 11, so each test
        // must ring exactly once.
        val push = server.server.store().where("pushes") { it.get("users_id").asString == "11" }.single()
        // Every data value is read with asString and put into a Bundle, the form RemoteMessage
        // takes its data in.
        val data = Bundle().apply { push.getAsJsonObject("data").entrySet().forEach { (k, v) -> putString(k, v.asString) } }
        // The service is created through Robolectric so it has a context, then given the message
        // directly; idle() lets the notification it posts reach the NotificationManager.
        Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get().onMessageReceived(RemoteMessage(data)); idle()
        // Exactly one notification must be showing. Its content intent is a PendingIntent, and the
        // shadow's savedIntent is the Intent it would start.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun aKioskCallRingsTheResidentWhoLetsTheVisitorIn() {
        SignIn.asResident()
        // the call notification opens the call screen
        val callIntent = ringAndTakeTheCallIntent()
        // The visit row is looked up by the room name the intent carries, which ties the intent to
        // the server's record; !! fails the test if no row matches.
        val visit = server.server.store().find("services", "room_name", callIntent.getStringExtra("room_name"))!!
        // The token the call screen receives must be the one the server stored for that visit.
        assertEquals(visit.get("twilio_access_token").asString, callIntent.getStringExtra("twilio_access_token"))
        assertEquals("Sam Ortiz", callIntent.getStringExtra("guest_name"))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)   // a call rings on a locked phone
        // setup() runs create, start and resume and makes the activity visible, so the screen is
        // live before any click.
        val call = Robolectric.buildActivity(CallActivity::class.java, callIntent).setup().get()
        // viewed_by appears on the visit once the open call screen has reported to the server, so
        // accepting only starts after that.
        Await.until { visit.has("viewed_by") }

        // answered: the room joins on the Twilio stand-in; the resident lets the visitor in
        call.binding.btnCallAccept.performClick()
        // Each poll moves the main looper's clock on by one second so that delayed work posted by
        // the screen runs. The connecting label turning GONE marks the room as joined.
        Await.until { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); call.binding.tvConnectingCall.visibility == View.GONE }
        // The room's string form must contain the visit's room_name, which shows the screen joined
        // the room the server made.
        assertTrue(call.helper.room.toString().contains(visit.get("room_name").asString))
        call.binding.btnApprove.performClick()
        // The wait needs both the confirmation flag and the call_accepted key, so the asserts
        // below read the finished update.
        Await.until { visit.get("is_confirm_by_resident").asBoolean && visit.has("call_accepted") }
        assertTrue(visit.get("entry_allowed").asBoolean)
        assertTrue(visit.get("call_accepted").asBoolean)
    }

    @Test
    fun aDoubleTapOnAcceptKeepsTheCallAccepted() {
        SignIn.asResident()
        val callIntent = ringAndTakeTheCallIntent()
        val visit = server.server.store().find("services", "room_name", callIntent.getStringExtra("room_name"))!!
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val call = Robolectric.buildActivity(CallActivity::class.java, callIntent).setup().get()
        Await.until { visit.has("viewed_by") }

        call.binding.btnCallAccept.performClick()
        // The second tap comes before the looper has run anything queued by the first. The test
        // then requires callAccepted to still be true and the room to still be joined.
        call.binding.btnCallAccept.performClick()
        Await.until { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); call.binding.tvConnectingCall.visibility == View.GONE }
        assertTrue(call.callAccepted)
        assertTrue(call.helper.room.toString().contains(visit.get("room_name").asString))
    }

    @Test
    fun theResidentDeclinesAKioskCall() {
        SignIn.asResident()
        val callIntent = ringAndTakeTheCallIntent()
        val visit = server.server.store().find("services", "room_name", callIntent.getStringExtra("room_name"))!!
        // Only the keyguard is locked here; the decline path is reached without granting audio,
        // camera or the front camera feature.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val call = Robolectric.buildActivity(CallActivity::class.java, callIntent).setup().get()
        call.binding.btnCallDecline.performClick()
        Await.until { visit.get("is_confirm_by_resident").asBoolean && visit.has("call_accepted") }
        // A decline still sets is_confirm_by_resident and call_accepted, but with entry_allowed
        // and call_accepted both false.
        assertTrue(!visit.get("entry_allowed").asBoolean)
        assertTrue(!visit.get("call_accepted").asBoolean)
    }
}
