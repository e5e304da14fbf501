/*
 * Walks the discover tab of the resident host. The tab's list is checked against the server's
 * categories and loose links. A category row opens a detail fragment whose child list loads that
 * category's links, and a link row must start an activity carrying the link's web address. Private
 * helpers search the view tree: one finds the first RecyclerView depth-first, another gathers
 * every TextView text under a view, and rowWithText combines texts with scrolling to find a row by
 * what it shows.
 */
package com.garlero.riseliving.ui.resident.discover

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverDetailFragment
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Discover (issue 16): the discover tab lists the property's categories and the links outside them;
 * a category opens with its links from the server, and a web link opens its address.
 */
@RunWith(AppTestRunner::class)
class DiscoverTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Depth-first: returns the view itself if it is a RecyclerView, otherwise the first match
     * among its children in order, or null if there is none.
     */
    private fun recyclerIn(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recyclerIn(g.getChildAt(it)) } }

    /**
     * Collects TextView texts depth-first in child order; a leaf that is not a TextView adds
     * nothing, while a Button, being a TextView, adds its label.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun RecyclerView.rowWithText(text: String): View {
        // Scrolls to each position in turn so its holder gets bound, then waits for it. Positions
        // are checked from the top, so a duplicated text returns the first matching row.
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            Await.until { findViewHolderForAdapterPosition(i) != null }
            val row = findViewHolderForAdapterPosition(i)!!.itemView
            if (texts(row).contains(text)) return row
        }
        // No row matched, so the test fails and names the missing text.
        throw AssertionError("no row $text")
    }

    @Test
    fun theTabListsCategoriesAndLinksAndACategoryOpensWithItsLinks() {
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        // Setting the selected item on the bottom navigation view runs its selection listener, as
        // a tap on the tab would.
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_discover
        Await.until { host.currentVisibleFragment is DiscoverLinkFragment }
        val discover = host.currentVisibleFragment as DiscoverLinkFragment
        // Rows flagged showLoading are left out, so two means both real entries arrived.
        Await.until { discover.discoverList.count { !it.showLoading } == 2 }
        assertEquals(listOf("Neighborhood", "Resident handbook"), discover.discoverList.filter { !it.showLoading }.map { it.discoverTitle })

        recyclerIn(discover.requireView())!!.rowWithText("Neighborhood").performClick()
        Await.until { host.currentVisibleFragment is DiscoverDetailFragment }
        val detail = host.currentVisibleFragment as DiscoverDetailFragment
        // The detail's links live in a child fragment. The wait needs that fragment to exist and
        // to hold both links before they are read.
        Await.until { detail.childFragmentManager.fragments.filterIsInstance<DiscoverLinkFragment>().firstOrNull()?.discoverList?.size == 2 }
        val links = detail.childFragmentManager.fragments.filterIsInstance<DiscoverLinkFragment>().first()
        assertEquals(listOf("Harbor Cafe", "Riverside Park"), links.discoverList.map { it.discoverTitle })
        assertTrue(server.server.requests().contains("GET /api/discover_links/category/20601"))

        // The list data and the adapter are checked separately; rows are searched only once the
        // adapter reports both.
        Await.until { recyclerIn(links.requireView())?.adapter?.itemCount == 2 }
        recyclerIn(links.requireView())!!.rowWithText("Harbor Cafe").performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Bundle.get(String) is deprecated, hence the suppression. The address may travel as the
        // intent's data or in an extra, so both are gathered and any one holding it passes.
        @Suppress("DEPRECATION")
        val shown = listOfNotNull(opened.dataString) + (opened.extras?.keySet()?.map { opened.extras!!.get(it).toString() } ?: emptyList())
        assertTrue(shown.toString(), shown.any { it.contains("https://harborcafe.example") })
    }
}
