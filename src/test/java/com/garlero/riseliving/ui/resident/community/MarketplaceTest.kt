/*
 * Robolectric tests drive the resident's Community marketplace through its screens and then check
 * what the server recorded. Each test opens the Community tab with the "mrktplc" slug turned on.
 * It then reaches the next screen by a header button, a list row, or an intent the host started,
 * which is replayed by building the target activity. The helpers newDeskLamp and
 * addPhotoAndCategory must run in that order: the first builds the new-item screen and types title
 * and price, the second answers the gallery pick and chooses a category. Assertions poll with
 * Await.until and read the server's store collections and its request log.
 */
package com.garlero.riseliving.ui.resident.community

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.carousel.view.FullCarouselImageViewPagerFragment
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.community.filter.MarketPlaceFilterFragment
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.resident.rent.Dialogs
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The marketplace tab of the Community (her feature "mrktplc"): the items, an item added with a photo. */
@RunWith(AppTestRunner::class)
class MarketplaceTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theResidentSeesTheItemsAndSellsOneWithAPhoto() {
        val (host, community) = CommunityStart.openCommunity(server.server, "mrktplc")
        // Index 0 of the community adapter is taken to be the marketplace list; if the first page
        // is anything else, the cast fails the test.
        val market = community.adapter!!.getFragment(0) as MarketPlaceListFragment
        Await.until { market.listMarketPlace.any { it.title == "Oak bookshelf" } }
        // startsWith lets the check match the list request whatever query string follows the path.
        assertTrue(server.server.requests().any { it.startsWith("GET /api/news") })
        // A count of exactly 1 also checks that loading did not add the same item twice.
        assertEquals(1, market.listMarketPlace.count { it.title == "Oak bookshelf" })

        // The desk lamp form is now filled with title and price only.
        val add = newDeskLamp(host)
        val form = add.addMarketPlaceBinding
        // no photo and no category yet: the submit button stays off
        assertFalse(form.btnSubmit.isEnabled)

        addPhotoAndCategory(add)
        // The server's second category is expected to be named "Electronics".
        assertEquals("Electronics", form.tvCategoryValue.text.toString())
        assertTrue(form.btnSubmit.isEnabled)

