/*
 * Checks the stored data retention setting against the host's database. Inserting a
 * UnitDataRetention for an existing record is ignored, while update replaces it. Logging out
 * empties both retention tables and the stored credentials. retention() reads the stored period's
 * name and days with plain SQL, so the assertions see the columns as written rather than a DAO's
 * mapping.
 */
package app.retention.dao

import com.sollarix.core.external.SmartHomeHost
import com.sollarix.core.external.SmartHomeHost.Companion.await
import com.sollarix.core.model.retention.UnitDataRetention
import com.sollarix.core.model.retention.UnitDataRetentionPeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The unit's data retention setting as stored by the SDK, and what signing out leaves behind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataRetentionTest {
    @get:Rule val host = SmartHomeHost()

    private fun retention() = host.read {
        // The period's name and days are stored as columns of UnitDataRetention. Only the row with
        // id 1 is read, and null is returned when there is no row.
        it.query("SELECT retentionPeriod_name, retentionPeriod_days FROM UnitDataRetention WHERE id = 1", null).use { c ->
            if (c.moveToFirst()) c.getString(0) to c.getLong(1) else null
        }
    }

    @Test
    fun aStoredRetentionIsOnlyChangedByUpdate() {
        val month = UnitDataRetention(1, 7101, UnitDataRetentionPeriod(2, "30 days", 30))
        host.read { it.unitDataRetentionDao().insert(month) }
        // a second insert for the same unit record is ignored
        assertEquals(-1L, host.read { it.unitDataRetentionDao().insert(month.copy(retentionPeriod = UnitDataRetentionPeriod(3, "1 year", 365))) })
        // The -1 above shows nothing was inserted, and the stored period is still 30 days.
        assertEquals("30 days" to 30L, retention())
        host.read { it.unitDataRetentionDao().update(month.copy(retentionPeriod = UnitDataRetentionPeriod(3, "1 year", 365))) }
        // update, unlike insert, replaces the existing row with id 1.
        assertEquals("1 year" to 365L, retention())
    }

    @Test
    fun signingOutForgetsRetentionAndEverythingElse() {
        host.read {
            it.dataRetentionPeriodDao().insertList(listOf(DataRetentionPeriod(2, "30 days", 30), DataRetentionPeriod(3, "1 year", 365)))
            it.unitDataRetentionDao().insert(UnitDataRetention(1, 7101, UnitDataRetentionPeriod(2, "30 days", 30)))
        }
        host.core.getAuthRepository().logout()
        // The LiveData already holds Unit, so await is used here only to poll until host.loggedOut
        // turns true.
        SmartHomeHost.await(androidx.lifecycle.MutableLiveData(Unit)) { host.loggedOut }
        assertTrue(host.loggedOut)
        assertNull(retention())
        // The list of all periods is emptied as well, not just the unit's chosen period.
        assertEquals(0, host.read { it.query("SELECT count(*) FROM DataRetentionPeriod", null).use { c -> c.moveToFirst(); c.getInt(0) } })
        assertNull(host.read { it.oAuthDao().getCredentials() })
    }
}
