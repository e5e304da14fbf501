/*
 * Shows one marketplace post with its seller-side comment thread, lets the post's author delete or
 * edit it, and shares the post by e-mail with its images. The post arrives either from the
 * activity-scoped MarketPlaceSharedViewModel or, when the screen is opened from a push, from a
 * detail request on NewsFeedViewModel. Either path stores it in marketPlaceDetailResponse, binds
 * it with setMarketPlaceDetail and adds the comment child once. Sharing runs onShareClick, then
 * allowPermission, then getNewsFeedImages, which collects image URIs from the LRU cache or
 * ImageLoader and calls generateEmail when the last image is done. An edit reported through the
 * shared view model replaces marketPlaceId and sets a flag that the next edit navigation hands to
 * CommunityActivity.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.activity.result.ActivityResultLauncher
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.gson.GsonBuilder
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMarketPlaceChatSellerBinding
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.community.CommunityActivity
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.visible
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.gone

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Overrides onContentLoadStart and scrollToCommentBlock from BaseFragmentWithComment; dataManager,
 * analyticsNames, getBaseUrl and the progress helpers come from that base.
 */
class MarketPlaceChatSellerFragment : BaseFragmentWithComment() {

    /**
     * Content URIs for the share intent. Each getNewsFeedImages call clears the list before
     * filling it. Cached images are added in loop order and loaded images in the order their
     * callbacks finish.
     */
    private var urisImages = arrayListOf<Uri>()
    /**
     * HTML text of the comments. It is rebuilt from empty on each share, and generateEmail adds a
     * label in front of it.
     */
    private var commentsListText: String = ""
    /**
     * Left null when the arguments have no "commentId" key. It is passed to SellerCommentFragment.
     */
    private var commentId: String? = null
    private var shareContentDescription: String = ""
    /**
     * Set in onCreateView. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var marketPlaceChatSellerBinding: FragmentMarketPlaceChatSellerBinding

    /**
     * Scoped to this fragment, while the two models below are scoped to the activity, so their
     * values outlive this screen and are shared with other fragments.
     */
    private val newsFeedViewModel by viewModels<NewsFeedViewModel>()
    private val marketPlaceSharedViewModel by activityViewModels<MarketPlaceSharedViewModel>()
    private val carouselViewModel by activityViewModels<CarouselViewModel>()

    /**
     * Created only once, by initNewsFeedCommentFragment. Sharing reads its messageChatList, so
     * while it is null the e-mail has no comment text or comment images.
     */
    private var marketPlaceSellerCommentsFragment: SellerCommentFragment? = null

    /**
     * Stays null until one of the two detail observers delivers a post.
     */
    private var marketPlaceDetailResponse: NewsFeedItem? = null

    /**
     * Read from the "service_id" argument and empty when the argument is missing.
     * MarketPlaceEditedObserver may replace it later.
     */
    private var marketPlaceId: String = ""
    private var isNewsFeedEdited = false
    private val gson = GsonBuilder().create()