        form.btnSubmit.performClick()
        // Submitting is asynchronous, so the test polls the store until the post shows up.
        Await.until { server.server.store().all("community_posts").any { it.get("title").asString == "Desk lamp" } }
        val kept = server.server.store().all("community_posts").first { it.get("title").asString == "Desk lamp" }
        // Every field is read with asString. The typed price "15" is therefore expected back as
        // "15.0", and the category id 25392 is the one picked at position 1. users_id 11 is the
        // user whose permissions CommunityStart turned on.
        assertEquals(listOf("3", "15.0", "25392", "11"), listOf("category", "price", "marketplace_category_id", "users_id").map { kept.get(it).asString })
        // One image is expected, matching the single photo picked in addPhotoAndCategory.
        assertEquals(1, kept.getAsJsonArray("images").size())
    }

    @Test
    fun aNewItemIsPostedOnceTheResidentConfirmsTheKeepAliveNotice() {
        val (host, _) = CommunityStart.openCommunity(server.server, "mrktplc")
        // the property keeps marketplace posts 30 days (its marketplace_keepalive, as the login stores it)
        App.dataManager.setMarketplaceKeepalive(30)
        val add = newDeskLamp(host)
        addPhotoAndCategory(add)
        val form = add.addMarketPlaceBinding

        // submit shows the notice first; confirming it posts the item
        form.btnSubmit.performClick()
        // The newest dialog's message must read "Post". Nothing is stored until its positive
        // button is pressed.
        assertEquals("Post", Dialogs.message())
        Dialogs.click(DialogInterface.BUTTON_POSITIVE)
        Await.until { server.server.store().all("community_posts").any { it.get("title").asString == "Desk lamp" } }
    }

    @Test
    fun aNewItemKeepsFiveOfSixPhotosPickedAtOnceFromTheGallery() {
        val (host, _) = CommunityStart.openCommunity(server.server, "mrktplc")
        val add = newDeskLamp(host)
        val screen = add.requireActivity()
        // Granting the storage and camera permissions up front lets the image chooser go straight
        // to its picker without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(add.storagePermission, Manifest.permission.CAMERA)
        add.addMarketPlaceBinding.clAddImage.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery)!!.performClick()
        // Taking the started intent off the shadow gives the request to answer with receiveResult
        // below.
        val pick = shadowOf(screen).nextStartedActivityForResult
        // six photos of this device, picked together
        val photos = (1..6).map { Uri.parse("content://media/external/images/media/$it") }
        // A real 40x30 JPEG is encoded so that decoding and compressing the picked images
        // succeeds.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Each URI gets its own ByteArrayInputStream, because a stream can be read only once.
        photos.forEach { shadowOf(screen.contentResolver).registerInputStream(it, ByteArrayInputStream(jpeg)) }
        // newRawUri holds the first photo and addItem appends the other five, giving a ClipData of
        // six items.
        val picked = ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } }
        // The result carries clipData rather than data, which is the form a multi-select pick
        // returns.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        Await.until { add.countPhotos >= 5 }
        // the compressions still running finish meanwhile
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        // After the wait and the looper idle, every pending compression has posted its result. The
        // count must still be 5, so the sixth photo was not added.
        assertEquals(5, add.countPhotos)
    }

    @Test
    fun theResidentWritesToTheSellerOfAnItem() {
        val (host, community) = CommunityStart.openCommunity(server.server, "mrktplc")
        val detail = openBookshelf(host, community)
        // Waiting for both the detail request for item 25206 and the visible Contact Seller button
        // makes sure the item is fully loaded before its title is read.
        Await.until { server.server.requests().contains("GET /api/news/25206") && detail.marketPlaceDetailBinding.btnContactSeller.visibility == View.VISIBLE }
        assertEquals("Oak bookshelf", detail.marketPlaceDetailBinding.tvMarketPlaceTitle.text.toString())

        detail.marketPlaceDetailBinding.btnContactSeller.performClick()
        Await.until { host.currentVisibleFragment is MarketPlaceChatSellerFragment }
        val chat = host.currentVisibleFragment as MarketPlaceChatSellerFragment
        // The send field and the nested comment fragment's view must both exist before typing, or
        // the send click would find nothing to post into.
        Await.until { chat.etComment != null && chat.childFragmentManager.findFragmentById(R.id.fcViewComment)?.view != null }
        chat.etComment!!.setText("Is it still available?")
        chat.ivSend!!.performClick()
        Await.until { server.server.store().all("marketplace_messages").isNotEmpty() }
        // single() checks that exactly one thread was created for the buyer's first message.
        val thread = server.server.store().all("marketplace_threads").single()
        assertEquals(listOf("25206", "11"), listOf("item_id", "buyer_id").map { thread.get(it).asString })
        // single() checks that one tap on send stored exactly one message.
        val message = server.server.store().all("marketplace_messages").single()
        assertEquals(listOf("11", "Is it still available?"), listOf("users_id", "comment").map { message.get(it).asString })
    }

    @Test
    fun twoQuickTapsOnAnItemsPhotoOpenItFullScreenOnce() {
        val (host, community) = CommunityStart.openCommunity(server.server, "mrktplc")
        val detail = openBookshelf(host, community)
        // The carousel is found by its tag in the detail's child fragments. The wait lasts until
        // it holds the bookshelf's one image.
        Await.until { (detail.childFragmentManager.findFragmentByTag("ImageCarouselFragment") as? ImageCarouselFragment)?.carouselImagesList?.size == 1 }
        val carousel = detail.childFragmentManager.findFragmentByTag("ImageCarouselFragment") as ImageCarouselFragment
        val photos = carousel.binding!!.rvData
        // The list is laid out so that position 0 has a view holder to click.
        RentStart.layOut(photos)
        // the bookshelf's photo, tapped twice before the screen settles
        val photo = photos.findViewHolderForAdapterPosition(0)!!.itemView
        // The two clicks come with no looper idle between them, so both reach the item before any
        // screen change settles.
        photo.performClick()
        photo.performClick()
        Await.until { carousel.childFragmentManager.fragments.any { it is FullCarouselImageViewPagerFragment } }
        // single() fails if both taps opened a viewer.
        val viewer = carousel.childFragmentManager.fragments.filterIsInstance<FullCarouselImageViewPagerFragment>().single()
        assertTrue(viewer.dialog!!.isShowing)
    }

    @Test
    fun theBuyersThreadWithTheSellerShowsEachMessageOnceAfterScrollingToItsEnd() {
        // Ann's thread with Omar about his bookshelf, three messages long
        val store = server.server.store()
        // The thread is seeded before the Community tab opens, so the first load of the chat
        // already finds it.
        store.insert("marketplace_threads", JsonObject().apply { addProperty("_id", "25850"); addProperty("item_id", "25206"); addProperty("buyer_id", "11") })
        val texts = listOf("Is it still available?", "Yes, it is.", "Can I pick it up today?")
        texts.forEachIndexed { i, text ->
            store.insert("marketplace_messages", JsonObject().apply {
                // Only the middle message (i == 1) is from user 12. The other two come from user
                // 11.
                addProperty("_id", "${25870 + i}"); addProperty("thread_id", "25850"); addProperty("users_id", if (i == 1) "12" else "11")
                // The hour in each created time is "1" followed by i, so the three times rise in
                // list order.
                addProperty("comment", text); addProperty("created", "2026-12-14T1$i:00:00.000Z"); add("images", JsonArray())
            })
        }
        val (host, community) = CommunityStart.openCommunity(server.server, "mrktplc")
        val detail = openBookshelf(host, community)
        Await.until { detail.marketPlaceDetailBinding.btnContactSeller.visibility == View.VISIBLE }
        detail.marketPlaceDetailBinding.btnContactSeller.performClick()
        Await.until { host.currentVisibleFragment is MarketPlaceChatSellerFragment }
        val chat = host.currentVisibleFragment as MarketPlaceChatSellerFragment
        // The wait lasts until the nested SellerCommentFragment holds all three seeded messages.
        Await.until { (chat.childFragmentManager.findFragmentById(R.id.fcViewComment) as? SellerCommentFragment)?.messageChatList?.size == 3 }
        val thread = chat.childFragmentManager.findFragmentById(R.id.fcViewComment) as SellerCommentFragment

        // the messages, shorter than they are long: scrolled up, then down to the last one
        val list = thread.recyclerView!!
        // A height of only 60 pixels leaves the three rows taller than the list, so it can scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 60)
        // Scrolling far up and then far down reaches both ends and so runs any load-more check
        // tied to scrolling.
        list.scrollBy(0, -10_000)
        list.scrollBy(0, 10_000)
        // The assertion waits until no load-more is still running, so its results are already in
        // the list.
        Await.until { !thread.isLoadMoreInProgress() }
        // the whole thread came at once: nothing more is asked for, and each message shows once
        assertEquals(texts, thread.messageChatList.map { it.commentMessage })
    }

    @Test
    fun theResidentFiltersTheMarketplaceToHerOwnListings() {
        val (host, community) = CommunityStart.openCommunity(server.server, "mrktplc")
        val market = community.adapter!!.getFragment(0) as MarketPlaceListFragment
        Await.until { market.listMarketPlace.any { it.title == "Oak bookshelf" } }

        // the header's filter: "my listings only", confirmed
        host.binding!!.layoutAppHeader.ivFilter.performClick()
        // The wait lasts until the filter fragment has a view, because its binding is used right
        // after.
        Await.until { (host.currentVisibleFragment as? MarketPlaceFilterFragment)?.view != null }
        val filter = host.currentVisibleFragment as MarketPlaceFilterFragment
        filter.binding.switchMyListing.isChecked = true
        // Confirming applies the filter. The switch alone only changes the form.
        filter.binding.tvConfirm.performClick()
        // her own items only: Omar's bookshelf is not among them
        Await.until { market.filterList.any { it.filterType == "MY_LISTING_TYPE_FILTER" } && market.listMarketPlace.none { it.title == "Oak bookshelf" } }
    }

    /** Opens the Oak bookshelf's details from the marketplace list. */
    private fun openBookshelf(host: ResidentHostActivity, community: CommunityFragment): MarketPlaceDetailFragment {
        // The marketplace list is again taken as page 0 of the community adapter.
        val market = community.adapter!!.getFragment(0) as MarketPlaceListFragment
        Await.until { market.listMarketPlace.any { it.title == "Oak bookshelf" } }
        val list = market.recyclerView!!
        RentStart.layOut(list)
        // The bookshelf's index in listMarketPlace is used as its adapter position to find the row
        // to click.
        list.findViewHolderForAdapterPosition(market.listMarketPlace.indexOfFirst { it.title == "Oak bookshelf" })!!.itemView.performClick()
        Await.until { host.currentVisibleFragment is MarketPlaceDetailFragment }
        return host.currentVisibleFragment as MarketPlaceDetailFragment
    }

    /** Opens the new-item screen from the header and types the desk lamp's title and price. */
    private fun newDeskLamp(host: ResidentHostActivity): AddMarketPlaceFragment {
        host.binding!!.layoutAppHeader.ivAdd.performClick()
        // The header's add button starts the new-item activity for a result. The wait lasts until
        // that intent is recorded.
        Await.until { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        // Building AddMarketPlaceActivity from the recorded intent passes along whatever extras
        // the host put on it.
        val screen = Robolectric.buildActivity(AddMarketPlaceActivity::class.java, started.intent).setup().get()
        // single() expects the new-item activity to host exactly one AddMarketPlaceFragment.
        val add = screen.supportFragmentManager.fragments.filterIsInstance<AddMarketPlaceFragment>().single()
        add.addMarketPlaceBinding.etTitle.setText("Desk lamp")
        add.addMarketPlaceBinding.etPrice.setText("15")
        return add
    }

    /** A photo from the gallery (the picker answers with an image of this device), then the second of the server's categories. */
    private fun addPhotoAndCategory(add: AddMarketPlaceFragment) {
        val screen = add.requireActivity()
        val form = add.addMarketPlaceBinding
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(add.storagePermission, Manifest.permission.CAMERA)
        form.clAddImage.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery)!!.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // A single photo is returned as the result's data URI, not as clipData.
        val photo = Uri.parse("content://media/external/images/media/7")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(screen.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg))
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The wait lasts until the photo has been processed and counted. Until then the form still
        // lacks a photo.
        Await.until { add.countPhotos == 1 }

        form.tvCategoryValue.performClick()
        // The category list is expected to hold the server's two categories before one is picked.
        Await.until { add.marketPlaceCategoryFragment.categoryList.size == 2 }
        val categories = add.marketPlaceCategoryFragment.requireView().findViewById<RecyclerView>(R.id.rvCategory)!!
        RentStart.layOut(categories)
        // Position 1 is the second category. Its id and name are the ones the first test checks.
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The category sheet's own submit button confirms the choice into the form.
        add.marketPlaceCategoryFragment.requireView().findViewById<View>(R.id.tvSubmit)!!.performClick()
    }
}
