/*
 * Checks BaseServerDataHelper against the test server. One test covers the home check's listener
 * callbacks and the database and DataManager values it saves. The other covers the base info load
 * that fills Realm with the property's users. The helper reports back through callbacks and flags
 * rather than return values, so each test signs in and then waits with Await.until.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.App
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BaseServerDataHelperTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theHomeCheckSavesTheUserAndPropertyBeforeTheLaunchScreenMovesOn() {
        SignIn.asResident()
        // Removes the session's saved user and property first, so the checks below pass only if
        // this call stores them again.
        App.dbHelper.removeBaseInfoAboutUserSession()
        var loaded: HomeCheckResponse? = null
        var savedUser: HomeCheckResponse? = null

        // The first listener receives the server response and the second the database save; the
        // failure callback throws with the server's message.
        BaseServerDataHelper.getHomeCheckAndSave(RuntimeEnvironment.getApplication(), true, object : BaseServerDataHelper.Listener {
            override fun onUserDataFailed(errorMessage: String) {
                throw AssertionError(errorMessage)
            }

            override fun onUserDataLoad(response: HomeCheckResponse?) {
                loaded = response
            }
        }, App.dataManager, object : OnDBDataLoadedListener {
            override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
                savedUser = homeCheckResponse
            }
        })
        // Both callbacks must have run before the stored values are read.
        Await.until { loaded != null && savedUser != null }

        assertEquals("11", App.dbHelper.getUserData()?.id)
        assertEquals("Harbor View Residences", App.dbHelper.getValidateSettingPropertyData()?.name)
        // The last validation time kept in DataManager must equal the one in the response.
        assertEquals(loaded?.lastValidatedAt, App.dataManager.validateSettingLastValidateTimeStamp)
        assertEquals("101", App.dataManager.unitNumber)
    }

    @Test
    fun baseInfoLoadsThePropertysResidentsAndStaffIntoTheDatabase() {
        SignIn.asStaff()
        // Ids of every user the server lists under property 1, sorted for comparison.
        val onServer = server.server.store().where("users") { it.get("property_id")?.asString == "1" }.map { it.get("_id").asString }.sorted()

        App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(RuntimeEnvironment.getApplication(), App.dataManager, App.dbHelper)
        // The flags show both user kinds were loaded; the count wait then holds the comparison off
        // until Realm has as many contacts as the server has users.
        Await.until { App.dataManager.isResidentUsersLoaded && App.dataManager.isStaffUsersLoaded }
        Await.until { App.dbHelper.mRealm.where(UserContact::class.java).count() == onServer.size.toLong() }

        assertEquals(onServer, App.dbHelper.mRealm.where(UserContact::class.java).findAll().map { it.id }.sortedBy { it })
        // Users 11 and 12 must be among the contacts with user type 4.
        assertTrue(App.dbHelper.mRealm.where(UserContact::class.java).equalTo("userTypeId", "4").findAll().map { it.id }.containsAll(listOf("11", "12")))
    }
}
