/*
 * Checks the staff community screen with the news feed turned on. WorkOrderStart.turnOn enables
 * gnrl and news on the server, and openStaff opens the community fragment. Each test waits for the
 * fragment's pager adapter, then for the first page's feed to load from the server. The first test
 * posts through the add screen, which it finds at the top of HandleBackStack's stack for the
 * active menu, and then reads the new row from the store. The second test types a query into the
 * search fragment and waits for the feed to hold only the matching post.
 */
package com.garlero.riseliving.ui.staff.community

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The staff's community (the feature "gnrl", CommunityStaffFragment): the feed, and a post of the management. */
@RunWith(AppTestRunner::class)
class StaffCommunityTest {
    /**
     * JUnit builds a new rule for each test.
     */
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theStaffMemberReadsTheFeedAndPostsAnUpdate() {
        WorkOrderStart.turnOn(server.server, "gnrl", "news")
        val community = WorkOrderStart.openStaff("community") as CommunityStaffFragment
        // The pager adapter is set only after the screen loads, so getFragment(0) is read once the
        // adapter exists.
        Await.until { community.adapter != null }
        val feed = community.adapter!!.getFragment(0) as NewsFeedListFragment
        Await.until { feed.isServerDataLoaded }
        // The feed must hold these three posts, in this order.
        assertEquals(listOf("Holiday office hours", "Book swap on Friday", "Pool opens for the season"), feed.listNewsFeed.map { it.title })

        community.binding.ivAdd.performClick()
        // The add screen is reached through the active menu's back stack, so the wait polls until
        // the stack's last fragment is the add screen.
        Await.until { HandleBackStack.backStack.getFragmentStack(HandleBackStack.activeMenu)!!.last() is AddNewsFeedFragment }
        val add = HandleBackStack.backStack.getFragmentStack(HandleBackStack.activeMenu)!!.last() as AddNewsFeedFragment
        // The binding's views exist only once the fragment has a view, so this wait comes before
        // setText.
        Await.until { add.view != null }
        add.addNewsFeedBinding.etTitle.setText("Elevator maintenance")
        add.addNewsFeedBinding.etDescription.setText("Elevator 2 is off on Monday morning.")
        add.addNewsFeedBinding.ivSend.performClick()
        Await.until { server.server.store().all("community_posts").any { it.get("title").asString == "Elevator maintenance" } }
        val kept = server.server.store().all("community_posts").first { it.get("title").asString == "Elevator maintenance" }
        // users_id and services_category_id are read as strings and compared, in that order, with
        // the expected pair.
        assertEquals(listOf("13", "5787389761f925afa18240c5"), listOf("users_id", "services_category_id").map { kept.get(it).asString })
    }

    @Test
    fun theStaffMemberSearchesTheFeedByTitle() {
        WorkOrderStart.turnOn(server.server, "gnrl", "news")
        val community = WorkOrderStart.openStaff("community") as CommunityStaffFragment
        Await.until { community.adapter != null }
        val feed = community.adapter!!.getFragment(0) as NewsFeedListFragment
        Await.until { feed.isServerDataLoaded }

        community.binding.ivSearch.performClick()
        Await.until { community.searchFragment.view != null }
        val query = community.searchFragment.requireView().findViewById<EditText>(R.id.etSearchQuery)!!
        query.setText("pool")
        // Sends the keyboard's search action to the query field to start the search.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the server's answer to the title search
        Await.until { feed.listNewsFeed.map { it.title } == listOf("Pool opens for the season") }
        // The query is also kept in the feed's filter list as a SEARCH_FILTER entry, spelled
        // exactly as it was typed.
        assertTrue(feed.filterList.any { it.filterType == "SEARCH_FILTER" && it.filterName == "pool" })
    }
}
