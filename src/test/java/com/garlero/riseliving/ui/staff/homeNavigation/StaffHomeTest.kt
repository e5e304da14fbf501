/*
 * Checks the staff host activity after a staff sign-in: its toolbar title, the feature menu's rows
 * and unread counts, the bottom navigation's titles, and what a tap on a feature row opens. The
 * feature rows are read through rowTexts, which scrolls to a row and waits for its holder before
 * reading one TextView. That lets every adapter position be read, including rows beyond the first
 * screen. The end of the test counts the fragments pushed on the features tab through the host's
 * back stack helper.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The staff home (issue 16): signed in as Rita Moreno, the host shows the property's name, the tabs
 * her features turn on and her feature menu with the unread counts from the server; a tap opens the
 * feature's screen.
 */
@RunWith(AppTestRunner::class)
class StaffHomeTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Scrolling may not create the holder at once, so the row is polled; reading by position lets
     * the caller walk every index from 0 to itemCount - 1.
     */
    private fun RecyclerView.rowTexts(i: Int, id: Int): String {
        scrollToPosition(i)
        Await.until { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)!!.text.toString()
    }

    @Test
    fun theStaffHomeShowsHerTabsAndFeatureMenuAndAFeatureOpens() {
        SignIn.asStaff()
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        assertEquals("Harbor View Residences", host.binding.tvToolbarTitle.text.toString())
        // single() fails if the host holds no FeaturesFragment or more than one.
        val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
        val list = features.binding!!.veilRecyclerView.recyclerView
        // The menu fills asynchronously; a null adapter counts as 0 rows, so the wait keeps
        // polling.
        Await.until { (list.adapter?.itemCount ?: 0) > 0 }
        val titles = (0 until list.adapter!!.itemCount).map { list.rowTexts(it, R.id.tvFeatureTitle) }
        assertTrue(titles.containsAll(listOf("Reservations", "Visitors", "Packages", "Workorders")))
        val packages = titles.indexOf("Packages")
        // The expected label is the count, a space and the pending string, read from the host's
        // resources so it matches whatever the app renders.
        val pending = "1 " + host.getString(R.string.common_pending)          // her one unread package notification
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_features      // the Home tab tapped again reloads the counts
        // The count arrives after the reload's answer, so the packages row is polled until its
        // text matches.
        Await.until { list.rowTexts(packages, R.id.tvUnreadCount) == pending }
        assertTrue(server.server.requests().contains("GET /api/notifications/features-count"))

        val nav = host.binding.bottomNavigationView
        // The four tab titles must appear in exactly this order.
        assertEquals(listOf("Home", "My tasks", "My WO", "Unassigned WO"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })

        list.findViewHolderForAdapterPosition(packages)!!.itemView.performClick()
        Await.until { host.currentVisibleFragment is PackageHomeFragment }
        // A count of 2 means the packages screen was pushed on top of the features root in that
        // tab's stack.
        assertEquals(2, HandleBackStack.getFragmentStackCount(R.id.navigation_features))
    }
}
