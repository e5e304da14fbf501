/*
 * Gives the user with id 11 two extra permissions in the server store, signs in as a resident, and
 * pushes the management updates fragment onto the features tab with a hand-built argument bundle.
 * It waits for the fragment's adapter, then checks the two tab titles. It then waits for both news
 * list pages to report their server data as loaded before checking their post titles, the request
 * and the first rendered row.
 */
package com.garlero.riseliving.ui.staff.managementUpdates

import android.os.Bundle
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class ManagementUpdatesTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theResidentSeesTheNewsAndTheEmergenciesOfTheProperty() {
        // the user's features "news" and "emrgncy" (the menu's "mgmt_updt" entry)
        val user = server.server.store().find("users", "_id", "11")
        // The user's permissions are edited while holding the store's monitor; if the user has
        // none yet, an empty array is created and attached first.
        synchronized(server.server.store()) {
            val permissions = if (user.has("permissions")) user.getAsJsonArray("permissions") else JsonArray().also { user.add("permissions", it) }
            // Each pair becomes a permission object whose name and slug are both the slug, for
            // example id 25301 with name and slug "news".
            for ((id, slug) in listOf("25301" to "news", "25302" to "emrgncy")) {
                permissions.add(JsonObject().apply { addProperty("id", id); addProperty("name", slug); addProperty("slug", slug) })
            }
        }
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        // as FeatureRepository opens "news" / "emrgncy" / "poll"
        val updates = ManagementUpdatesFragment().apply {
            arguments = Bundle().apply {
                putString("title", host.getString(R.string.news_management_updates))
                // These keys and values must match what the fragment reads: bottom tabs and the
                // default toolbar are turned off, and the back-icon toolbar type is asked for.
                putBoolean("isVisibleBottomTabs", false)
                putBoolean("isDefaultToolbarVisible", false)
                putString("toolbarType", "toolbarWithBackIcon")
            }
        }
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, updates)
        // Until the adapter exists, getFragment cannot be reached, so the wait comes before any
        // tab or page access.
        Await.until { updates.adapter != null }
        assertEquals(listOf(host.getString(R.string.common_updates), host.getString(R.string.common_emergency)),
            (0 until updates.binding.tlTabs.tabCount).map { updates.binding.tlTabs.getTabAt(it)!!.text.toString() })
        // Page 0 is the updates list and page 1 the emergencies list, in the same order as the tab
        // titles checked above.
        val news = updates.adapter!!.getFragment(0) as NewsFeedListFragment
        val emergencies = updates.adapter!!.getFragment(1) as NewsFeedListFragment
        // The two pages load separately, so both flags are awaited before listNewsFeed is read.
        Await.until { news.isServerDataLoaded && emergencies.isServerDataLoaded }

        // Comparing lists pins the order the posts are listed in, not just which ones are present.
        assertEquals(listOf("Holiday office hours", "Pool opens for the season"), news.listNewsFeed.map { it.title })
        assertEquals(listOf("Water shut-off"), emergencies.listNewsFeed.map { it.title })
        assertTrue(server.server.requests().any { it.startsWith("GET /api/community_posts") })
        val list = news.recyclerView!!
        // The list is laid out so that position 0 has a bound holder to read tvTitle from.
        RentStart.layOut(list)
        assertEquals("Holiday office hours", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}
