/*
 * Checks the resident host after sign-in. Its home fragment fills from several server endpoints,
 * and the bottom navigation shows a fixed list of tabs that each switch the visible fragment. A
 * social post with no type field must still reach the feed. openHome signs in, builds
 * ResidentHostActivity and expects exactly one ResidentHomeFragment among its fragments, and texts
 * gathers the shown text of a view tree for assertions. The third test edits the server store
 * before the host opens, so the first load sees the change.
 */
package com.garlero.riseliving.ui.resident.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The resident home (issue 16): signed in as Ann Lee, the host opens on the home, which shows the
 * property's quick actions, news, social post and weather from the server; the bottom navigation
 * has the tabs her features turn on, and each opens its fragment.
 */
@RunWith(AppTestRunner::class)
class ResidentHomeTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Walks the tree depth first in child order and keeps text only from TextViews that are shown.
     * For example, a group holding a shown "A" and a gone "B" gives ["A"].
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    private fun openHome(): Pair<ResidentHostActivity, ResidentHomeFragment> {
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        // single() fails the test if the host holds no home fragment or more than one.
        val home = host.supportFragmentManager.fragments.filterIsInstance<ResidentHomeFragment>().single()
        return host to home
    }

    @Test
    fun theHomeShowsTheQuickActionsFeedsAndWeatherOfTheResidentsProperty() {
        val (host, home) = openHome()
        val binding = home.fragmentResidentHomeBinding!!
        // 2 news posts, 1 social post and the weather card
        Await.until { binding.rvRecentFeed.adapter?.itemCount == 4 }
        // The quick actions have their own wait before their order is checked. Only the first
        // three labels are compared, so further actions may follow them.
        Await.until { texts(binding.rvQuickActions).contains("Reservations") }
        assertEquals(listOf("Reservations", "Packages", "Visitors"), texts(binding.rvQuickActions).take(3))
        assertTrue(texts(binding.rvRecentFeed).contains("Holiday party"))     // the newest news first
        assertEquals("Harbor View", host.binding!!.layoutAppHeader.tvToolbarTitle.text.toString())
        // containsAll ignores order and repeats, so this only shows that each endpoint was called
        // at least once.
        assertTrue(server.server.requests().containsAll(listOf(
            "GET /api/homepage", "GET /api/homepage/feeds", "GET /api/social/feeds", "GET /getCityWeather")))
        // The weather location is read from the home's weather item, not from the screen.
        assertEquals("Springfield", home.weatherFeedItem.weatherResult?.locationName)
    }

    @Test
    fun theBottomNavigationHasTheTabsHerFeaturesTurnOnAndEachOpensItsFragment() {
        val (host, _) = openHome()
        val nav = host.binding!!.bottomNavigationView
        // Titles are read in menu item order, so the assertion checks both which tabs exist and
        // their order.
        val titles = (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() }
        assertEquals(listOf("Home", "Community", "Concierge", "Discover", "Features"), titles)
        val screens = mapOf(
            R.id.navigation_features to FeaturesFragment::class.java,
            R.id.navigation_community to CommunityFragment::class.java,
            R.id.navigation_discover to DiscoverLinkFragment::class.java,
            R.id.navigation_concierge to ConciergeHomeFragment::class.java,
            R.id.navigation_home to ResidentHomeFragment::class.java)
        // mapOf keeps insertion order, so the home tab is selected last. Each wait needs both the
        // right fragment class and isVisible on the host's current fragment.
        for ((tab, screen) in screens) {
            nav.selectedItemId = tab
            Await.until { screen.isInstance(host.currentVisibleFragment) && host.currentVisibleFragment!!.isVisible }
        }
    }

    @Test
    fun aSocialPostWithoutATypeStillShowsInTheHomeFeed() {
        // The type property is removed from the stored post before the host is built, so the first
        // feed load already lacks it.
        server.server.store().find("social_posts", "_id", "20301").remove("type")
        val (_, home) = openHome()
        val binding = home.fragmentResidentHomeBinding!!
        // 2 news posts, the social post and the weather card
        Await.until { binding.rvRecentFeed.adapter?.itemCount == 4 }
        // single() on isSocialFeed fails if the untyped post was dropped or shown twice. Its type
        // is expected to read as an empty string.
        val post = home.homeFeedItemList.single { it.isSocialFeed }
        assertEquals("Harbor View at dusk", post.title)
        assertEquals("", post.type)
    }
}
