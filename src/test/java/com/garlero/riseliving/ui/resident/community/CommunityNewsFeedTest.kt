/*
 * Tests the resident community feed: reading, liking and commenting, polls, adding and editing
 * posts, sharing and searching from the header. Each test opens the Community screen through
 * CommunityStart on a feed category and takes the feed fragment from the pager adapter. It then
 * waits for isServerDataLoaded before touching any row. Lists are laid out with RentStart.layOut
 * so their view holders exist for clicks. Results are checked both in the screens' models and in
 * the server's store collections that the app's requests write to.
 */
package com.garlero.riseliving.ui.resident.community

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import com.garlero.riseliving.utils.CacheUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers

@RunWith(AppTestRunner::class)
class CommunityNewsFeedTest {
    @get:Rule
    val server = StandInServerRule()

    /** Opens the general feed and its second post, the book swap, once its detail has come. */
    private fun openBookSwap(): Pair<ResidentHostActivity, NewsFeedDetailFragment> {
        // "gnrl" is the feed category passed to CommunityStart.
        val (host, community) = CommunityStart.openCommunity(server.server, "gnrl")
        val feed = community.adapter!!.getFragment(0) as NewsFeedListFragment
        Await.until { feed.isServerDataLoaded }
        val list = feed.recyclerView!!
        RentStart.layOut(list)
        // Position 1 is the book swap, as the feed's newest-first order in the first test shows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Waits for the detail response as well as the fragment, so callers can read the post's
        // fields at once.
        Await.until { (host.currentVisibleFragment as? NewsFeedDetailFragment)?.newsFeedDetailResponse != null }
        return host to host.currentVisibleFragment as NewsFeedDetailFragment
    }

    /** The keyboard listeners (KeyboardUtils') on the host's window, as a comment bar adds them. */
    private fun keyboardListeners(host: Activity): Int {
        // Reads the view tree observer's mOnGlobalLayoutListeners field by reflection. Null means
        // no listener was ever added, so zero is returned.
        val listeners = ReflectionHelpers.getField<Any?>(host.findViewById<View>(android.R.id.content)!!.viewTreeObserver, "mOnGlobalLayoutListeners") ?: return 0
        // Counts only entries of the internal mData list whose class name contains
        // "KeyboardUtils", so other layout listeners on the window are ignored.
        return ReflectionHelpers.getField<ArrayList<*>>(listeners, "mData").count { it!!.javaClass.name.contains("KeyboardUtils") }
    }

    private fun likesOf(postId: String) =
        server.server.store().find("community_posts", "_id", postId).getAsJsonArray("like_users_arr").map { it.asString }

    @Test
    fun theResidentReadsTheFeedLikesAPostAndCommentsOnIt() {
        val (host, community) = CommunityStart.openCommunity(server.server, "gnrl")
        val feed = community.adapter!!.getFragment(0) as NewsFeedListFragment
        Await.until { feed.isServerDataLoaded }
        // the community's posts and the news, the newest first
        assertEquals(listOf("Holiday office hours", "Book swap on Friday", "Pool opens for the season"), feed.listNewsFeed.map { it.title })
        assertTrue(server.server.requests().any { it.startsWith("GET /api/community_posts") })

        val list = feed.recyclerView!!
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivLike)!!.performClick()
        Await.until { feed.listNewsFeed[1].isLiked }
        // Liking appends "11", the signed-in resident's id, after the existing liker "12".
        assertEquals(listOf("12", "11"), likesOf("25204"))

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Await.until { host.currentVisibleFragment is NewsFeedDetailFragment }
        val detail = host.currentVisibleFragment as NewsFeedDetailFragment
        Await.until { detail.newsFeedCommentsFragment?.commentList?.any { it.commentMessage == "Everyone welcome!" } == true }
        assertEquals("Book swap on Friday", detail.newsFeedDetailBinding.tvNewsFeedTitle.text.toString())

