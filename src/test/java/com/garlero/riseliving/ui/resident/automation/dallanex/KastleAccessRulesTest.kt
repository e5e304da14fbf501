package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The rules and error paths of the app's Kastle helper that the jobs rest on. */
@RunWith(AppTestRunner::class)
class KastleAccessRulesTest {
    @get:Rule
    val server = StandInServerRule()
    private val start = KastleStart(server)

    /** A token the service no longer honours (9003) ends the Kastle session: the card offers to register again. */
    @Test
    fun aRevokedAuthorizationAsksToRegisterAgain() {
        start.open(registered = true)
        start.awaitCard()
        start.kastle.cardholder.add("Registered", JsonPrimitive(false))

        IntegrationHelper.getInstance(start.activity).checkIntegrationSetup()

        start.awaitCard("retry")
        assertEquals("REGISTER_REQUIRED", start.helper.dallanexState)
        assertFalse(start.helper.isUserLoggedIn)
        assertFalse(App.dataManager.isUserRegisteredOnDallanex)
    }

    /** Openings are logged once per reader within six seconds; another reader is logged at once. */
    @Test
    fun anOpeningIsLoggedOncePerReaderWithinSixSeconds() {
        start.open(registered = true)
        start.awaitCard()
        fun opened(id: Int) = KSBLEReaderModel().apply { readerId = id; description = "Reader $id"; setIsDoorOpened(true) }

        start.helper.onReaderUnlocked(opened(1051))
        start.helper.onReaderUnlocked(opened(1051))
        start.helper.onReaderUnlocked(opened(1052))

        Await.until(20_000) { server.server.store().all("access_logs").size >= 2 }
        Thread.sleep(500)
        Await.until { true }
        assertEquals(listOf("1051", "1052"), server.server.store().all("access_logs")
            .map { it.getAsJsonObject("reader_info").get("reader_id").asString }.sorted())
    }

    /** From Android 12 a missing background location grant alone does not stop the scan, and no disclosure shows. */
    @Test
    fun onlyBackgroundLocationMissingStillScans() {
        MkaStart.deviceReady()
        start.grantSdkPermissions()
        shadowOf(start.app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        start.open(registered = true, deviceReady = false)

        Await.until(20_000) { start.helper.isScanning() }
        start.awaitCard()
        assertNull(ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing })
    }
}
