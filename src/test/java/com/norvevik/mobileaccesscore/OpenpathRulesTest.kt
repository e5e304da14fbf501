/*
 * Exercises OpenpathMobileAccessCore through an OpenpathTestHost that is created before and
 * stopped after each test, so each test gets its own server and a fresh wiring of the SDK to it.
 * The SDK answers through the host's RecordingHandler, and idleUntil advances the main looper
 * until the awaited field is set. The last test calls ResponseFactory directly and starts no core.
 */
package com.norvevik.mobileaccesscore

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norvevik.mobileaccesscore.OpenpathTestHost.Companion.idleUntil

/** The rules the Openpath jobs rest on: setup tokens, users, unlock timeouts, result texts. */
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
        // stop also ends the SDK and its service when the test started them.
        host.stop()
    }

    @Test
    fun aSetupTokenProvisionsOnlyOnce() {
        val core = host.start()
        val token = host.setupToken()
        core.provision("Rise", token)
        idleUntil { host.events.provision }
        // Clearing the first response makes the next wait return only the answer to the second
        // provision.
        host.events.provision = null

        core.provision("Rise", token)

        // Reusing the token yields an error response with code 1-105.
        assertEquals("1-105", idleUntil { host.events.provision }.error.code)
    }

    @Test
    fun switchingToAUserNotProvisionedHereFails() {
        val core = host.start()

        core.switchUser("opal:prod:helium:alpha:4031:user:9999")

        assertEquals("2-101", idleUntil { host.events.switchUser }.error.code)
        // The failed switch leaves no current user.
        assertNull(core.userOpal)
    }

    @Test
    fun anUnlockNoTransportAnswersEndsAsSystemOffline() {
        // Set after the host is made but before start, this replaces the broker URL the host took
        // from the server with port 1 on loopback.
        MqttClient.brokerUrl = "tcp://127.0.0.1:1"
        val core = host.start()
        host.provisionAndSwitch(core)
        // Waits until the two items the server lists for the resident are set before unlocking.
        idleUntil { host.events.items?.takeIf { it.size == 2 } }

        core.unlock("entry", 4071, 21, 1000)

        val response = idleUntil { host.events.unlocks.firstOrNull() }
        assertEquals(-1, response.intCode)
        assertEquals("System offline", response.title)
        // The server recorded no unlock.
        assertTrue(host.records("openpathUnlocks").isEmpty())
    }

    @Test
    fun resultTextsFollowTheCodeRanges() {
        val context = host.app
        // Worked codes: 204 gives Success, 1567 gives Access denied, 1500 gives Device error, and
        // 499 gives the general error text.
        assertEquals("Success", ResponseFactory.getResultMessage(context, 204, true))
        assertEquals("Access denied", ResponseFactory.getResultMessage(context, 1567, true))
        assertEquals("Device error", ResponseFactory.getResultMessage(context, 1500, true))
        assertEquals("Oops, an error occurred", ResponseFactory.getResultMessage(context, 499, true))
        // There is no tip for a null source at code 200, while the override source at 477 gets the
        // Bluetooth tip.
        assertNull(ResponseFactory.getTipMessage(context, null, null, true, 200))
        assertEquals("Restart Bluetooth, then try wave to unlock.", ResponseFactory.getTipMessage(context, "override", null, true, 477))
        assertTrue(ResponseFactory.getHelpUrl(474, true)!!.endsWith("474-B-Access-Denied"))
    }
}
