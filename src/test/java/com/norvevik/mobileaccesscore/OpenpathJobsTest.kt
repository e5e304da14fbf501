package com.norvevik.mobileaccesscore

import android.app.Application
import android.util.Base64
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.norvevik.mobileaccesscore.OpenpathTestHost.Companion.idleUntil

/** The Openpath jobs through the SDK: provision and start, the doors, unlocking, the logs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenpathJobsTest {
    private lateinit var host: OpenpathTestHost
    private lateinit var core: OpenpathMobileAccessCore

    @Before
    fun setUp() {
        host = OpenpathTestHost()
        core = host.start()
    }

    @After
    fun tearDown() {
        host.stop()
    }

    @Test
    fun provisionsTheResidentAndRunsTheForegroundService() {
        val opal = host.provisionAndSwitch(core)

        val provision = host.events.provision!!
        assertEquals("opal:prod:helium:alpha:4031:user:4041", opal)
        assertEquals(host.server.baseUrl().removeSuffix("/"), provision.environment.heliumEndpoint)
        assertFalse(host.events.switchUser!!.hasError())
        assertEquals(opal, core.userOpal)
        assertEquals("active", host.records("openpathCredentials").single().get("status").asString)
        assertNotNull(shadowOf(host.service).lastForegroundNotification)
    }

    @Test
    fun listsTheResidentsDoors() {
        host.provisionAndSwitch(core)

        val items = idleUntil { host.events.items?.takeIf { it.size == 2 } }
        assertEquals(listOf("Garage gate", "Lobby door"), items.map { it.name })
        assertEquals(listOf(4072, 4071), items.map { it.id })
        assertTrue(items.all { it.type == "entry" && it.acuId == 4051 && !it.isInRange })
    }

    @Test
    fun unlocksThroughTheCloudAndShowsARefusal() {
        host.provisionAndSwitch(core)
        idleUntil { host.events.items?.takeIf { it.size == 2 } }

        core.unlock("entry", 4071, 11, 1000)
        val opened = idleUntil { host.events.unlocks.firstOrNull { it.requestId == 11 } }
        assertEquals(200, opened.statusCode)
        assertEquals("Success", opened.title)

        core.unlock("entry", 4072, 12, 1000)
        val refused = idleUntil { host.events.unlocks.firstOrNull { it.requestId == 12 } }
        assertEquals(479, refused.intCode)
        assertEquals("Remote unlock denied", refused.title)
        assertEquals(listOf(200, 479), host.records("openpathUnlocks").map { it.get("intCode").asInt })
    }

    @Test
    fun sendsTheLogFilesWithTheFeedback() {
        host.provisionAndSwitch(core)
        OpenpathLogging.i("door list shown")
        shadowOf(OpenpathLogging.INSTANCE!!.handler.looper).idle()

        core.sendFeedback("Door trouble", "The lobby door did not open")
        assertFalse(idleUntil { host.events.feedback }.hasError())

        val attachment = host.records("openpathFeedback").single().getAsJsonArray("attachments")[0].asJsonObject
        val zip = ZipInputStream(ByteArrayInputStream(Base64.decode(attachment.get("contents").asString, Base64.DEFAULT)))
        zip.nextEntry
        assertTrue(String(zip.readBytes()).contains("door list shown"))
    }
}
