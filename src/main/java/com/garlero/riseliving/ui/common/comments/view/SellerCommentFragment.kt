/*
 * Shows a marketplace seller comment thread in a scrolling list and posts new comments to it.
 * Arguments give the content, service and optional comment ids; getListData asks NewsFeedViewModel
 * for the thread, and success rebuilds messageChatList from the first thread in the reply. Text or
 * media sent through the activity-scoped CommentSharedViewModel is added to the list at once and
 * then posted; when the server answers, addCommentSuccess swaps that local item for the server
 * copy by matching commentPostUniqueId. The shared view model receives the comment count after
 * each insert and fresh load, and a loader item with view type 0 at the end of the list marks a
 * page load in progress.
 */
package com.garlero.riseliving.ui.common.comments.view

import com.garlero.riseliving.models.common.Result
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.view.adapter.SellerCommentAdapter
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class SellerCommentFragment : BaseFragmentWithScrollRecyclerView() {

    private var contentId: String? = null
    private var serviceId: String? = null
    /**
     * Optional: it stays null when newInstance got no commentId, and it is passed on both to the
     * thread request and to each posted comment.
     */
    private var commentId: String? = null

    /**
     * A single loader instance is reused; removeLoadMoreLoader drops it by view type, so it can be
     * added again for a later page.
     */
    private val loadingItem: MarketPlaceMessageData = MarketPlaceMessageData()

    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * Activity-scoped, so other fragments of the host activity that post comments or read the
     * count see this same instance.
     */
    val commentSharedViewModel: CommentSharedViewModel by activityViewModels()

    var isProfileImageRequired = true
    var isTimeRequired = true
    /**
     * The adapter's backing list; initAdapter replaces it, so the adapter and every method here
     * work on the instance set there.
     */
    var messageChatList: ArrayList<MarketPlaceMessageData> = ArrayList()

    companion object {
        fun newInstance(
            contentId: String,
            serviceId: String,
            commentId: String?,
            isProfileImageRequired: Boolean = true,
            isTimeRequired: Boolean = true
        ): SellerCommentFragment {
            return SellerCommentFragment().apply {
                arguments = Bundle().apply {
                    putString("CONTENT_ID", contentId)
                    putString("service_id", serviceId)
                    // The commentId key is written only when a value is given; onCreateView checks
                    // containsKey before reading it.
                    if(commentId!=null){
                        putString("commentId", commentId)
                    }
                    putBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED", isProfileImageRequired)
                    putBoolean("IS_COMMENT_TIME_REQUIRED", isTimeRequired)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            contentId = it.getString("CONTENT_ID")
            serviceId = it.getString("service_id")
            if(it.containsKey("commentId")){
                commentId = it.getString("commentId")
            }
            // A missing key would read as false, but newInstance always writes both flags.
            isProfileImageRequired = it.getBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED")
            isTimeRequired = it.getBoolean("IS_COMMENT_TIME_REQUIRED")
        }
        return inflater.inflate(R.layout.fragment_comments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View type 0 marks the load-more loader item
        loadingItem.viewType = 0

        // Both observers feed addNewCommentInThread, one with plain text and one with a list of
        // media paths.
        commentSharedViewModel.mutableCommentPostLiveData.observe(viewLifecycleOwner) {
            addNewCommentInThread(commentMessage = it)
        }
        commentSharedViewModel.mutableCommentPostMediaLiveData.observe(viewLifecycleOwner) {
            addNewCommentInThread(list = it)
        }
        // Only the first thread in the reply is shown; failures and other Result states are
        // ignored here.
        newsFeedViewModel.marketPlaceSellerThreadListEvent.observe(viewLifecycleOwner){
            (it as? Result.Success)?.data?.dataList?.firstOrNull()?.let { thread -> success(thread) }
        }
        newsFeedViewModel.marketPlacePlacePostCommentEvent.observe(viewLifecycleOwner){
            (it as? Result.Success)?.data?.commentData?.let { data -> addCommentSuccess(data) }
        }
    }

    fun addNewCommentInThread(
        commentMessage: String? = null,
        list: ArrayList<String>? = null
    ) {
        Timber.d("postComment, commentMessage: $commentMessage")
        // The item is built locally and shown at once; postComment then sends its text, images and
        // commentPostUniqueId, which addCommentSuccess later uses to replace this item.
        val message = MarketPlaceMessageData()
        message.setNewComment(dataManager, commentMessage, list)
        addCommentIntoLastPosition(message)
        recyclerViewAdapter?.notifyDataSetChanged()
        recyclerView?.post {
            // Posted so the scroll runs after the data change is applied; with no adapter the
            // target index is 0.
            recyclerView?.smoothScrollToPosition((recyclerViewAdapter?.itemCount ?: 1) - 1)
        }
        postComment(message)
    }

    fun addCommentIntoLastPosition(message: MarketPlaceMessageData) {
        // Insert before the loader item while a page is loading
        val position = if (isLoadMoreInProgress()) {
            // With three comments and the loader at the end, size is 4 and the comment goes to
            // index 3, so the loader stays last.
            messageChatList.size - 1
        } else {
            if (messageChatList.isEmpty()) {
                0
            } else {
                messageChatList.size
            }
        }
        messageChatList.add(position, message)
        // postValue hands the count to observers later on the main thread, not at once.
        commentSharedViewModel.mutableCommentCount.postValue(messageChatList.size)
    }

    private fun postComment(message: MarketPlaceMessageData) {
        val body = CommentPostRequest()
        body.contentId = contentId
        body.serviceId = serviceId
        body.commentPostData.commendId = commentId
        body.commentPostData.message = message.commentMessage
        // Kept so the server reply can be matched back to the local item.
        message.commentPostUniqueId?.let { body.commentPostUniqueId = it }
        val imagesFilePathsList = ArrayList<String?>()
        message.imagesFilePathsList?.let { listImages ->
            listImages.forEach {
                imagesFilePathsList.add(it)
            }
        }
        // Null paths are dropped, and the images field is left as it was when there are no paths.
        if (!imagesFilePathsList.isNullOrEmpty()) {
            body.commentImagesList = ArrayList(imagesFilePathsList.filterNotNull())
        }
        newsFeedViewModel.postMarketPlaceComment(body)
    }

    private fun success(feedCommentData: MarketPlaceCommentData) {
        // Read before the loader is removed, because after removal every load would look fresh.
        val isFreshLoad = !isLoadMoreInProgress()
        feedCommentData.groupCommentList?.let { jobTimeLineCommentList ->
            if (isFreshLoad) {
                emptyData.visibility = View.GONE
                swipeContainer?.setRefreshing(false)
                swipeContainer?.isEnabled = true
                // A fresh load replaces the list; a load-more keeps the items already shown.
                messageChatList.clear()
            }

            if (jobTimeLineCommentList.isNotEmpty()) {
                // The page counter only advances on a non-empty page. The server sends the whole
                // thread in one reply (getListData sends no page), so this page is also the last
                // and scrolling to the end asks for no second, repeated one.
                currentPage++
                isLastPage = true
                val list = jobTimeLineCommentList.map { createMessageItem(it) }
                if (list.isNotEmpty()) {
                    messageChatList.addAll(list)
                }
                removeLoadMoreLoader()
                recyclerViewAdapter?.notifyDataSetChanged()
                isLoading = false
            } else {
                isLastPage = true
                removeLoadMoreLoader()
                recyclerViewAdapter?.notifyDataSetChanged()
                isLoading = false
            }

            // Returns before the count and reload posts below, so an empty thread only shows the
            // empty view.
            if (messageChatList.isEmpty()) {
                showEmptyView()
                return
            }
        }

        // Also reached when groupCommentList is null, in which case the list is left as it was.
        if (isFreshLoad) {
            commentSharedViewModel.mutableCommentCount.postValue(messageChatList.size)
            commentSharedViewModel.mutableReloadCommentList.postValue(true)
            recyclerView?.post {
                recyclerView?.scrollToPosition((recyclerViewAdapter?.itemCount ?: 1) - 1)
            }
        }
    }

    /** Pages of the seller thread received so far, and whether a page is still on its way. */
    private var currentPage = 1
    private var isLoading = false

    /** The empty-state text under the list. */
    private val emptyData: View
        get() = requireNotNull(requireView().findViewById<View>(R.id.emptyData))

    private fun showEmptyView() {
        emptyData.visibility = View.VISIBLE
    }

    private fun removeLoadMoreLoader() {
        // Removes every item with view type 0, not just the last one.
        messageChatList.removeAll { it.viewType == 0 }
    }

    private fun addCommentSuccess(commentData: MarketPlaceCommentData) {
        // Only the last comment of the reply is used; a null comment still yields an empty message
        // item.
        val comment = commentData.groupCommentList?.lastOrNull()
        val message = createMessageItem(comment)
        // A null commentPostUniqueId never matches, so such a reply is appended instead of
        // replacing anything.
        val index = messageChatList.indexOfFirst {
            message.commentPostUniqueId != null && it.commentPostUniqueId == message.commentPostUniqueId
        }
        if (index >= 0) messageChatList[index] = message else addCommentIntoLastPosition(message)
        recyclerViewAdapter?.notifyDataSetChanged()
        recyclerView?.post {
            recyclerView?.smoothScrollToPosition((recyclerViewAdapter?.itemCount ?: 1) - 1)
        }
    }

    fun createMessageItem(comment: MarketPlaceCommentData.MarketPlaceGroupComment?): MarketPlaceMessageData {
        Timber.d("createMessageItem message ------ ${comment?.comment}")
        val message = MarketPlaceMessageData()
        comment?.comment?.let { message.commentMessage = it }
        try {
            // Every camera emoji is stripped from the comment text.
            message.commentMessage= message.commentMessage?.replace("📷", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        message.username = comment?.user?.userDisplayName
        message.symbolsName = comment?.user?.symbolName
        comment?.user?.profileImg?.let { message.profileImage = it }
        comment?.created?.let {
            // Without an attached context the created time stays unset.
            context?.let { context ->
                message.created = TimeUtil.getSleekDateFromLists(context, it)
            }
        }
        comment?.id?.let { message.commentId = it }
        comment?.commentPostUniqueId?.let { message.commentPostUniqueId = it }
        // The view type is set only when the comment has a user id.
        comment?.user?.id?.let {
            message.userId = it
            // View type 2 for the current user's own comments, 1 for others
            if (dataManager.userIdEqualsCurrentUser(it)) {
                message.viewType = 2
            } else {
                message.viewType = 1
            }
        }

        comment?.imageList?.let { imageList ->
            message.commentImagesList = ArrayList()

            imageList.forEach {
                // Only each image's url is kept, in the order the server sent them.
                message.commentImagesList?.add(it.url)
            }
        }

        return message
    }

    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        // The page argument is not sent; nothing is requested while contentId is null.
        contentId?.let { newsFeedViewModel.getMarketPlaceComment(it, commentId) }
    }

    override fun initAdapter() {
        // A new list is made before the adapter is built, so the adapter is handed this instance.
        messageChatList = ArrayList()
        context?.let {
            recyclerViewAdapter = SellerCommentAdapter(it, messageChatList,
                childFragmentManager, isProfileImageRequired = isProfileImageRequired,
                isTimeRequired = isTimeRequired, object : CommentClickListener {
                    override fun onDeleteClick(position: Int) {
                        // Out-of-range positions are ignored, and here the item is only removed
                        // from the list.
                        if(position in messageChatList.indices){
                           messageChatList.removeAt(position)
                            recyclerViewAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onRetryClick(position: Int) {
                        // A retry needs a valid position and a connection; the same item is sent
                        // again, so its commentPostUniqueId can still match the reply.
                        if (position in messageChatList.indices && checkInternetConnection()) {
                            val message = messageChatList[position]
                            postComment(message)
                            message.commentStatus = "PENDING"
                            updateCommentData(position)
                        }
                    }
                })
        }
    }

    private fun updateCommentData(position: Int) {
        recyclerView?.post {
            // Posted to the view's queue so the single row refreshes after the status change.
            recyclerViewAdapter?.notifyItemChanged(position)
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getDataListSize(): Int {
        return messageChatList.size
    }

    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            // The guard keeps a second loader item from being appended.
            messageChatList.add(loadingItem)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // A page is loading while the loader item is the last entry
        return if (messageChatList.isEmpty()) false else {
            messageChatList[messageChatList.size - 1].viewType == 0
        }
    }
}
