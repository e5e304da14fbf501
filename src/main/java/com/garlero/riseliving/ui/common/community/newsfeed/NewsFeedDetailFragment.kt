/*
 * Shows one community post. Its id comes from the "service_id" argument, the view model fetches
 * it, and setNewsFeedDetail binds the result, records an analytics event and recomputes the like,
 * comment and pending flags. The author gets a menu: its edit button opens the edit screen through
 * the shared view model, and its delete button asks for confirmation before the view model deletes
 * the post. Changes are tracked in isNewsFeedEdited and handed to the activity-scoped shared view
 * model on back press, so the list can update. Sharing starts after storage permissions are
 * granted; it collects post and comment images as URIs and then opens a mail chooser with an HTML
 * body.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.Result
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

class NewsFeedDetailFragment : BaseFragmentWithComment() {

    lateinit var newsFeedDetailBinding: FragmentNewsFeedDetailBinding
    /**
     * Scoped to this fragment; it exposes the detail, like and delete events observed in
     * onViewCreated.
     */
    val newsFeedViewModel by viewModels<NewsFeedViewModel>()
    /**
     * Activity-scoped, so the list and edit screens see the same instance; it carries edited and
     * deleted posts between them.
     */
    val newsFeedSharedViewModel: NewsFeedSharedViewModel by activityViewModels()
    /**
     * The post on screen, null until the detail arrives and replaced when an edited copy comes
     * back. setNewsFeedDetail changes its like, comment and pending fields in place.
     */
    var newsFeedDetailResponse: NewsFeedItem? = null
    val carouselViewModel: CarouselViewModel by activityViewModels()
    /**
     * Read only by getNewsFeedImages, for comment images and texts; when it is null, sharing
     * covers the post alone.
     */
    var newsFeedCommentsFragment: CommentsFragment? = null
    /**
     * Empty when the "service_id" argument is absent; used for the fetch, for deletion and for the
     * deleted-id notice.
     */
    var newsFeedId = ""
    /**
     * Set by likes, by comment count changes and by edits; checked on back press to decide whether
     * to publish the item.
     */
    var isNewsFeedEdited = false
    /**
     * Attachment URIs for the share intent, cleared at the start of each sharing pass.
     */
    var urisImages: ArrayList<Uri> = ArrayList()
    /**
     * HTML of all comments, rebuilt from empty by getNewsFeedImages and given its heading by
     * generateEmail.
     */
    var commentsListText: String = ""
    var shareContentDescription: String = ""

    companion object {
        /**
         * Arguments should carry "service_id"; "is_open_from_push" and "POST_DETAIL_OPEN_FROM"
         * only change the analytics origin.
         */
        fun newInstance(bundle: Bundle): NewsFeedDetailFragment {
            val fragment = NewsFeedDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The carousel view model is activity-scoped and outlives this screen, so it is reset
        // before the new view is built.
        carouselViewModel.resetPreviousInstance()
        newsFeedDetailBinding = FragmentNewsFeedDetailBinding.inflate(inflater, container, false)
        return newsFeedDetailBinding.root
    }

    override fun onContentLoadStart() {
        // Invoked at the end of onViewCreated, after every observer is attached, to start the
        // detail request.
        getNewsFeedDetail()
    }

    override fun onResume() {
        super.onResume()

        // Records a screen view whose name depends on whether the signed-in user is a resident or
        // staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewsDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsDetails)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared whenever the view is recreated, so only changes made during this view's lifetime
        // are handed on at back press.
        isNewsFeedEdited = false
        newsFeedId = arguments?.getString("service_id") ?: ""
        initUi()
        newsFeedDetailBinding.setClickListener { clickedView ->
            if (clickedView == newsFeedDetailBinding.ivMenu) {
                showNewsFeedMenu()
            }
        }
        // the detail's observer (ResidentHostObserver1, case 1) binds the post and adds its comments
        newsFeedViewModel.newsFeedDetailEvent.observe(viewLifecycleOwner, com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostObserver1(this, 1))
        newsFeedViewModel.updateNewsFeedLikeEvent.observe(viewLifecycleOwner) {
            isNewsFeedEdited = true
        }
        // A finished delete publishes the removed id first and leaves afterwards, so the shared
        // view model holds the notice by the time this screen closes.
        newsFeedViewModel.deleteNewsFeedEvent.observe(viewLifecycleOwner) {
            updateNewsFeed(true)
            activity?.onBackPressed()
        }
        // The edit screen sends back the saved post; it replaces the current copy, is rebound, and
        // counts as an edit to hand on.
        newsFeedSharedViewModel.newsFeedEditedItem.observe(viewLifecycleOwner) { newsFeedItem ->
            newsFeedDetailResponse = newsFeedItem
            isNewsFeedEdited = true
            setNewsFeedDetail()
        }
        // The comments part reports new totals; a null count is stored on the item as 0, while the
        // binding receives it unchanged.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) { commentCount ->
            isNewsFeedEdited = true
            newsFeedDetailResponse?.commentsCount = commentCount ?: 0
            newsFeedDetailBinding.commentCount = commentCount
        }
        // A bare signal to rebind the current item without replacing it.
        newsFeedSharedViewModel.mutableSetNewsFeedDetail.observe(viewLifecycleOwner) {
            setNewsFeedDetail()
        }
        onContentLoadStart()
    }

    fun initUi() {
        // Adjust the comment block height and right padding
        newsFeedDetailBinding.commentLayout.clCommentBlock.layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        newsFeedDetailBinding.commentLayout.clCommentBlock.setPadding(0, 0,
            resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
    }

    fun getNewsFeedDetail() {

        // Without access to the "news" category no request is made, so nothing is bound.
        if (this.isServiceCategoryAccess("news")){
            newsFeedViewModel.getNewsFeedDetail(newsFeedId)
        }
    }

    fun setNewsFeedDetail() {
        newsFeedDetailBinding.clMainLayout.visible()

        newsFeedDetailResponse?.let { newsFeedItem ->
            if (newsFeedItem.category != 3) {
                // False only when both images and PDFs are null or empty; one PDF and no images
                // gives true.
                val hasAttachment = !(newsFeedItem.images.isNullOrEmpty() && newsFeedItem.pdfs.isNullOrEmpty())

                val bundle = Bundle().apply {
                    putString(analyticsNames.property, dataManager.propertyName)
                    putString(analyticsNames.residentType, if (dataManager.isResident) context?.resources?.getString(R.string.common_resident) else context?.resources?.getString(R.string.common_staff_label))
                    putBoolean(analyticsNames.hasAttachment, hasAttachment)
                    putBoolean(analyticsNames.isManagementPost, newsFeedItem.category == 2)
                    putBoolean(analyticsNames.isRisePost, newsFeedItem.category == 1)
                }

                // Origin priority: the push key's presence wins whatever its value, then the
                // caller's own label, then the post list label.
                if (arguments?.containsKey("is_open_from_push") == true) {
                    bundle.putString(analyticsNames.locationFrom, context?.resources?.getString(R.string.push_notification))
                } else if (arguments?.containsKey("POST_DETAIL_OPEN_FROM") == true) {
                    bundle.putString(analyticsNames.locationFrom, arguments?.getString("POST_DETAIL_OPEN_FROM"))
                } else {
                    bundle.putString(analyticsNames.locationFrom, context?.resources?.getString(R.string.common_community_post_list))
                }

                analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.communityFeedDetailViewedEvent, bundle)
            }
        }

        context?.let {
            ViewUtil.loadAvatarImage(newsFeedDetailResponse?.author?.profileImg, newsFeedDetailResponse?.author?.symbolName,
                newsFeedDetailBinding.ivAvatar, it, newsFeedDetailBinding.progressBarAvatar)
        }

        // PDFs are wrapped as Image entries with isImage false so one pager shows everything,
        // images first; 2 images and 1 PDF give 3 pages.
        val imagesList = ArrayList<Image>()
        newsFeedDetailResponse?.images?.let { imagesList.addAll(it) }

        newsFeedDetailResponse?.pdfs?.forEach { pdf ->
            imagesList.add(Image().apply {
                id = pdf.id
                title = pdf.pdfTitle
                url = pdf.url
                isImage = false
            })
        }

        context?.let { context ->
            ViewUtil.showAttachmentPager(newsFeedDetailBinding.vpImages, newsFeedDetailBinding.indicator, imagesList, context, childFragmentManager)
        }

        // set whether current user liked this post or not.
        newsFeedDetailResponse?.likedUserIdList?.let { list ->
            val isUserLikedPost = list.any { it == dataManager.userId }
            // The list of liker ids overrides the stored flag and count: a list of 3 ids that
            // includes this user gives isLiked true and likesCount 3. A null list leaves both
            // untouched.
            newsFeedDetailResponse?.isLiked = isUserLikedPost
        }

        // set total likes for this post.
        newsFeedDetailResponse?.likedUserIdList?.let { list ->
            newsFeedDetailResponse?.likesCount = list.size
        }

        // The web view shows the content; the hidden text view keeps a plain copy that
        // generateEmail reads as the mail body.
        newsFeedDetailResponse?.content?.let { content ->
            BaseUtil.setWebViewHtmlContent(context, content, newsFeedDetailBinding.webViewContent,
                dataManager)
            newsFeedDetailBinding.tvNewsFeedDescription.gone()
            ViewUtil.loadHtmlData(newsFeedDetailBinding.tvNewsFeedDescription, content)
        }

        // update comment enable or disable
        newsFeedDetailResponse?.let { newsFeedDetailResponse ->
            val isCommentEnable = dbHelper.getValidateSettingPropertyData()?.showReplySectionMgmtNewsfeed

            // Only an explicit false from the stored settings restricts comments, and then only
            // for categories 1 and 2; null settings or true allow them. For example, a category 2
            // post with the setting false gets isCommentAllowed false.
            when (isCommentEnable) {
                false -> {
                    newsFeedDetailResponse.isCommentAllowed =
                        newsFeedDetailResponse.category != 2 &&
                                newsFeedDetailResponse.category != 1
                }
                else -> {
                    newsFeedDetailResponse.isCommentAllowed = true
                }
            }
        }

        // Set is post is in pending state or not.
        newsFeedDetailResponse?.isPending = newsFeedDetailResponse?.pmApprovalStatus?.isApproved() == 1

        // Delete post option only visible if user has created post
        newsFeedDetailBinding.ivMenu.setVisible(dataManager.userId == newsFeedDetailResponse?.author?.id)

        // executePendingBindings applies the new values now instead of on the next frame, so the
        // views match the item at once.
        newsFeedDetailBinding.newsFeedData = newsFeedDetailResponse
        newsFeedDetailBinding.dataManagerObject = dataManager
        newsFeedDetailBinding.commentCount = newsFeedDetailResponse?.commentsCount
        newsFeedDetailBinding.executePendingBindings()
    }

    // Shows the edit and delete options for the post.
    private fun showNewsFeedMenu() {
        // The builder gets null listeners and the buttons get their own listeners after show,
        // since getButton returns them only once the dialog is shown. Listeners set this way do
        // not dismiss the dialog, so each handler dismisses it itself.
        context?.let { context ->
            val alertDialog = AlertDialog.Builder(context)
                .setPositiveButton(R.string.common_edit, null)
                .setNegativeButton(R.string.common_delete, null)
                .create()
            alertDialog.show()
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(NewsFeedActionClickListener(alertDialog, this))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(DeleteAlertClickListener(alertDialog, this))
        }
    }

    // to open edit news feed screen.
    fun openEditNewsFeed() {
        // Clears the previous edit payload first so the edit screen cannot pick up an earlier
        // post.
        newsFeedSharedViewModel.resetEditNewFeedDetailPreviousInstance()
        val bundle = Bundle().apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
            // Forwards the same id the detail was opened with, and "isEdit" flags the add screen
            // as editing.
            putString("service_id", arguments?.getString("service_id"))
            putBoolean("isEdit", true)
        }

        // The edit screen goes onto the back stack of the currently active menu, so going back
        // returns here.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu,
            AddNewsFeedFragment.newInstance(bundle))

        newsFeedDetailResponse?.let {
            // Posted after the screen is added; postValue delivers later on the main thread and
            // the value is kept, so the edit screen receives it when it observes. Nothing is
            // posted if the detail has not loaded.
            newsFeedSharedViewModel.mutableNewsFeedItemForEdit.postValue(it)
        }
    }
    fun getNewsFeedImages() {
        commentsListText = ""
        urisImages.clear()
        // This is a countdown over all images: post images plus comment images, plus one held by
        // this pass itself until every comment is read. For example, 2 post images and 3 comment
        // images give 6. Each image found in the cache or downloaded subtracts 1, and the mail is
        // built once, when it reaches 0: cached images cannot bring it there before the pass ends.
        var totalImages = 1
        // All counting finishes before any lookup starts, so the full total is set before the
        // first decrement.
        newsFeedDetailResponse?.images?.size?.let {
            totalImages += it
        }

        newsFeedCommentsFragment?.let { commentsFragment ->
            for (i in 0 until commentsFragment.commentList.size) {
                commentsFragment.commentList[i].commentImagesList?.size?.let {
                    totalImages += it
                }
            }
        }
        context?.let { context ->
            newsFeedDetailResponse?.images?.let { images ->
                for (image in images) {
                    // A cache hit is turned straight into a URI. The count drops even if the
                    // bitmap or its URI is null, so such an image still counts as done.
                    if (CacheUtils.getInstance(context) != null && CacheUtils.getInstance(context).lru.get(baseUrl.plus(image.url)) != null) {
                        val bitmap = CacheUtils.getInstance(context).lru.get(baseUrl.plus(image.url)) as Bitmap?
                        bitmap?.let {
                            ViewUtil.getImageUri(context, bitmap)?.let { uri ->
                                urisImages.add(uri)
                            }
                        }
                        totalImages--
                        if (totalImages == 0) {
                            generateEmail()
                        }
                        // Skips the download for a cached image.
                        continue
                    }

                    // A cache miss is fetched at 200dp by 200dp, and the count drops only in the
                    // success callback.
                    ImageLoader.loadBitmapWithListener(
                        baseUrl.plus(image.url),
                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_200dp), true,
                        object : OnBitmapLoadListener {
                            override fun onBitmapSuccess(resource: Bitmap) {

                                // Storing the bitmap under the same full URL lets the next share
                                // take the cached path.
                                CacheUtils.getInstance(context).lru.put(baseUrl.plus(image.url), resource)
                                urisImages.add(ViewUtil.getImageUri(context, resource))
                                totalImages--
                                if (totalImages == 0) {
                                    generateEmail()
                                }
                            }
                        })
                }
            }

            newsFeedCommentsFragment?.let { commentsFragment ->
                for (i in 0 until commentsFragment.commentList.size) {
                    commentsFragment.commentList[i].let { commentData ->
                        commentData.commentImagesList?.let { commentImagesList ->
                            for (image in commentImagesList) {
                                // Comment images follow the same cached-or-download path and share
                                // the one counter.
                                if (CacheUtils.getInstance(context) != null && CacheUtils.getInstance(context).lru.get(baseUrl.plus(image.url)) != null) {
                                    val bitmap = CacheUtils.getInstance(context).lru.get(baseUrl.plus(image.url)) as Bitmap?
                                    bitmap?.let {
                                        ViewUtil.getImageUri(context, bitmap)?.let { uri ->
                                            urisImages.add(uri)
                                        }
                                    }
                                    totalImages--
                                    if (totalImages == 0) {
                                        generateEmail()
                                    }
                                    continue
                                }

                                ImageLoader.loadBitmapWithListener(
                                    baseUrl.plus(image.url),
                                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    resources.getDimensionPixelSize(R.dimen.dimen_200dp), true,
                                    object : OnBitmapLoadListener {
                                        override fun onBitmapSuccess(resource: Bitmap) {
                                            CacheUtils.getInstance(context).lru.put(baseUrl.plus(image.url), resource)
                                            urisImages.add(ViewUtil.getImageUri(context, resource))
                                            totalImages--
                                            if (totalImages == 0) {
                                                generateEmail()
                                            }
                                        }
                                    })
                            }
                        }
                        // For comments
                        val commentMessage =
                            if (commentData.commentMessage.isNullOrEmpty()) "image" else commentData.commentMessage
                        val name = "${commentData.commentOwnerUser?.firstname} ${commentData.commentOwnerUser?.lastname}"
                        val commentDate = TimeUtil.getDateFromLists(commentData.created)
                        // Each comment adds two line breaks, then "name: message", a break and the
                        // date, in list order; two comments give two such blocks.
                        commentsListText =
                            commentsListText + "<br><br>" + name + ": $commentMessage" + " <br>$commentDate"
                    }
                }
            }
        }

        // The pass releases its own count. With no images still loading the mail is built at once.
        // Otherwise progress is shown until the countdown reaches 0 and generateEmail hides it.
        totalImages--
        if (totalImages == 0) {
            generateEmail()
        } else {
            // Progress stays visible until the countdown reaches 0 and generateEmail hides it.
            showProgress()
        }
    }

    fun generateEmail() {
        // Hides the progress that getNewsFeedImages shows while downloads are pending.
        hideProgress()
        context?.let { context ->
            if (commentsListText.isNotEmpty()) {
                commentsListText =
                    "<br><br>" + Utils.getStringLabelWithColon(context, R.string.common_comments) + "- $commentsListText"
            }
        }

        // The description comes from the hidden text view that setNewsFeedDetail fills, not from
        // the item.
        val newsFeedDescription = newsFeedDetailBinding.tvNewsFeedDescription.text.toString()
        val newsFeedCommentsList = commentsListText

        // The content URL, if present, follows the comments after two line breaks.
        val newsFeedUrl =
            if (newsFeedDetailResponse?.contentUrl.isNullOrEmpty()) "" else "<br><br>" + newsFeedDetailResponse?.contentUrl.toString()

        // Mail body
        shareContentDescription = "<html><body>" + newsFeedDescription + newsFeedCommentsList + newsFeedUrl + "</body></html>"

        val intent = if (urisImages.size > 0) {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/jpeg"
            }
        } else {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/*"
            }
        }

        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_SUBJECT, newsFeedDetailBinding.tvNewsFeedTitle.text.toString())
            // The HTML body is converted to styled text, because EXTRA_TEXT carries a CharSequence
            // rather than markup.
            putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(shareContentDescription,
                HtmlCompat.FROM_HTML_MODE_LEGACY))
            if (urisImages.size > 0) {
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
            }
        }

        startActivity(Intent.createChooser(intent, context?.resources?.getString(R.string.common_send_email_dot)))
    }

    fun deleteNewsFeedAlert() {
        // Nothing is shown when the fragment has no context.
        context?.let { context ->

            val alertDialog = AlertDialog.Builder(context)
                .setMessage(context.resources?.getString(R.string.marketplace_delete_post_confirm_msg))
                .setPositiveButton(context.resources?.getString(R.string.common_yes)) { dialog, _ ->
                    dialog.dismiss()
                    // Only the request is made here; the deleteNewsFeedEvent observer publishes
                    // the removal and leaves the screen.
                    newsFeedViewModel.deleteNewsFeed(newsFeedId)
                }
                .setNegativeButton(context.resources?.getString(R.string.common_no)) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            alertDialog.show()
            // Colours can be set only after show, once the buttons exist.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.textLightGrey))
        }
    }

    fun updateNewsFeed(isDeletedItem: Boolean) {
        // A deletion publishes only the id; an edit publishes the whole current item, and nothing
        // if it never loaded.
        if (isDeletedItem) {
            newsFeedSharedViewModel.setDeletedNewsFeed(newsFeedId)
        } else {
            newsFeedDetailResponse?.let {
                newsFeedSharedViewModel.setNewsFeedEditedListItem(it)
            }
        }
    }

    /**
     * Registered as a property so it exists before the fragment is created, as the activity result
     * API requires. Sharing runs only if no permission was denied, and an empty result map also
     * counts as granted.
     */
    val requestStoragePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (!permissions.containsValue(false)) {
                getNewsFeedImages()
            }
        }
    override fun scrollToCommentBlock() {
        // Posted so the scroll runs after pending layout and reaches the true bottom, where the
        // comment block sits.
        newsFeedDetailBinding.nestedScroll.post {
            newsFeedDetailBinding.nestedScroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    /** The post no longer exists (the server answered 404): back to the community list it was opened from. */
    fun openCommunityScreen() {
        activity?.onBackPressed()
    }

    /** The staff toolbar's Done: leaves the post the way going back does, handing on what changed here. */
    fun onCloseAction() {
        activity?.onBackPressed()
    }

    override fun onBackPressedAction(fragment: Fragment, requestCode: Int): Boolean {
        // The base handler runs first, then an edited post is published for the list, and false is
        // returned after that.
        super.onBackPressedAction(fragment, requestCode)
        if (isNewsFeedEdited) {
            updateNewsFeed(false)
        }
        return false
    }
}
