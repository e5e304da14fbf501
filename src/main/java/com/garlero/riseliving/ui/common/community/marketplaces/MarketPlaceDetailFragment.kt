/*
 * Shows one marketplace listing, fetched by its "service_id" argument. Its author can edit,
 * delete, share, mark it sold and read buyer threads, other viewers can contact the seller, and
 * any viewer can email the listing with its images. Results arrive as NewsFeedViewModel events and
 * land in marketPlaceDetailResponse, which setMarketPlaceDetails renders into the binding and the
 * carousel. The dialog listeners in this package call back into the fragment's marketPlaceId and
 * view model. Changes reach the list screen through the activity-scoped
 * MarketPlaceSharedViewModel: deletions at once, and edits and sold changes through
 * updateMarketPlace, again on back while isMarketPlaceEdited is set.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMarketPlaceDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller
import com.garlero.riseliving.ui.resident.helper.coments.ChatSellerAdapter
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.contactList.ContactDetailsFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.interfaces.OnItemClickListener

class MarketPlaceDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every method that touches views assumes it has already been set.
     */
    lateinit var marketPlaceDetailBinding: FragmentMarketPlaceDetailBinding
    /**
     * Set when the shown item differs from what the list holds, after a sold toggle, an edit or a
     * pushed detail. It is reset in onViewCreated and read on back to decide whether to send the
     * item to the list.
     */
    var isMarketPlaceEdited: Boolean = false
    /**
     * The listing on screen. It stays null until the detail request succeeds or the shared view
     * model pushes one, and every reader handles null.
     */
    internal var marketPlaceDetailResponse: NewsFeedItem? = null
    /**
     * Fragment-scoped, so its requests and events belong to this screen alone; internal so the
     * dialog listeners can start delete and sold updates.
     */
    internal val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * Activity-scoped channel shared with the list, chat and edit screens.
     */
    private val marketPlaceSharedViewModel: MarketPlaceSharedViewModel by activityViewModels()
    private val carouselViewModel: CarouselViewModel by activityViewModels()
    val commentSharedViewModel: CommentSharedViewModel by activityViewModels()
    /**
     * Listing id taken from the "service_id" argument, or empty when that is absent; every request
     * and the delete notice use it.
     */
    internal var marketPlaceId = ""
    var chatSellerAdapter: ChatSellerAdapter? = null
    /**
     * Image URIs gathered for the email. Once filled, later download taps reuse them instead of
     * loading the images again.
     */
    var urisImages = ArrayList<Uri?>()
    /**
     * Backs chatSellerAdapter and is refilled in place, so the adapter keeps the same list
     * instance.
     */
    val chatList: ArrayList<ChatSeller> = ArrayList()

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the fragment is started. Only the result for getStoragePermission() is checked, and a
     * refusal shows the permission-denied alert.
     */
    private val requestStoragePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[getStoragePermission()] == true) {
                getMarketPlaceImages()
            } else {
                context?.let {
                    Utils.showPermissionDeniedAlertBox(it, Utils.getStoragePermissionName(it))
                }
            }
        }

    companion object {
        /**
         * The bundle must carry "service_id" for the listing to load.
         */
        fun newInstance(bundle: Bundle): MarketPlaceDetailFragment {
            val marketPlaceDetailFragment = MarketPlaceDetailFragment()
            marketPlaceDetailFragment.arguments = bundle
            return marketPlaceDetailFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on the activity-scoped carousel view model before this screen's carousel child is
        // created.
        carouselViewModel.resetPreviousInstance()
        marketPlaceDetailBinding =
            FragmentMarketPlaceDetailBinding.inflate(inflater, container, false)
        context ?: return marketPlaceDetailBinding.root
        return marketPlaceDetailBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged under the resident or staff name, depending on the signed-in
        // user type.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMarketplaceDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMarketplaceDetails)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here because the fragment's fields survive when only its view is destroyed and
        // created again.
        isMarketPlaceEdited = false
        marketPlaceId = arguments?.getString("service_id").orEmpty()
        initUi()
        // One click handler serves the whole layout and dispatches on view id. The avatar, user
        // name and property name open the author's contact only for residents.
        marketPlaceDetailBinding.setClickListener { v: View ->
            when (v.id) {
                R.id.ivMenu -> openDropDown(v)
                R.id.btnSellerThread -> {
                    getMarketPlaceChatSellerList()
                }
                R.id.ivDownload -> {
                    // Images are attached only once storage access is granted
                    requestStoragePermissions.launch(arrayOf(getStoragePermission()))
                }
                R.id.btnContactSeller -> {
                    openContactSeller("", "")
                }
                R.id.btnMarkSold -> {
                    showSoldConfirmationDialog()
                }
                R.id.btnBackToMarketPlace -> {}
                R.id.ivAvatar -> if (dataManager.isResident) {
                    openUserProfileIfHasPermission()
                }
                R.id.tvUserName -> if (dataManager.isResident) {
                    openUserProfileIfHasPermission()
                }
                R.id.tvPropertyName -> if (dataManager.isResident) {
                    openUserProfileIfHasPermission()
                }
                R.id.tvMarketplaceDisclaimer -> {
                }
                else -> {}
            }
        }
        // Non-success results are ignored, so a failed fetch leaves the previous state on screen.
        newsFeedViewModel.newsFeedDetailEvent.observe(viewLifecycleOwner) { feedResponse ->
            if (feedResponse !is Result.Success) return@observe
            marketPlaceDetailResponse = feedResponse.data.data
            setMarketPlaceDetails()
        }
        // The deletion is reported to the list by id before leaving the screen.
        newsFeedViewModel.deleteNewsFeedEvent.observe(viewLifecycleOwner) {
            updateMarketPlace(true)
            /* to go back from detail screen */
            handleBackPressed()
        }
        // An edit saved on another screen replaces the shown item and marks it to be sent to the
        // list again on back.
        marketPlaceSharedViewModel.marketPlaceEditedItem.observe(viewLifecycleOwner) { newsFeedResponse: NewsFeedItem? ->
            isMarketPlaceEdited = true
            this.marketPlaceDetailResponse = newsFeedResponse
            setMarketPlaceDetails()
        }
        // The server result is not read; the local flag is flipped instead. This relies on the
        // request having sent the opposite of the current value. For example, isSold false leads
        // to a request with true, it becomes true here, and the button turns grey.
        newsFeedViewModel.marketPlaceSoldEvent.observe(viewLifecycleOwner) {
            isMarketPlaceEdited = true
            marketPlaceDetailResponse?.let {
                it.isSold = !it.isSold
            }
            setMarketPlaceStatus()
            updateMarketPlace(false)
        }
        // The rows are replaced only for a success with a non-empty list; an empty or failed
        // result leaves the previous threads shown.
        newsFeedViewModel.marketPlaceSellerThreadListEvent.observe(viewLifecycleOwner) { chatSellerList ->
            val threads = (chatSellerList as? Result.Success)?.data?.dataList
            if (threads != null && !threads.isEmpty()) {
                chatList.clear()
                for (data in threads) {
                    chatList.add(createChatSellerList(data))
                }
                chatSellerAdapter?.notifyDataSetChanged()
            }
        }
        // This fragment also posts to this activity-scoped LiveData before it opens the chat or
        // edit screen. It can therefore receive its own item back, which still sets
        // isMarketPlaceEdited.
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.observe(viewLifecycleOwner) { marketPlaceItem: NewsFeedItem? ->
            isMarketPlaceEdited = true
            marketPlaceDetailResponse = marketPlaceItem
            setMarketPlaceDetails()
        }
        // A count of -1 is skipped. Any other count is written into the held item, which reaches
        // the list with the next updateMarketPlace.
        commentSharedViewModel.observeOnCommentCount().observe(viewLifecycleOwner) { commentCount: Int ->
            if (commentCount != -1) marketPlaceDetailResponse?.commentsCount = commentCount
        }
        // Called after every observer is attached, and it starts the detail fetch.
        onContentLoadStart()
    }

    /**
     * If the item changed on this screen, its latest copy goes to the list before leaving; the
     * method returns false in every case.
     */
    override fun onBackPressedAction(currentScreen: Fragment, startScreenID: Int): Boolean {
        super.onBackPressedAction(currentScreen, startScreenID)
        if (isMarketPlaceEdited) {
            updateMarketPlace(false)
        }
        return false
    }

    override fun onContentLoadStart() {
        getMarketPlaceDetail()
    }

    /**
     * The carousel child is added once, at a 250dp height, under the tag
     * "ImageCarouselFragment".
     */
    private fun initUi() {
        // A new carousel is built on each call but added only when no child with the tag exists. A
        // recreated view therefore keeps the restored carousel, and the commit is then empty.
        val carouselImageFragment: Fragment =
            ImageCarouselFragment.newInstance(resources.getDimensionPixelSize(R.dimen.dimen_250dp))
        val transaction = childFragmentManager.beginTransaction()
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") == null) {
            transaction.add(R.id.flCarouselImage, carouselImageFragment, "ImageCarouselFragment")
        }
        transaction.commit()

        // Null without a context, which leaves the list without an adapter. A click outside 0
        // until chatList.size is ignored; a valid row opens the chat for that thread's comment id
        // and buyer name.
        chatSellerAdapter = context?.let {
            ChatSellerAdapter(it, chatList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    if (position >= 0 && position < chatList.size) {
                        openContactSeller(
                            chatList[position].newsCommentId,
                            chatList[position].username
                        )
                    }
                }
            })
        }
        val rvSellerLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        marketPlaceDetailBinding.rvSellerThread.layoutManager = rvSellerLayoutManager
        marketPlaceDetailBinding.rvSellerThread.adapter = chatSellerAdapter
    }

    /**
     * Maps one buyer thread to a row. Every field starts as an empty string and stays empty when
     * its source is null. The preview is the last entry of groupCommentList, and empty text there
     * means an image was sent, so the messages_image label is shown. For example, comments "hi"
     * then "" give the image label. The time is formatted only when created is set and a context
     * exists.
     */
    fun createChatSellerList(data: MarketPlaceCommentData): ChatSeller {
        val chatSeller = ChatSeller("", "", "", "", "", "")
        data.author?.let { author ->
            chatSeller.username = author.userDisplayName
            author.profileImg?.let { profileImg ->
                chatSeller.avatar = profileImg
            }
            chatSeller.symbolsName = author.symbolName
        }
        data.id?.let { id ->
            chatSeller.newsCommentId = id
        }
        data.groupCommentList?.let { commentList ->
            if (commentList.isNotEmpty()) {
                val lastIndex = commentList.size - 1
                val comment = commentList[lastIndex]
                if (comment.comment.isNullOrEmpty()) {
                    chatSeller.message = context?.resources?.getString(R.string.messages_image).toString()
                } else {
                    comment.comment?.let {
                        chatSeller.message = it
                    }
                }
                context?.let { context ->
                    comment.created?.let {
                        chatSeller.time = TimeUtil.getSleekDateFromLists(context, it)
                    }
                }
            }
        }
        return chatSeller
    }

    /**
     * Without "mrktplc" access no request is made, so setMarketPlaceDetails never runs and
     * clMainLayout is never made visible.
     */
    fun getMarketPlaceDetail() {
        if (isServiceCategoryAccess("mrktplc")) {
            newsFeedViewModel.getNewsFeedDetail(marketPlaceId)
        }
    }

    /**
     * true reports only the id as deleted. false sends the current item as edited and does nothing
     * when no item is loaded.
     */
    fun updateMarketPlace(isDeleted: Boolean) {
        if (isDeleted) {
            marketPlaceSharedViewModel.setDeletedMarketPlace(marketPlaceId)
        } else {
            marketPlaceDetailResponse?.let {
                marketPlaceSharedViewModel.setMarketPlaceEditedListItem(
                    it
                )
            }
        }
    }

    /**
     * Renders marketPlaceDetailResponse. It runs after the fetch, after edits and for pushed
     * items, so it must work when called again on the same views.
     */
    fun setMarketPlaceDetails() {
        marketPlaceDetailBinding.clMainLayout.visible()
        context?.let { context ->
            ViewUtil.loadAvatarImage(
                marketPlaceDetailResponse?.author?.profileImg,
                marketPlaceDetailResponse?.author?.symbolName,
                marketPlaceDetailBinding.ivAvatar,
                context,
                marketPlaceDetailBinding.progressBarAvatar
            )
        }
        // Images with an empty url are dropped, and the carousel frame is hidden when none remain.
        val setList: MutableList<CarouselImage?> = ArrayList()
        if (marketPlaceDetailResponse?.images != null) {
            marketPlaceDetailResponse?.images?.filter { item -> item.url.isNotEmpty() }
                ?.let { images ->
                    images.mapTo(setList) { image ->
                        CarouselImage(image.url)
                    }
                }
        }
        marketPlaceDetailBinding.flCarouselImage.setVisible(setList.isNotEmpty())

        try {
            // Posted rather than set, so it can run from any thread; the carousel child reads this
            // activity-scoped value.
            carouselViewModel.mutableCarouselImage.postValue(setList as List<CarouselImage>?)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        marketPlaceDetailBinding.apply {
            tvMarketPlaceDescription.displayExpandableText(marketPlaceDetailResponse?.content)
            newsFeedData = marketPlaceDetailResponse
            // Ownership comes from comparing the signed-in user id with the author id. Non-owners
            // get the menu gone, Mark Sold invisible while keeping its space, and Contact Seller
            // shown. Owners get the reverse, their sold styling, and a request for buyer threads
            // that fills rvSellerThread.
            if (dataManager.userId != marketPlaceDetailResponse?.author?.id) {
                ivMenu.gone()
                btnMarkSold.invisible()
                btnContactSeller.visible()
            } else {
                ivMenu.visible()
                btnMarkSold.visible()
                btnContactSeller.gone()
                // Runs after ivMenu.visible(), so a sold or missing item ends with the menu hidden
                // even for its owner.
                setMarketPlaceStatus()

                newsFeedViewModel.getMarketPlaceComment(marketPlaceId)
            }

            // Remaining keep-alive days are shown only while the item is not approved
            if (marketPlaceDetailResponse?.pmApprovalStatus?.isApproved != 1) {
                // A null approval status also counts as not approved. For example, a keepalive of
                // 30 with approval created 12 days ago gives 18 days left, while after 40 days the
                // result of -10 is clamped to 0. Nothing is written when marketplaceKeepalive is
                // null.
                val diffInDays =
                    TimeUtil.getDaysAfterDate(marketPlaceDetailResponse?.pmApprovalStatus?.created)
                dataManager.marketplaceKeepalive?.let { keepAlive ->
                    var keepAliveRemaining =
                        keepAlive.toInt() - diffInDays.toInt()
                    val value = 0
                    if (keepAliveRemaining <= 0) {
                        keepAliveRemaining = value
                    }
                    tvDateChat.text = context?.resources?.getQuantityString(
                        R.plurals.marketplace_day_left_count,
                        keepAliveRemaining,
                        keepAliveRemaining
                    )
                }
            }

            // The disclaimer is only ever made visible here, and only when the property enables it
            // and its text is non-empty.
            val isEnable =
                marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerEnabled == true
            if (isEnable) {
                if (!marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerText.isNullOrEmpty()) {
                    clMarketplaceDisclaimer.visible()
                    tvMarketplaceDisclaimer.text =
                        marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerText
                }
            }

            // The category text itself comes from the binding; this only switches its visibility
            // on a non-empty category name.
            if (!marketPlaceDetailResponse?.marketPlaceCategoryInfo?.name.isNullOrEmpty()) {
                tvCategory.visible()
            } else {
                tvCategory.gone()
            }
            // Applies newsFeedData to the views now rather than on the next frame, so they match
            // the state set above.
            marketPlaceDetailBinding.executePendingBindings()
        }
    }

    /**
     * Receives empty ids from the Contact Seller button, or a thread's comment id and buyer name
     * from the owner's thread list. The current item travels through the shared view model, not
     * the bundle, and the earlier value is reset before posting.
     */
    private fun openContactSeller(commentId: String?, buyerName: String?) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("service_id", marketPlaceId)
        bundle.putString("commentId", commentId)
        bundle.putString("buyerName", buyerName)
        marketPlaceSharedViewModel.resetMarketPlaceDetailPreviousInstance()
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.postValue(marketPlaceDetailResponse)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            MarketPlaceChatSellerFragment.newInstance(bundle)
        )
    }

    /**
     * Styles Mark Sold from isSold. A sold item gets a grey background, light text, the item-sold
     * label and no clicks; otherwise the button is blue with white text, the mark-as-sold label
     * and clicks enabled. Nothing changes without a context.
     */
    fun setMarketPlaceStatus() {
        context?.let { context ->
            val isSold = marketPlaceDetailResponse?.isSold == true
            if (isSold) {
                ViewUtil.changeBackground(
                    context, marketPlaceDetailBinding.btnMarkSold, R.color.inactiveTabColor
                )
                marketPlaceDetailBinding.btnMarkSold.isClickable = false
                marketPlaceDetailBinding.btnMarkSold.text =
                    Utils.getStringWithExclamationMark(context, R.string.marketplace_your_item_sold)
                marketPlaceDetailBinding.btnMarkSold.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.textLightGrey
                    )
                )
            } else {
                ViewUtil.changeBackground(
                    context, marketPlaceDetailBinding.btnMarkSold, R.color.dark_sky_blue
                )
                marketPlaceDetailBinding.btnMarkSold.isClickable = true
                marketPlaceDetailBinding.btnMarkSold.text =
                    context.resources?.getString(R.string.marketplace_mark_as_sold)
                marketPlaceDetailBinding.btnMarkSold.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            marketPlaceDetailBinding.ivMenu.setVisible(
                marketPlaceDetailResponse != null && marketPlaceDetailResponse?.isSold != true
            )
        }
    }

    /**
     * When URIs have been gathered, it shares them together with type image/jpeg; otherwise it
     * sends a plain text share. Both carry the title as subject and a body of labelled title,
     * content and category lines.
     */
    private fun generateEmail() {
        val emailIntent: Intent
        if (urisImages.size > 0) {
            emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.type = "image/jpeg"
        } else {
            emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/*"
        }
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, marketPlaceDetailResponse?.title)
        context?.let { context ->
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                Utils.getStringLabelWithColon(context, R.string.common_title) + " " +
                        marketPlaceDetailResponse?.title + " \n" +
                        Utils.getStringLabelWithColon(context, R.string.common_text) + " " +
                        marketPlaceDetailResponse?.content + " \n" +
                        Utils.getStringLabelWithColon(context, R.string.common_type) + " " +
                        marketPlaceDetailResponse?.marketPlaceCategoryInfo?.name
            )
        }
        if (urisImages.size > 0) {
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
        }

        startActivity(Intent.createChooser(emailIntent, context?.resources?.getString(R.string.common_send_email_dot)))
    }

    /**
     * The first tap collects the URIs. Cached bitmaps are converted at once, while the rest load
     * at 200dp square and are cached under baseUrl plus the image path. Later taps reuse
     * urisImages.
     */
    private fun getMarketPlaceImages() {
        if (urisImages.isEmpty()) {
            // The pass holds one count and each image still loading one more. The email is built
            // when the last of them is released, while the screen is still there.
            var pendingImages = 1
            fun release() {
                pendingImages--
                if (pendingImages == 0 && isAdded) generateEmail()
            }
            marketPlaceDetailResponse?.let { data ->
                data.images?.let { medias ->
                    val list: MutableList<String> = mutableListOf()
                    medias.map {
                        list.add(it.url)
                    }
                    context?.let { ctx ->
                        for (string in list) {
                            try {
                                // The cache key is baseUrl plus the image path, the same key
                                // onBitmapSuccess stores under.
                                if (CacheUtils.getInstance(ctx) != null && CacheUtils.getInstance(ctx).lru.get("$baseUrl${string}") != null) {
                                    (CacheUtils.getInstance(ctx).lru.get("$baseUrl${string}") as Bitmap?)?.let { bitmap ->
                                        ViewUtil.getImageUri(ctx, bitmap)?.let {
                                            urisImages.add(it)
                                        }
                                    }
                                } else {
                                    // Bitmaps not in the cache arrive through this listener. The
                                    // email waits until each of them has loaded or failed.
                                    pendingImages++
                                    ImageLoader.loadBitmapWithListener(
                                        "$baseUrl${string}",
                                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                        true,
                                        object : OnBitmapLoadListener {
                                            override fun onBitmapSuccess(resource: Bitmap) {
                                                CacheUtils.getInstance(ctx).lru.put(
                                                    "$baseUrl${string}",
                                                    resource
                                                )
                                                urisImages.add(ViewUtil.getImageUri(ctx, resource))
                                                release()
                                            }

                                            override fun onBitmapError() {
                                                super.onBitmapError()
                                                release()
                                            }
                                        })
                                }

                            } catch (e: Exception) {
                                // A failure for one image is printed, and the loop moves on to the
                                // next image.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Drops the pass's own count. For example, with three images of which one is cached,
            // the count goes from 1 to 3, this call makes it 2, and the two loads bring it to 0
            // and send the email. When every image is cached or there are none, the count reaches
            // 0 here and the email is sent at once.
            release()
        } else {
            generateEmail()
        }
    }

    /**
     * Edit passes the item through the shared view model and opens AddMarketPlaceFragment with
     * isEdit. Delete asks for confirmation before MarketPlaceDetailDeleteListener deletes. Share
     * sends only the title as text. Handled items return true and any other item returns false.
     */
    private fun openDropDown(view: View?) {
        val popup: PopupMenu = PopupMenu(context, view)
        popup.menuInflater.inflate(R.menu.menu_edit, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuItemEdit -> {
                    val bundle = Bundle()
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    bundle.putBoolean("isEdit", true)
                    marketPlaceSharedViewModel.resetMarketPlaceDetailPreviousInstance()
                    marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.postValue(marketPlaceDetailResponse)
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu,
                        AddMarketPlaceFragment.newInstance(bundle)
                    )
                    true
                }
                R.id.menuItemDelete -> {
                    Utils.showWarningAlertBoxWithTwoButtons(
                        context = context,
                        message = resources.getString(R.string.marketplace_delete_message),
                        listener = MarketPlaceDetailDeleteListener(this@MarketPlaceDetailFragment),
                        dismissListener = MarketPlaceDetailDismissListener(),
                        buttonText = resources.getString(R.string.common_yes),
                        buttonSecondaryText = resources.getString(R.string.common_no)
                    )
                    true
                }
                R.id.menuItemShare -> {
                    context?.let {
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, marketPlaceDetailResponse?.title)
                        it.startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                resources.getString(R.string.share)
                            )
                        )
                    }
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    /**
     * The prompt matches the current state: it offers to unmark a sold item and to mark an unsold
     * one. Yes goes to MarketPlaceDetailSoldListener, and No only closes the dialog.
     */
    private fun showSoldConfirmationDialog() {
        var message = ""
        message = if (marketPlaceDetailResponse?.isSold == true) {
            resources.getString(R.string.marketplace_sold_message_unmark)
        } else {
            resources.getString(R.string.marketplace_sold_message)
        }
        Utils.showInfoAlertBoxWithTwoButtons(
            context = context,
            message = message,
            listener = MarketPlaceDetailSoldListener(this@MarketPlaceDetailFragment),
            dismissListener = MarketPlaceDetailDismissListener(),
            buttonText = resources.getString(R.string.common_yes),
            buttonSecondaryText = resources.getString(R.string.common_no)
        )
    }

    /** Leaves the detail screen for the list it was opened from. */
    private fun handleBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * Makes the same request setMarketPlaceDetails makes for owners; its result refills chatList
     * through the thread-list observer.
     */
    private fun getMarketPlaceChatSellerList() {
        newsFeedViewModel.getMarketPlaceComment(marketPlaceId)
    }

    /**
     * Shows the author's contact details dialog when the user holds the contacts ("cmng")
     * permission; without it the no-access message is shown instead.
     */
    private fun openUserProfileIfHasPermission() {
        // Returns silently when no item or author is loaded.
        val author = marketPlaceDetailResponse?.author ?: return
        if (!isServiceCategoryAccess("cmng")) return
        val contactDetailsFragment = ContactDetailsFragment()
        contactDetailsFragment.arguments = Bundle().apply {
            putString("service_id", author.id)
            // user_type_id is added only when the author has one.
            author.userTypeId?.let { putInt("user_type_id", it) }
        }
        val transaction = childFragmentManager.beginTransaction()
        // Added to the back stack under the dialog's tag, so back dismisses it.
        transaction.addToBackStack(ContactDetailsFragment.TAG)
        contactDetailsFragment.show(transaction, ContactDetailsFragment.TAG)
    }
}