    /**
     * Registered as a field so the launcher exists before the fragment starts. The callback gets a
     * map from permission name to granted flag and checks only the storage permission.
     */
    private val requestStoragePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[getStoragePermission()] == true) {
                // Unlike onShareClick, this path calls no showProgress first; getNewsFeedImages
                // shows progress itself when images are still loading.
                getNewsFeedImages()
            } else {
                context?.let {
                    Utils.showPermissionDeniedAlertBox(
                        context = it,
                        it.resources.getString(R.string.permission_photos)
                    )
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before inflation, so the activity-scoped carousel model is reset before this view's
        // carousel child is added in initUi.
        carouselViewModel.resetPreviousInstance()
        marketPlaceChatSellerBinding =
            FragmentMarketPlaceChatSellerBinding.inflate(inflater, container, false)
        val context = context ?: return marketPlaceChatSellerBinding.root
        return marketPlaceChatSellerBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMarketPlaceCommentDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMarketPlaceCommentDetails)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every new view. Only a later edit event sets it again.
        isNewsFeedEdited = false
        marketPlaceId = arguments?.getString("service_id") ?: ""
        if (arguments?.containsKey("commentId") == true)
            commentId = arguments?.getString("commentId")
        initUi()
        // The layout's data binding calls the ClickListener methods, passing the clicked view.
        marketPlaceChatSellerBinding.setClickListener(ClickListener())
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again on each onViewCreated.
        newsFeedViewModel.deleteNewsFeedEvent.observe(viewLifecycleOwner, DeleteNewsFeedObserver())
        marketPlaceSharedViewModel.marketPlaceEditedItem.observe(
            viewLifecycleOwner,
            MarketPlaceEditedObserver()
        )
        // Delivers the post when the activity's shared model already holds it, with no network
        // call.
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.observe(
            viewLifecycleOwner,
            MarketPlaceDetailObserver()
        )
        newsFeedViewModel.newsFeedDetailEvent.observe(viewLifecycleOwner, NewsFeedDetailObserver())
        onContentLoadStart()
        // Only screens opened from a push fetch the post themselves. Otherwise the screen relies
        // on the shared view model.
        if (arguments?.containsKey("is_details_from_push") == true) {
            getMarketPlaceDetail()
        }
    }

    override fun onContentLoadStart() {

    }

    /**
     * On "yes" the current marketPlaceId is deleted, and the result arrives in
     * DeleteNewsFeedObserver. "No" only closes the dialog.
     */
    private fun deleteMarketPlaceAlert() {
        context?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            builder.setMessage(it.resources?.getString(R.string.marketplace_delete_post_confirm_msg))
            builder.setPositiveButton(it.resources?.getString(R.string.common_yes)) { dialog, _ ->
                dialog.dismiss()
                newsFeedViewModel.deleteNewsFeed(marketPlaceId)
            }
            builder.setNegativeButton(it.resources?.getString(R.string.common_no)) { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    private fun getMarketPlaceDetail() {
        // Without access to the "mrktplc" category no request is made and the screen stays
        // unfilled. A successful answer reaches NewsFeedDetailObserver.
        if (isServiceCategoryAccess("mrktplc")) {
            newsFeedViewModel.getNewsFeedDetail(marketPlaceId)
        }
    }

    /**
     * Builds the HTML body in the order content, comments, URL, wraps it in html and body tags,
     * and turns it into a Spanned for EXTRA_TEXT. Example: content "Bike", one comment and a URL
     * give <html><body>Bike<br><br>label- <br><br>Ann: hi <br>date<br><br>url</body></html>.
     */
    private fun generateEmail() {
        hideProgress()

        context?.let {
            // This reassignment adds the label in place. The label is not doubled on the next
            // share only because getNewsFeedImages resets commentsListText to empty first.
            if (commentsListText.isNotEmpty())
                commentsListText =
                    "<br><br>${Utils.getStringLabelWithColon(it, R.string.common_comments)}- $commentsListText"
        }

        // Kotlin's toString on null gives the text "null", so a missing post or content puts that
        // word in the body. The subject below behaves the same way.
        val marketPlaceDes: String = marketPlaceDetailResponse?.content.toString()
        val marketPlaceUrl: String =
            if (marketPlaceDetailResponse?.contentUrl?.isNotEmpty() == true) {
                "<br><br>${marketPlaceDetailResponse?.contentUrl}"
            } else
                ""
        shareContentDescription =
            ("<html><body>" + marketPlaceDes + commentsListText + marketPlaceUrl + "</body></html>")

        // With at least one image URI the intent sends several streams as image/jpeg. Otherwise it
        // is a single text send and no stream extra is added.
        val shareIntent: Intent =
            if (urisImages.size > 0) {
                Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    type = "image/jpeg"
                }
            } else {
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/*"
                }
            }
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            marketPlaceDetailResponse?.title.toString()
        )
        val result: Spanned =
            HtmlCompat.fromHtml(shareContentDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
        shareIntent.putExtra(Intent.EXTRA_TEXT, result)
        if (urisImages.size > 0) {
            shareIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                urisImages
            )
        }
        // A chooser lets the user pick the app that sends the e-mail.
        startActivity(Intent.createChooser(shareIntent, context?.resources?.getString(R.string.common_send_email_dot)))
    }

    override fun scrollToCommentBlock() {
        // Posted so the scroll runs after layout. Scrolling to the bottom brings the comment block
        // into view before it takes focus.
        marketPlaceChatSellerBinding.nestedScroll.post {
            marketPlaceChatSellerBinding.nestedScroll.fullScroll(View.FOCUS_DOWN)
            marketPlaceChatSellerBinding.commentLayout.clCommentBlock.requestFocus()
        }
    }

    inner class ClickListener {
        fun onEditMarketPlaceClick(view: View) {
            hideKeyboard()
            // The post is passed as Gson JSON under the edit key. Its id goes in as text and
            // becomes "null" when the post or its id is missing.
            val bundle: Bundle = Bundle().apply {
                putString("service_id", marketPlaceDetailResponse?.id.toString())
                putString(
                    Constants.ARG_KEY_MARKETPLACE_EDIT_DETAIL,
                    gson.toJson(marketPlaceDetailResponse)
                )
            }
            // The flag reaches the activity only when it is true. The cast throws if the host
            // activity is not a CommunityActivity.
            if (isNewsFeedEdited) {
                (activity as CommunityActivity).newsFeedEdited = isNewsFeedEdited
            }
            findNavController().navigate(
                R.id.action_marketPlaceSellerCommentFragment_to_marketPlaceAddFragment,
                bundle
            )
        }

        fun onBack(view: View) {
            navigateUp()
        }

        fun onMenuClick(view: View) {
            // The menu offers only deletion, through a confirmation dialog.
            deleteMarketPlaceAlert()
        }

        fun onShareClick(view: View) {
            // SDK above R means API 31 and up. On every version a true result from allowPermission
            // loads the images now; otherwise the permission is requested and the images load from
            // the launcher callback once it is granted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                // Android 12 and above
                if (requireActivity().lifecycleScope.isActive)
                    lifecycleScope.launch {
                        if (allowPermission(requestStoragePermissions)) {
                            showProgress()
                            getNewsFeedImages()
                        }
                    }
            } else {
                if (requireActivity().lifecycleScope.isActive)
                    lifecycleScope.launch {
                        if (allowPermission(requestStoragePermissions)) {
                            showProgress()
                            getNewsFeedImages()
                        }
                    }
            }
        }
    }

    /**
     * Gathers every post image and comment image as a URI and builds the comment text, then hands
     * over to generateEmail once all images are done. The comment fragment must be set for
     * comments to appear, and every messageChatList entry must be a MarketPlaceMessageData, or the
     * cast throws ClassCastException.
     */
    private fun getNewsFeedImages() {
        commentsListText = ""
        urisImages.clear()
        // count starts as the number of post images plus every comment image. Each finished image,
        // from cache or from a load callback, lowers it by one, and this path builds the e-mail
        // only when it reaches zero. Example: 2 post images and one comment with 3 images give 5.
        // If 2 are cached, count is 3 after the loops, and the three load callbacks bring it to
        // 0.
        var count: Int = marketPlaceDetailResponse?.images?.size ?: 0

        // First pass: only counts comment images. A comment with a null image list adds nothing.
        marketPlaceSellerCommentsFragment?.apply {
            var i: Int = 0
            val size = messageChatList.size
            while (i < size) {
                (this.messageChatList[i] as MarketPlaceMessageData).commentImagesList?.size
                    ?.let {
                        count += it
                    }
                i++
            }
        }

        // A finished load, successful or not, releases its image; the last one builds the e-mail.
        fun release() {
            count--
            if (count == 0) generateEmail()
        }

        // Each post image is looked up in the LRU cache under the base URL plus the image URL. If
        // the bitmap cannot be turned into a URI, it is still counted as done but is not attached.
        context?.let { postContext ->
            marketPlaceDetailResponse?.images?.forEach {
                /* Get Data from LRU cache */
                if (CacheUtils.getInstance(postContext) != null && CacheUtils.getInstance(
                        postContext
                    ).getLru().get(getBaseUrl() + it.url) != null
                ) {
                    val bitmapCacheData =
                        CacheUtils.getInstance(postContext)
                            .getLru()
                            .get(getBaseUrl() + it.url) as Bitmap?
                    bitmapCacheData?.let { cacheData ->
                        ViewUtil.getImageUri(postContext, cacheData)?.let { imageUri ->
                            urisImages.add(imageUri)
                        }
                    }
                    count--
                } else {
                    // Cache misses load at 200dp by 200dp, and each answer arrives later through
                    // the listener.
                    ImageLoader.loadBitmapWithListener(
                        getBaseUrl() + it.url,
                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        true,
                        object :
                            OnBitmapLoadListener {
                            // Runs after the synchronous loops have finished. A load counts down
                            // whether it succeeds or fails, and the call that reaches zero builds
                            // the e-mail.
                            override fun onBitmapSuccess(resource: Bitmap) {
                                // Storing the bitmap under the same key lets the next share take
                                // the cached branch.
                                CacheUtils.getInstance(postContext)
                                    .getLru()
                                    .put(getBaseUrl() + it.url, resource)
                                ViewUtil.getImageUri(postContext, resource)?.let { it1 ->
                                    urisImages.add(
                                        it1
                                    )
                                }
                                release()
                            }

                            override fun onBitmapError() {
                                release()
                            }
                        })
                }
            }
            // Second pass: comment images are plain path strings, so the key is the base URL plus
            // the string itself. Post images use their url field instead.
            marketPlaceSellerCommentsFragment?.apply {
                var i: Int = 0
                val size = messageChatList.size
                while (i < size) {
                    (this.messageChatList[i] as MarketPlaceMessageData).commentImagesList
                        ?.forEach {
                            /* Get Data from LRU cache */
                            if (CacheUtils.getInstance(postContext) != null && CacheUtils.getInstance(
                                    postContext
                                ).getLru().get(this@MarketPlaceChatSellerFragment.getBaseUrl() + it) != null
                            ) {
                                val bitmapCacheData =
                                    CacheUtils.getInstance(postContext)
                                        .getLru()
                                        .get(this@MarketPlaceChatSellerFragment.getBaseUrl() + it) as Bitmap?
                                bitmapCacheData?.let { cacheData ->
                                    ViewUtil.getImageUri(postContext, cacheData)?.let { imageUri ->
                                        urisImages.add(imageUri)
                                    }
                                }
                                count--
                            } else {
                                // this@MarketPlaceChatSellerFragment is needed because, inside the
                                // apply block, getBaseUrl and resources would otherwise resolve
                                // against the comment fragment.
                                ImageLoader.loadBitmapWithListener(
                                    this@MarketPlaceChatSellerFragment.getBaseUrl() + it,
                                    this@MarketPlaceChatSellerFragment.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    this@MarketPlaceChatSellerFragment.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    true,
                                    object :
                                        OnBitmapLoadListener {
                                        override fun onBitmapSuccess(resource: Bitmap) {
                                            CacheUtils.getInstance(postContext)
                                                .getLru()
                                                .put(this@MarketPlaceChatSellerFragment.getBaseUrl() + it, resource)
                                            ViewUtil.getImageUri(postContext, resource)?.let { it1 ->
                                                urisImages.add(
                                                    it1
                                                )
                                            }
                                            release()
                                        }

                                        override fun onBitmapError() {
                                            release()
                                        }
                                    })
                            }
                        }
                    var commentText: String? =
                        (this.messageChatList[i] as MarketPlaceMessageData).commentMessage
                    // An image-only comment, with null or empty text, is shown as "image" in the
                    // e-mail.
                    if (commentText.isNullOrEmpty()) commentText = "image"
                    // Each comment is added as a block such as <br><br>Ann: Still available? <br>
                    // followed by the formatted creation date.
                    commentsListText = commentsListText + "<br><br>" +
                        (this.messageChatList[i] as MarketPlaceMessageData).username + ": " +
                        commentText + " <br>" +
                        TimeUtil.getDateFromLists((this.messageChatList[i] as MarketPlaceMessageData).created)
                    i++
                }
            }
        }
        // Cached images are counted above; the e-mail is built once all of them are done
        if (count == 0) {
            generateEmail()
        } else
            showProgress()
    }

    /**
     * Binds the current post to the layout: avatar, carousel images, menu and heading visibility,
     * and the newsFeedData binding variable.
     */
    private fun setMarketPlaceDetail() {

        marketPlaceChatSellerBinding.clMainLayout.visible()

        context?.let { context ->
            // Set the Profile Icon on UI
            ViewUtil.loadAvatarImage(
                avatarImage = marketPlaceDetailResponse?.author?.profileImg,
                symbolName = marketPlaceDetailResponse?.author?.getSymbolName(),
                imageView = marketPlaceChatSellerBinding.ivAvatar,
                context = context,
                progressBarAvatar = marketPlaceChatSellerBinding.progressBarAvatar
            )
        }

        val carouselImages = ArrayList<CarouselImage>()
        // Images with an empty URL are left out, and the carousel frame is hidden when none
        // remain.
        marketPlaceDetailResponse?.images?.filter { it.url.isNotEmpty() }
            ?.forEach { carouselImages.add(CarouselImage(it.url)) }

        marketPlaceChatSellerBinding.flCarouselImage.setVisible(carouselImages.isNotEmpty())

        try {
            // postValue hands the list to the carousel model, which delivers it on the main
            // thread. An exception here is only printed.
            carouselViewModel.mutableCarouselImage.postValue(carouselImages)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set the visibility of Market Place Menu
        if (dataManager.getUserId() != marketPlaceDetailResponse?.author?.id) {
            marketPlaceChatSellerBinding.ivMenu.gone()
        } else {
            marketPlaceChatSellerBinding.ivMenu.setVisible(marketPlaceDetailResponse?.isSold == false)
        }

        // The "conversation with" heading shows only to the author. Its name comes from the
        // "buyerName" argument, and a missing argument prints "null" through the string template.
        marketPlaceChatSellerBinding.tvMarketPlaceChatHeading.setVisible(
            dataManager.getUserId() == marketPlaceDetailResponse?.author?.id
        )

        with(marketPlaceChatSellerBinding) {
            tvMarketPlaceChatHeading.text =
                "${context?.resources?.getString(R.string.marketplace_conversation_with)} ${
                    arguments?.getString("buyerName")
                }"
            newsFeedData = marketPlaceDetailResponse
            // Applies the new binding variable at once rather than on the next frame.
            executePendingBindings()
        }
    }

    private fun initUi() {

        // The size passed to the carousel child when it is created.
        val animatedImageSize: Int = resources.getDimensionPixelSize(R.dimen.dimen_250dp)
        // initUi runs from onViewCreated, so the carousel child is added only when the child
        // fragment manager does not already hold one.
        if (childFragmentManager.findFragmentByTag(ImageCarouselFragment::class.java.simpleName) == null) {
            // Adding the child by class-name tag lets the lookup above find it again after the
            // view is recreated.
            childFragmentManager.beginTransaction().apply {
                add(
                    R.id.flCarouselImage,
                    ImageCarouselFragment.newInstance(animatedImageSize),
                    "${ImageCarouselFragment::class.java.simpleName}"
                )
                commit()
            }
        }

        // Fixes the comment block at 55dp high with 15dp end padding. The height is set only when
        // layout params already exist.
        marketPlaceChatSellerBinding.commentLayout.clCommentBlock.layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        marketPlaceChatSellerBinding.commentLayout.clCommentBlock.setPadding(
            0, 0, resources.getDimensionPixelSize(
                R.dimen.dimen_15dp
            ), 0
        )
    }

    private inner class DeleteNewsFeedObserver : Observer<Result<DeleteNewsFeedResponse>> {
        override fun onChanged(response: Result<DeleteNewsFeedResponse>) {
            handleDeleteNewsFeedResponse(response = response)
        }

        private fun handleDeleteNewsFeedResponse(response: Result<DeleteNewsFeedResponse>?) {
            // Failures and other result types are ignored, so the screen stays open.
            if (response is Result.Success) {
                // Navigates up whenever the server's message is non-null. Its value is not checked.
                response.data.message?.let {
                    navigateUp()
                }
            }
        }
    }

    /**
     * Adds the seller comment child into fcViewComment at most once per fragment instance. Both
     * detail observers call this, and the null check stops a second add.
     */
    private fun initNewsFeedCommentFragment() {
        if (marketPlaceSellerCommentsFragment == null) {
            // Takes the post id, a fixed id string, the optional commentId and two true flags.
            marketPlaceSellerCommentsFragment =
                SellerCommentFragment.newInstance(
                    marketPlaceId,
                    "5787357a61f925afa18240c1",
                    commentId,
                    true,
                    true
                )
            marketPlaceSellerCommentsFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fcViewComment, it).commit()
            }
        }
    }

    private inner class NewsFeedDetailObserver :
        Observer<Result<CommunityPostDetailResponse>> {
        override fun onChanged(response: Result<CommunityPostDetailResponse>) {
            handleNewsFeedResponse(response = response)
        }

        private fun handleNewsFeedResponse(response: Result<CommunityPostDetailResponse>?) {
            // A successful answer with a null or empty post id is ignored, as are all failures.
            if (response is Result.Success) {
                if (!response.data.data?.id.isNullOrEmpty()) {
                    marketPlaceDetailResponse = response.data.data
                    setMarketPlaceDetail()
                    initNewsFeedCommentFragment()
                }
            }
        }
    }

    private inner class MarketPlaceDetailObserver : Observer<NewsFeedItem?> {
        override fun onChanged(item: NewsFeedItem?) {
            handleNewsFeedData(item = item)
        }

        /**
         * Null values are skipped. A later non-null item rebinds the screen but does not add the
         * comment child again.
         */
        private fun handleNewsFeedData(item: NewsFeedItem?) {
            if (item != null) {
                marketPlaceDetailResponse = item
                setMarketPlaceDetail()
                initNewsFeedCommentFragment()
            }
        }
    }

    private inner class MarketPlaceEditedObserver : Observer<NewsFeedItem?> {
        override fun onChanged(item: NewsFeedItem?) {
            // Replaces the id that later delete and detail calls use. It is empty when the edited
            // item has no id.
            marketPlaceId = item?.id ?: ""
            // Read by onEditMarketPlaceClick, which passes it to CommunityActivity.
            isNewsFeedEdited = true
        }
    }

    /** True when the storage permission is held; otherwise it is asked for through [launcher] and false comes back. */
    private fun allowPermission(launcher: ActivityResultLauncher<Array<String>>): Boolean {
        val granted = ContextCompat.checkSelfPermission(requireContext(), getStoragePermission()) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            // launch returns at once, so false is returned now, and the images load later from the
            // requestStoragePermissions callback.
            launcher.launch(arrayOf(getStoragePermission()))
        }
        return granted
    }

    companion object {

        /**
         * The arguments read by this fragment are "service_id", "commentId",
         * "is_details_from_push" and "buyerName".
         */
        fun newInstance(bundle: Bundle): MarketPlaceChatSellerFragment =
            MarketPlaceChatSellerFragment().apply { arguments = bundle }
    }

}