        detail.etComment!!.setText("I'll bring two novels.")
        detail.ivSend!!.performClick()
        // The store already holds one comment ("Everyone welcome!"), so a count of two means the
        // new one was saved.
        Await.until { server.server.store().all("community_comments").size == 2 }
        val kept = server.server.store().all("community_comments").last()
        assertEquals(listOf("25204", "11", "I'll bring two novels."), listOf("content_id", "user_id", "comment").map { kept.get(it).asString })
        assertTrue(detail.newsFeedCommentsFragment!!.commentList.any { it.commentMessage == "I'll bring two novels." })
    }

    @Test
    fun goingBackFromAPostTakesItsKeyboardListenerOffTheHost() {
        val (host, detail) = openBookSwap()
        assertEquals(1, keyboardListeners(host))
        host.onBackPressed()
        // Waiting for the detail's view to be destroyed ensures the pop has completed before the
        // listeners are counted again.
        Await.until { detail.view == null }
        assertEquals(0, keyboardListeners(host))
    }

    @Test
    fun theResidentVotesInAPollAndSeesTheResults() {
        val (host, community) = CommunityStart.openCommunity(server.server, "gnrl", "poll")
        val feed = community.adapter!!.getFragment(0) as NewsFeedListFragment
        Await.until { feed.isServerDataLoaded }
        assertEquals("Gym hours", feed.listNewsFeed[1].title)
        val list = feed.recyclerView!!
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Await.until { host.currentVisibleFragment is PollDetailFragment }
        val poll = host.currentVisibleFragment as PollDetailFragment
        // Also waits for the poll's own GET, so the options come from its detail request.
        Await.until { poll.pollOptionList.size == 2 && server.server.requests().contains("GET /api/polls/25205") }
        assertEquals(listOf("Yes", "No"), poll.pollOptionList.map { it.answer })

        val answers = poll.view!!.findViewById<RecyclerView>(R.id.rvAnswer)!!
        RentStart.layOut(answers)
        // Picks the second answer, "No", whose choice id "25222" appears in the stored vote below.
        answers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rbAnswer)!!.performClick()
        poll.view!!.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // One answer is already stored, so the count reaches two after this vote.
        Await.until { server.server.store().all("poll_answers").size == 2 }
        val vote = server.server.store().all("poll_answers").last()
        assertEquals(listOf("25205", "11", "25222"), listOf("poll_id", "user_id", "choice_id").map { vote.get(it).asString })
        // the poll is fetched again and shows the results: one vote each
        Await.until { poll.pollDetailResponse?.statistics == true && poll.pollOptionList.all { it.percentage == 50 } }
    }

    @Test
    fun theResidentPostsInTheCommunityButNotWithoutATitle() {
        val (host, community) = CommunityStart.openCommunity(server.server, "gnrl")
        val feed = community.adapter!!.getFragment(0) as NewsFeedListFragment
        Await.until { feed.isServerDataLoaded }
        // the header's add button of the Community tab
        host.binding!!.layoutAppHeader.ivAdd.performClick()
        // The add button starts an activity for result. peek waits without taking the intent off
        // the queue, and the next line takes it.
        Await.until { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(AddNewsPostActivity::class.java.name, started.intent.component!!.className)
        // Replays the started intent into a real AddNewsPostActivity so its form can be filled.
        val screen = Robolectric.buildActivity(AddNewsPostActivity::class.java, started.intent).setup().get()
        val add = screen.supportFragmentManager.fragments.filterIsInstance<AddNewsFeedFragment>().single()
        // without a title the send button stays off
        assertFalse(add.addNewsFeedBinding.ivSend.isEnabled)

        add.addNewsFeedBinding.etTitle.setText("Lost keys")
        add.addNewsFeedBinding.etDescription.setText("Found a set of keys by the mailboxes.")
        assertTrue(add.addNewsFeedBinding.ivSend.isEnabled)
        add.addNewsFeedBinding.ivSend.performClick()
        // the screen closes as the post starts (the add event's Loading); the post reaches the server after
        Await.until { screen.isFinishing }
        Await.until { server.server.store().all("community_posts").last().get("title")?.asString == "Lost keys" }
        val kept = server.server.store().all("community_posts").last()
        // "11" is the signed-in resident and "4" the category the Community tab posts under, the
        // same as the book swap's.
        assertEquals(listOf("Lost keys", "Found a set of keys by the mailboxes.", "11", "4"),
            listOf("title", "content", "users_id", "category").map { kept.get(it).asString })

        // back on the feed, which loads again and shows the post first
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, null)
        Await.until { feed.listNewsFeed.firstOrNull()?.title == "Lost keys" }
    }

    @Test
    fun theResidentEditsHerPostFromItsStoredTextAndKind() {
        // the book swap is Ann's own community post (category 4)
        server.server.store().find("community_posts", "_id", "25204").addProperty("users_id", "11")
        val (host, detail) = openBookSwap()

        // her post's menu: Edit
        detail.newsFeedDetailBinding.ivMenu.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Await.until { host.currentVisibleFragment is AddNewsFeedFragment }
        val edit = host.currentVisibleFragment as AddNewsFeedFragment
        // the form starts from the post, and saving keeps its category
        Await.until { edit.addNewsFeedBinding.etTitle.text.toString() == "Book swap on Friday" }
        assertEquals("Bring a book, take a book: lobby, 6pm.", edit.addNewsFeedBinding.etDescription.text.toString())
        assertEquals(4, edit.category)
    }

    @Test
    fun aPostWhosePictureIsCachedIsSharedInOneMailWithItsComments() {
        // the book swap has a picture, one the app has already cached
        val picture = JsonObject().apply { addProperty("_id", "25204-1"); addProperty("url", "/uploads/news/25204/flyer.jpg") }
        // Adds an images array with one picture to the stored post before the detail loads it.
        server.server.store().find("community_posts", "_id", "25204").add("images", JsonArray().apply { add(picture) })
        val (host, detail) = openBookSwap()
        Await.until { detail.newsFeedCommentsFragment?.commentList?.any { it.commentMessage == "Everyone welcome!" } == true }
        // The bitmap is keyed by the detail's baseUrl plus the picture's path, so the share finds
        // the picture already cached.
        CacheUtils.getInstance(host).lru.put(detail.baseUrl + "/uploads/news/25204/flyer.jpg", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))

        // Calling getNewsFeedImages directly starts the share.
        detail.getNewsFeedImages()
        // one chooser, its mail holding the comment
        val choosers = generateSequence { shadowOf(host).nextStartedActivity as Intent? }.filter { it.action == Intent.ACTION_CHOOSER }.toList()
        assertEquals(1, choosers.size)
        // The chooser carries the mail intent in EXTRA_INTENT.
        val mail = choosers.single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Everyone welcome!"))
    }

    @Test
    fun theResidentSearchesTheFeedFromTheHeader() {
        val (host, community) = CommunityStart.openCommunity(server.server, "gnrl")
        val feed = community.adapter!!.getFragment(0) as NewsFeedListFragment
        Await.until { feed.isServerDataLoaded }

        host.binding!!.layoutAppHeader.ivSearch.performClick()
        // The search fragment's view appears only after the click, so it is awaited before the
        // field is looked up.
        Await.until { community.searchFragment.view != null }
        val query = community.searchFragment.requireView().findViewById<EditText>(R.id.etSearchQuery)!!
        query.setText("swap")
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the server's answer to the title search
        Await.until { feed.listNewsFeed.map { it.title } == listOf("Book swap on Friday") }
        // The query is kept as a "SEARCH_FILTER" entry in the feed's filter list.
        assertTrue(feed.filterList.any { it.filterType == "SEARCH_FILTER" && it.filterName == "swap" })
    }
}
