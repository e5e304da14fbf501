/*
 * Checks the notifications screen from both hosts. The resident host's header bell and the staff
 * host's header bell each make NotificationsFragment the current fragment. The list can hold
 * entries flagged showLoading, so each test waits for a real entry and filters out the loading
 * ones before comparing messages, categories and authors. The staff test then reads the store to
 * check that listing left the notification marked read.
 */
package com.garlero.riseliving.ui.resident.notifications

import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The notifications list (issue 16): the header's bell opens the signed-in user's notifications
 * from the server (the resident's and the staff member's), newest first, with their category and sender.
 */
@RunWith(AppTestRunner::class)
class NotificationsTest {
    @get:Rule val server = StandInServerRule()

    @Test
    fun theBellOpensHerNotificationsNewestFirst() {
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        host.binding!!.layoutAppHeader.ivHeaderNotificationsPlaceHolder.performClick()
        Await.until { host.currentVisibleFragment is NotificationsFragment }
        val list = host.currentVisibleFragment as NotificationsFragment
        // The wait is for any non-loading entry rather than for a size, since loading rows can sit
        // in the same list.
        Await.until { list.notificationsList.any { !it.showLoading } }
        val shown = list.notificationsList.filter { !it.showLoading }
        // Order is compared exactly, so the newer notification must come first.
        assertEquals(listOf("A package for you is waiting at the front desk.", "Your reservation of the party room is approved."), shown.map { it.message })
        assertEquals(listOf("Packages", "Reservations"), shown.map { it.serviceCategoryLabel })
        assertEquals("Rita", shown[0].author?.firstName)
        // The recycler's count must reach 2, matching the two real entries once the data is shown.
        Await.until { list.fragmentNotificationsBinding!!.rvData.adapter?.itemCount == 2 }
    }

    @Test
    fun theStaffBellOpensHerNotificationsAndTheyAreRead() {
        SignIn.asStaff()
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        host.binding.ivHeaderNotifications.performClick()
        Await.until { host.currentVisibleFragment is NotificationsFragment }
        val list = host.currentVisibleFragment as NotificationsFragment
        Await.until { list.notificationsList.any { !it.showLoading } }
        // Only the single non-loading message is compared, so a loading row left in the list does
        // not change this check.
        assertEquals(listOf("Ann Lee asked about a package."), list.notificationsList.filter { !it.showLoading }.map { it.message })
        assertEquals("Ann", list.notificationsList.first().author?.firstName)
        // listed, it is read (the app clears its bell on this answer)
        assertTrue(server.server.store().find("notifications", "_id", "20503")!!.get("is_read").asBoolean)
    }
}
