/*
 * Seeds a Realm with two OpenPathData rows, then runs DeleteOpenPathLogCacheTransaction once for a
 * stored id and once for an id with no row. It checks that only the other row is left and that its
 * provisionResponse is unchanged.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenPathLogCacheTest {

    @Test
    fun clearingTheLogCacheRemovesOnlyThatUsersRow() {
        Realm.init(RuntimeEnvironment.getApplication())
        val realm = Realm.getInstance(RealmConfiguration.Builder().allowWritesOnUiThread(true).build())
        realm.executeTransaction { r ->
            for (id in listOf("4041", "4042")) {
                r.copyToRealmOrUpdate(OpenPathData().apply { this.id = id; provisionResponse = "{\"id\":$id}" })
            }
        }

        realm.executeTransaction(DeleteOpenPathLogCacheTransaction("4041"))
        // Passing an id that has no row must not throw and must leave 4042 in place; the
        // assertions below fail if it removes anything.
        realm.executeTransaction(DeleteOpenPathLogCacheTransaction("4099"))

        val left = realm.where(OpenPathData::class.java).findAll()
        assertEquals(listOf("4042"), left.map { it.id })
        assertEquals("{\"id\":4042}", left.first()?.provisionResponse)
        realm.close()
    }
}
