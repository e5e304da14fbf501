/*
 * Checks AccessLogRepositoryImpl against the test server both online and offline, and checks
 * LockTrigger's listener callbacks with no server involved. The repository has a LiveData form
 * (saveAccessLog) and a suspend form (saveAccessLogs). The offline test covers both: the LiveData
 * must carry the enable-internet message and the suspend call must throw with it. Logged records
 * are read back from the store's access_logs collection.
 */
package com.garlero.riseliving.ui.resident.automation.common

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse
import android.content.Context
import android.net.ConnectivityManager
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The access log every integration writes (AccessLogRepositoryImpl) and the lock trigger that reports a lock in range. */
@RunWith(AppTestRunner::class)
class AccessLogTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Builds one access log request for a Lobby reader. Of its codes, only accessType is checked
     * to come back unchanged in the stored record.
     */
    private fun request() = AccessLogRequest().apply {
        platformType = 7
        status = true
        accessType = 9
        readerInfo = AccessLogRequest.ReaderInfo().apply { readerId = "AA:BB:CC:00:80:21"; readerName = "Lobby reader" }
    }

    @Test
    fun anAccessIsLoggedOnTheServerForTheSignedInUser() {
        MkaStart.signIn(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)

        val answer = AccessLogRepositoryImpl().saveAccessLog(request())
        var response: AccessLogResponse? = null
        // observeForever needs no lifecycle owner. The answer arrives later, so the test polls
        // until the observer has set it.
        answer.observeForever { response = it }
        Await.until { response != null }

        assertEquals("Access log saved.", response!!.message)
        val log = server.server.store().all("access_logs").single()
        // The request built here sets no user, so users_id must come from the signed-in account.
        assertEquals("8021", log.get("users_id").asString)
        assertEquals(9, log.get("access_type").asInt)
        assertEquals("Lobby reader", log.getAsJsonObject("reader_info").get("reader_name").asString)
    }

    @Test
    fun offlineTheLogIsNotSentAndTheCallerGetsTheInternetMessage() {
        MkaStart.signIn(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)
        val app = RuntimeEnvironment.getApplication()
        // A null active network sends both repository calls down their offline path.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        var response: AccessLogResponse? = null
        AccessLogRepositoryImpl().saveAccessLog(request()).observeForever { response = it }
        Await.until { response != null }
        // runCatching captures the exception thrown by the suspend form so its message can be
        // compared.
        val error = runCatching { runBlocking { AccessLogRepositoryImpl().saveAccessLogs(request()) } }.exceptionOrNull()

        assertEquals(app.getString(R.string.common_enable_internet), response!!.message)
        assertEquals(app.getString(R.string.common_enable_internet), error?.message)
        // Neither the LiveData call nor the suspend call reached the server.
        assertTrue(server.server.store().all("access_logs").isEmpty())
    }

    @Test
    fun theLockTriggerReportsInRangeAndOpenFailuresButNeverOpensItself() {
        val events = mutableListOf<String>()
        val trigger = LockTrigger(object : LockTrigger.LockInRangeListener {
            override fun onLockInRange(inRange: Boolean) { events += "inRange=$inRange" }
        }, object : LockTrigger.LockOpenListener {
            // Throwing here checks that the trigger reports an exception from the success callback
            // through onLockOpenFail, passing the exception's message.
            override fun onLockOpenSuccess() { throw IllegalStateException("reader busy") }
            override fun onLockOpenFail(msg: String?) { events += "failed=$msg" }
        }, RuntimeEnvironment.getApplication())

        // onScanReceived must answer with a no-opening action, compared by class.
        val action = trigger.onScanReceived(Reader("Lobby reader", "AA:BB:CC:00:80:21"))
        // Putting the lock in range produces the inRange=true event and the open attempt whose
        // failure the listener records.
        trigger.updateLockInRangeStatus(true)
        // onStop reports the lock as out of range, which produces the last expected event.
        trigger.onStop()

        assertEquals(OpeningTriggerAction.noOpening().javaClass, action.javaClass)
        assertEquals("", trigger.lastCommunicationTime)
        assertEquals(listOf("inRange=true", "failed=reader busy", "inRange=false"), events)
    }
}
