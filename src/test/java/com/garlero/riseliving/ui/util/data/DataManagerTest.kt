/*
 * Checks which values DataManager.clearAllData keeps. The base URL, the previous user and the
 * mobile access opt in survive, while the active flag, user id and user type are cleared. It works
 * on App.dataManager directly, with no server.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.App
import com.garlero.riseliving.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DataManagerTest {

    @Test
    fun signOutWipesTheSessionButKeepsTheServerAndTheMobileAccessOptIn() {
        val dataManager = App.dataManager
        dataManager.setBaseUrl("http://127.0.0.1:9/")
        dataManager.setPreviousUser("ann.lee@harborview.example")
        dataManager.setActive(true)
        dataManager.setUserId("11")
        dataManager.setUserType("4")
        dataManager.setUserWantsUseMobileAcess(true)
        // Type "4" makes isResident true here, so its being false after clearing shows the type
        // was wiped.
        assertTrue(dataManager.isResident)

        dataManager.clearAllData()

        assertEquals("http://127.0.0.1:9/", dataManager.baseUrl)
        assertEquals("ann.lee@harborview.example", dataManager.previousUser)
        // Comparing with true lets both false and null pass.
        assertFalse(dataManager.isActive == true)
        assertEquals("", dataManager.userId)
        assertFalse(dataManager.isResident)
        assertTrue(dataManager.isUserWantsUseMobileAccess == true)
    }
}
