/*
 * Shows a paged thread of comments for one content id and service id, and posts new text, image or
 * document comments into it before the server answers. onCreateView reads the arguments written by
 * newInstance. onViewCreated then subscribes to the activity-scoped CommentSharedViewModel: its
 * post events call addNewCommentInThread, and its reload event restarts paging at page 1. Each new
 * comment is added to commentList first, then postComment sends it through the fragment-scoped
 * CommentListViewModel. commentPostObserver later finds the row by commentPostUniqueId and marks
 * it succeeded or failed, while commentListObserver merges each fetched page into the same list
 * the adapter renders.
 */
package com.garlero.riseliving.ui.common.comments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentData
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.ui.common.comments.view.adapter.CommentsListAdapter
import com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

/**
 * numberOfPages, recyclerView, recyclerViewAdapter, dataManager and displayError are not declared
 * here and come from BaseFragmentWithScrollRecyclerView; the overrides below report this
 * fragment's list size and loading state back to it.
 */
class CommentsFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Scoped to this fragment, so it is dropped along with the fragment and sends the list and
     * post requests for this thread only.
     */
    private var commentListViewModel: CommentListViewModel? = null
    /**
     * Scoped to the activity, so any other screen in the same activity that obtains it can push
     * new comments or a reload into this fragment and read the comment count posted back.
     */
    private var commentSharedViewModel: CommentSharedViewModel? = null
    /**
     * Unique ids of every post sent from this fragment, passed to cancelRequest in onDetach. A
     * retry sends the same row again and appends its id again, so an id can appear more than once.
     */
    private val commentPostTagList = arrayListOf<String>()
    /**
     * One placeholder row reused for every page load. onViewCreated sets showLoading on it, and
     * isLoadMoreInProgress recognises it when it is the last element.
     */
    private val loadingItem = CommentData()
    private var contentId: String? = null
    private var serviceId: String? = null

    /**
     * These defaults match newInstance, but onCreateView overwrites all four whenever arguments
     * exist, and a missing key then reads as false.
     */
    private var isProfileImageRequired = true
    private var isTimeRequired = true
    private var isThemeRequired = false
    private var isDocumentRequired = false

    /**
     * The adapter renders this exact list object, so every change to it must be followed by a
     * notify call on recyclerViewAdapter. initAdapter assigns a new list, and only that list is
     * wired to the adapter.
     */
    var commentList = ArrayList<CommentData>()

    companion object {

        // Packs every option into the fragment arguments so they survive re-creation; the key
        // strings must match the ones read in onCreateView exactly.
        fun newInstance(
            contentId: String,
            serviceId: String,
            isProfileImageRequired: Boolean = true,
            isTimeRequired: Boolean = true,
            isThemeRequired: Boolean = false,
            isDocumentRequired: Boolean = false
        ): CommentsFragment {
            val fragment = CommentsFragment()
            val bundle = Bundle()
            bundle.putString("CONTENT_ID", contentId)
            bundle.putString("service_id", serviceId)
            bundle.putBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED", isProfileImageRequired)
            bundle.putBoolean("IS_COMMENT_TIME_REQUIRED", isTimeRequired)
            bundle.putBoolean("IS_THEME_REQUIRED", isThemeRequired)
            bundle.putBoolean("IS_DOCUMENT_REQUIRED", isDocumentRequired)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider(this) gives a view model per fragment, while the activity-keyed
        // provider below returns the instance shared with the rest of the activity.
        commentListViewModel = ViewModelProvider(this).get(CommentListViewModel::class.java)
        activity?.let {
            commentSharedViewModel = ViewModelProvider(it).get(CommentSharedViewModel::class.java)
        }
        arguments?.let {
            contentId = it.getString("CONTENT_ID")
            serviceId = it.getString("service_id")
            isProfileImageRequired = it.getBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED")
            isTimeRequired = it.getBoolean("IS_COMMENT_TIME_REQUIRED")
            isThemeRequired = it.getBoolean("IS_THEME_REQUIRED")
            isDocumentRequired = it.getBoolean("IS_DOCUMENT_REQUIRED")
        }
        return inflater.inflate(R.layout.fragment_comments, container, false)
    }

    /**
     * Cancels any posts still in flight, using every id collected in commentPostTagList.
     */
    override fun onDetach() {
        super.onDetach()
        commentListViewModel?.cancelRequest(commentPostTagList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any page load, because addLoaderInList adds this item as is and
        // isLoadMoreInProgress tests its showLoading flag.
        loadingItem.showLoading = true
        observeOnCommentPost()
        observeOnCommentPostWithImages()
        observeOnCommentPostWithDocument()
        // Any reload value resets numberOfPages to 1, so commentListObserver clears the list
        // before adding the new first page.
        commentSharedViewModel?.mutableReloadCommentList?.observe(viewLifecycleOwner) {
            numberOfPages = 1
            getListData(numberOfPages)
        }
    }

    /**
     * Builds a request for the given page and passes it to CommentListViewModel.init; the page
     * then arrives through the commentList LiveData. The observer is added again on every call,
     * and LiveData ignores a repeat of the same observer with the same owner.
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        commentListViewModel?.let {
            val request = CommentsListRequest()
            request.pageNumber = page
            request.contentId = contentId
            request.serviceId = serviceId
            it.init(request)
        }
        commentListViewModel?.commentList?.observe(viewLifecycleOwner, commentListObserver)
    }

    /**
     * Creates a new commentList and builds the adapter around it, along with the delete and retry
     * callbacks.
     */
    override fun initAdapter() {
        commentList = arrayListOf()
        val commentClickListener: CommentClickListener = object : CommentClickListener {
            override fun onDeleteClick(position: Int) {
                // The bounds check skips positions that no longer exist, for example when a click
                // arrives after the list has already shrunk.
                if (position >= 0 && position < commentList.size) {
                    // Only the local row is removed; this method sends no request. The new count
                    // is posted so that observers of the shared model stay in step.
                    commentList.removeAt(position)
                    recyclerViewAdapter?.notifyDataSetChanged()
                    commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
                }
            }

            override fun onRetryClick(position: Int) {
                // A retry needs a valid position and a working connection; otherwise the click
                // does nothing.
                if (position >= 0 && position < commentList.size && checkInternetConnection()) {
                    val commentData = commentList[position]
                    // Resends with the row's existing commentPostUniqueId, so commentPostObserver
                    // can match the reply to this same row.
                    postComment(commentData)
                    commentData.commentStatus = "PENDING"
                    // Posting to the RecyclerView delays the change notice until the view's next
                    // message-loop turn rather than making it during the click.
                    recyclerView?.post {
                        recyclerViewAdapter?.notifyItemChanged(position)
                        commentSharedViewModel?.mutableIsCommentListUpdate?.postValue(true)
                        commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
                    }
                }
            }
        }
        recyclerViewAdapter = CommentsListAdapter(
            context,
            commentList,
            childFragmentManager,
            isProfileImageRequired,
            isTimeRequired,
            isThemeRequired,
            commentClickListener
        )
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * True only while the last row is a placeholder. getLastPosition and commentListObserver
     * depend on this same test.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return commentList.isNotEmpty() && commentList.lastOrNull()?.showLoading == true
    }

    /**
     * Removes any earlier placeholder first, so the list never holds more than one loading row and
     * it always sits at the end.
     */
    override fun addLoaderInList() {
        commentList.removeAll {
            it.showLoading
        }
        commentList.add(loadingItem)
    }

    override fun getDataListSize(): Int {
        return commentList.size
    }

    /**
     * Any mix of message, images and documents can be passed. The row is inserted before a loading
     * placeholder if one is present. For example, with [A, B, loader] getLastPosition returns 2,
     * giving [A, B, new, loader]. The row is then sent by postComment.
     */
    fun addNewCommentInThread(commentMessage: String? = null, imagesList: ArrayList<String>? = null, documentsList: ArrayList<String>? = null) {
        Timber.d("postComment, commentMessage: $commentMessage")
        val newCommentData = CommentData()
        newCommentData.setNewComment(
            dataManager,
            commentMessage,
            imagesList,
            documentsList
        )
        addCommentIntoLastPosition(newCommentData)
        recyclerViewAdapter?.notifyDataSetChanged()
        // The scroll is posted so it runs after the adapter has laid out the inserted row.
        recyclerView?.post { recyclerView?.scrollToPosition(commentList.size - 1) }
        postComment(newCommentData)
    }

    /**
     * Copies the row's content into a CommentPostRequest. It records the unique id for
     * cancellation and observes the post result with commentPostObserver.
     */
    private fun postComment(data: CommentData) {

        val request = CommentPostRequest()
        request.contentId = contentId
        request.serviceId = serviceId
        request.commentPostData.message = data.commentMessage

        data.commentPostUniqueId?.let { postUniqueId ->
            request.commentPostUniqueId = postUniqueId
            commentPostTagList.add(postUniqueId)
        }

        // Images are copied into a fresh list and attached only when at least one path exists;
        // otherwise the request keeps its default.
        val commentImagesList = arrayListOf<String>()
        data.commentImagesFilePathsList?.let { commentImagesList.addAll(it) }
        if (!commentImagesList.isNullOrEmpty()) {
            request.commentImagesList = commentImagesList
        }

        // Documents are sent only if the fragment was created with isDocumentRequired true, and
        // then only when the list is not empty.
        if (isDocumentRequired) {
            val commentDocumentList = arrayListOf<String>()
            data.commentDocumentFilePathsList?.let { commentDocumentList.addAll(it) }
            if (!commentDocumentList.isNullOrEmpty()) {
                request.commentDocumentList = commentDocumentList
            }
        }
        commentListViewModel?.postComment(request)
        commentListViewModel?.mutableCommentPostLiveData?.observe(viewLifecycleOwner, commentPostObserver)
    }

    fun observeOnCommentPost() {
        commentSharedViewModel?.mutableCommentPostLiveData?.observe(viewLifecycleOwner) { commentMessage ->
            addNewCommentInThread(commentMessage)
        }
    }

    fun observeOnCommentPostWithImages() {
        commentSharedViewModel?.mutableCommentPostMediaLiveData?.observe(viewLifecycleOwner) { commentImagesList ->
            addNewCommentInThread(null, commentImagesList, null)
        }
    }

    fun observeOnCommentPostWithDocument() {
        commentSharedViewModel?.mutableCommentPostDocumentLiveData?.observe(viewLifecycleOwner) { commentDocumentList ->
            addNewCommentInThread(null, null, commentDocumentList)
        }
    }

    /**
     * Success needs both an empty error message and non-null data. Any other reply marks every row
     * with the same unique id as failed, and shows the error once for each matching row.
     */
    private val commentPostObserver = Observer<CommentPostResponse> { commentPostResponse ->
        if (commentPostResponse.errorMessage.isNullOrEmpty() && commentPostResponse.commentsData != null) {
            commentPostResponse.commentsData?.let { updateCommentPostResponse(it) }
        } else {
            commentList.forEach {
                if (it.commentPostUniqueId == commentPostResponse.commentPostUniqueId) {
                    it.setStatusFailed()
                    displayError(commentPostResponse.errorMessage)
                }
            }
        }
        recyclerViewAdapter?.notifyDataSetChanged()
    }


    private val commentListObserver = Observer<CommentListResponse> { commentListResponse ->
        if (commentList.isNotEmpty() && commentList.lastOrNull()?.showLoading == true) {
            commentList.removeAt(commentList.size - 1)
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
        val listComment = commentListResponse.commentsList
        if (commentListResponse.errorMessage.isNullOrEmpty() && listComment != null) {
            listComment.forEach { commentData ->
                commentData.messageKey?.let {
                    var messageWithObjects: String? = null
                    val dynamicWords = commentData.messageDynamicChars
                    val dynamicWordsTranslation = commentData.messageDynamicTranslationList
                    // Any return value is ignored; only what this call does to the lists passed in
                    // can affect the words used below.
                    Utils.fetchUpdatedDynamicChars(dynamicWords, dynamicWordsTranslation)
                    // The key is matched after lowercasing it with the app locale. Each case reads
                    // dynamicWords by index, so the list must hold at least as many entries as
                    // that case uses. For example, package_not_picked_up reads indexes 0 to 2, so
                    // it needs three words.
                    when (it.lowercase(LocaleHelper.locale)) {
                        "package_location_update_message" -> {
                            messageWithObjects = context?.resources?.getString(
                                R.string.package_location_update_message,
                                dynamicWords?.get(0),
                                dynamicWords?.get(1),
                                dynamicWords?.get(2),
                                dynamicWords?.get(3)
                            )
                        }
                        "package_picked_up" -> {
                            messageWithObjects = context?.resources?.getString(
                                R.string.package_picked_up,
                                dynamicWords?.get(0),
                                dynamicWords?.get(1),
                                dynamicWords?.get(2),
                                dynamicWords?.get(3)
                            )
                        }
                        "package_not_picked_up" -> {
                            messageWithObjects = context?.resources?.getString(
                                R.string.package_not_picked_up,
                                dynamicWords?.get(0),
                                dynamicWords?.get(1),
                                dynamicWords?.get(2)
                            )
                        }
                        "package_picked_by_staff" -> {
                            messageWithObjects = context?.resources?.getString(
                                R.string.package_picked_by_staff,
                                dynamicWords?.get(0),
                                dynamicWords?.get(1),
                                dynamicWords?.get(2),
                                dynamicWords?.get(3)
                            )
                        }
                        "package_create_log_message" -> {
                            messageWithObjects = context?.resources?.getString(
                                R.string.package_create_log_message,
                                dynamicWords?.get(0),
                                dynamicWords?.get(1),
                                dynamicWords?.get(2)
                            )
                        }
                        "package_room_update_message" -> {
                            messageWithObjects = context?.resources?.getString(
                                R.string.package_room_update_message,
                                dynamicWords?.get(0)
                            )
                        }
                        "package_room_update_comment" -> {
                            messageWithObjects = context?.resources?.getString(
                                R.string.package_room_update_comment,
                                dynamicWords?.get(0)
                            )
                        }
                        "package_picked_by_resident" -> {
                            messageWithObjects = context?.resources?.getString(
                                R.string.package_picked_by_resident,
                                dynamicWords?.get(0),
                                dynamicWords?.get(1),
                                dynamicWords?.get(2)
                            )
                        }
                    }
                    // An unknown key or a detached context leaves messageWithObjects null, in which
                    // case the server's commentMessage is kept.
                    commentData.commentMessage = messageWithObjects ?: commentData.commentMessage
                }
            }
            if (listComment.isEmpty() || listComment.size < 10) {
                lastPage = true
            }
            lastPage = true
            // Page 1 replaces the whole list, as after a reload; later pages are appended.
            // numberOfPages then moves on to the next page to request.
            if (numberOfPages == 1) {
                commentList.clear()
            }
            numberOfPages++
            commentList.addAll(listComment)
            // The count includes every row in commentList, local pending posts as well.
            commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            // Also reached when there is no error message but commentsList is null.
            displayError(commentListResponse.errorMessage)
        }
    }

    /**
     * A null comment is ignored. Otherwise the row is inserted at getLastPosition and the new
     * count is posted.
     */
    fun addCommentIntoLastPosition(newComment: CommentData?) {
        newComment?.let {
            commentList.add(getLastPosition(), it)
            commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
        }
    }

    /**
     * Copies the server's id, created time, owner and message onto every local row whose unique id
     * matches, and marks it SUCCESS. The notify call is left to commentPostObserver.
     */
    private fun updateCommentPostResponse(commentPostResponseData: CommentData?) {
        commentPostResponseData?.let {
            commentList.forEach { commentPostListData ->
                if (commentPostListData.commentPostUniqueId == it.commentPostUniqueId) {
                    commentPostListData.commentStatus = "SUCCESS"
                    commentPostListData.commentId = it.commentId
                    commentPostListData.created = it.created
                    commentPostListData.commentOwnerUserId = it.commentOwnerUserId
                    commentPostListData.commentOwnerUser = it.commentOwnerUser
                    commentPostListData.commentMessage = it.commentMessage
                }
            }
        }
    }

    // Inserts before the loading item while a page is loading
    private fun getLastPosition(): Int {
        // For example, [A, loader] gives 1, so the new row lands before the loader; [A, B] gives
        // 2; an empty list gives 0.
        return when {
            isLoadMoreInProgress() -> commentList.size - 1
            commentList.isEmpty() -> 0
            else -> commentList.size
        }
    }
}
