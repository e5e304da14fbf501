/*
 * Connects the community screens (news feed posts, polls and marketplace listings) to an
 * INewsFeedRepository and turns each request into a Result stream that the UI observes. Each
 * public action launches a coroutine in viewModelScope and first publishes Result.Loading on its
 * own MutableLiveData. It then publishes the repository's Result, or a Result.Failure that wraps
 * any exception thrown. Each stream is private and mutable inside the class and exposed only as
 * read-only LiveData, so only this class writes to them. No action needs another to run first, and
 * the one plain helper rewrites a NewsFeedItem from its pending approval data.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.UpdateLikePostResponse
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt supplies the Application and the repository, and the Application is also handed to
 * AndroidViewModel as its context.
 */
@HiltViewModel
class NewsFeedViewModel @Inject constructor(
    val app: Application,
    val repo: INewsFeedRepository
) : AndroidViewModel(app) {
    /**
     * Each backing field is paired with a getter that returns the same object typed as LiveData,
     * so observers can read values but cannot post them. This one is filled by getNewsFeedPostList
     * and kept apart from the next stream, so two lists loaded together don't overwrite each
     * other's results.
     */
    private val mutableNewsFeedPostListEvent = MutableLiveData<Result<CommunityPostListResponse>>()
    val newsFeedListPostEvent: LiveData<Result<CommunityPostListResponse>> get() = mutableNewsFeedPostListEvent

    /**
     * Filled by getNewsFeedList, which asks the repository's getMarketPlaceList for its data.
     */
    private val mutableNewsFeedListEvent = MutableLiveData<Result<CommunityPostListResponse>>()
    val newsFeedListEvent: LiveData<Result<CommunityPostListResponse>> get() = mutableNewsFeedListEvent

    private val mutableNewsFeedDetailEvent = MutableLiveData<Result<CommunityPostDetailResponse>>()
    val newsFeedDetailEvent: LiveData<Result<CommunityPostDetailResponse>> get() = mutableNewsFeedDetailEvent

    /**
     * Carries the outcome of updateLikeStatus only, so a like toggle does not change any list or
     * detail stream by itself.
     */
    private val mutableUpdateNewsFeedLikeEvent = MutableLiveData<Result<UpdateLikePostResponse>>()
    val updateNewsFeedLikeEvent: LiveData<Result<UpdateLikePostResponse>> get() = mutableUpdateNewsFeedLikeEvent

    private val mutableDeleteNewsFeedEvent = MutableLiveData<Result<DeleteNewsFeedResponse>>()
    val deleteNewsFeedEvent: LiveData<Result<DeleteNewsFeedResponse>> get() = mutableDeleteNewsFeedEvent

    private val mutableAddNewsFeedEvent = MutableLiveData<Result<AddEditNewsFeedResponse>>()
    val addNewsFeedEvent: LiveData<Result<AddEditNewsFeedResponse>> get() = mutableAddNewsFeedEvent

    /**
     * Create and edit share the AddEditNewsFeedResponse type but use separate streams, so an add
     * screen and an edit screen each see only their own outcome.
     */
    private val mutableEditNewsFeedEvent = MutableLiveData<Result<AddEditNewsFeedResponse>>()
    val editNewsFeedEvent: LiveData<Result<AddEditNewsFeedResponse>> get() = mutableEditNewsFeedEvent

    private val mutablePollDetailEvent = MutableLiveData<Result<PollsDetailResponse>>()
    val pollDetailEvent: LiveData<Result<PollsDetailResponse>> get() = mutablePollDetailEvent

    private val mutableSubmitPollEvent = MutableLiveData<Result<SubmitPollResponse>>()
    val submitPollEvent: LiveData<Result<SubmitPollResponse>> get() = mutableSubmitPollEvent

    /**
     * Filled by getMarketPlaceCategory, which takes no input.
     */
    private val mutableMarketPlaceCategoryListEvent =
        MutableLiveData<Result<MarketPlaceCategoryResponse>>()
    val marketPlaceCategoryListPostEvent: LiveData<Result<MarketPlaceCategoryResponse>>
        get() =
            mutableMarketPlaceCategoryListEvent

    private val mutableMarketPlaceSoldEvent =
        MutableLiveData<Result<MarketPlaceSoldStatusResponse>>()
    val marketPlaceSoldEvent: LiveData<Result<MarketPlaceSoldStatusResponse>> get() = mutableMarketPlaceSoldEvent

    /**
     * Filled by getMarketPlaceComment, whether or not a commentId is given.
     */
    private val mutableMarketPlaceSellerThreadListEvent =
        MutableLiveData<Result<MarketPlaceCommentListResponse>>()
    val marketPlaceSellerThreadListEvent: LiveData<Result<MarketPlaceCommentListResponse>>
        get() =
            mutableMarketPlaceSellerThreadListEvent

    /**
     * Filled by postMarketPlaceComment; on success the last comment in the group list carries the
     * request's unique id.
     */
    private val mutableMarketPlacePostCommentEvent =
        MutableLiveData<Result<MarketPlacePostCommentResponse>>()
    val marketPlacePlacePostCommentEvent: LiveData<Result<MarketPlacePostCommentResponse>>
        get() =
            mutableMarketPlacePostCommentEvent

    /**
     * Loading is set before the repository call so observers can show progress. viewModelScope
     * runs on the main dispatcher, so setting value directly is allowed. If this is called twice,
     * two coroutines run, and whichever finishes last leaves its Result as the value. LiveData
     * replays that last value to any observer that subscribes later.
     */
    fun getNewsFeedList(newsFeedListRequest: NewsFeedListRequest) {
        viewModelScope.launch {
            try {
                mutableNewsFeedListEvent.value = Result.Loading
                // Anything the repository throws skips this assignment and becomes Result.Failure
                // below instead of reaching the scope.
                mutableNewsFeedListEvent.value = repo.getMarketPlaceList(newsFeedListRequest)
            } catch (e: Exception) {
                mutableNewsFeedListEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Same sequence as getNewsFeedList, but it calls repo.getNewsFeedPostList and writes to the
     * separate post-list stream.
     */
    fun getNewsFeedPostList(newsFeedListRequest: NewsFeedListRequest) {
        viewModelScope.launch {
            try {
                mutableNewsFeedPostListEvent.value = Result.Loading
                mutableNewsFeedPostListEvent.value = repo.getNewsFeedPostList(newsFeedListRequest)
            } catch (e: Exception) {
                mutableNewsFeedPostListEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * The id is passed on unchanged, so an empty string reaches the repository as it is; the
     * result replaces any earlier detail on this stream.
     */
    fun getNewsFeedDetail(newsFeedId: String) {
        viewModelScope.launch {
            try {
                mutableNewsFeedDetailEvent.value = Result.Loading
                mutableNewsFeedDetailEvent.value = repo.getNewsFeedDetail(newsFeedId)
            } catch (e: Exception) {
                mutableNewsFeedDetailEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Loads one poll by id into its own stream, which is separate from the news feed detail
     * stream.
     */
    fun getPollDetail(pollId: String) {
        viewModelScope.launch {
            try {
                mutablePollDetailEvent.value = Result.Loading
                mutablePollDetailEvent.value = repo.getPollDetail(pollId)
            } catch (e: Exception) {
                mutablePollDetailEvent.value = Result.Failure(e)
            }
        }
    }

    fun updateLikeStatus(updateLikePostRequest: UpdateLikePostRequest) {
        viewModelScope.launch {
            try {
                mutableUpdateNewsFeedLikeEvent.value = Result.Loading
                mutableUpdateNewsFeedLikeEvent.value =
                    repo.updateNewsFeedLikeStatus(updateLikePostRequest)
            } catch (e: Exception) {
                mutableUpdateNewsFeedLikeEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Only the delete stream is updated; neither list stream is touched, so the screen has to drop
     * the item or reload the list itself.
     */
    fun deleteNewsFeed(newsFeedId: String) {
        viewModelScope.launch {
            try {
                mutableDeleteNewsFeedEvent.value = Result.Loading
                mutableDeleteNewsFeedEvent.value = repo.deleteNewsFeed(newsFeedId)
            } catch (e: Exception) {
                mutableDeleteNewsFeedEvent.value = Result.Failure(e)
            }
        }
    }


    fun createNewsFeed(createNewsRequest: CreateNewsRequest) {
        viewModelScope.launch {
            try {
                mutableAddNewsFeedEvent.value = Result.Loading
                mutableAddNewsFeedEvent.value = repo.createNewsFeed(createNewsRequest)
            } catch (e: Exception) {
                mutableAddNewsFeedEvent.value = Result.Failure(e)
            }
        }
    }


    fun editNewsFeed(editNewsFeedRequest: EditNewsFeedRequest) {
        viewModelScope.launch {
            try {
                mutableEditNewsFeedEvent.value = Result.Loading
                mutableEditNewsFeedEvent.value = repo.editNewsFeed(editNewsFeedRequest)
            } catch (e: Exception) {
                mutableEditNewsFeedEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * The submit outcome goes to its own stream, and pollDetailEvent is not refreshed, so a fresh
     * poll detail needs another getPollDetail call.
     */
    fun submitPollAnswer(submitPollAnswerRequest: SubmitPollAnswerRequest) {
        viewModelScope.launch {
            try {
                mutableSubmitPollEvent.value = Result.Loading
                mutableSubmitPollEvent.value =
                    repo.submitPollAnswer(submitPollAnswerRequest)
            } catch (e: java.lang.Exception) {
                mutableSubmitPollEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Reports the sold-status change on its own stream; any marketplace list already loaded keeps
     * its old status until it is reloaded.
     */
    fun updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest: MarketPlaceSoldStatusRequest) {
        viewModelScope.launch {
            try {
                mutableMarketPlaceSoldEvent.value = Result.Loading
                mutableMarketPlaceSoldEvent.value =
                    repo.updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest)
            } catch (e: java.lang.Exception) {
                mutableMarketPlaceSoldEvent.value = Result.Failure(e)
            }
        }
    }

    fun postMarketPlaceComment(commentPostRequest: CommentPostRequest) {
        viewModelScope.launch {
            try {
                mutableMarketPlacePostCommentEvent.value = Result.Loading
                // The also block runs before the assignment, so observers receive the Success with
                // the id already set. Only the last element of groupCommentList is changed. A
                // non-Success result, a null in the chain or an empty list leaves the result as it
                // was.
                mutableMarketPlacePostCommentEvent.value =
                    repo.postMarketPlaceComment(commentPostRequest).also { result ->
                        // The request's unique id goes onto the returned comment, so the thread can
                        // replace its pending copy of it.
                        (result as? Result.Success)?.data?.commentData?.groupCommentList?.lastOrNull()
                            ?.commentPostUniqueId = commentPostRequest.commentPostUniqueId
                    }
            } catch (e: java.lang.Exception) {
                mutableMarketPlacePostCommentEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Each call replaces the last category result, so observers see Loading again even if
     * categories were already loaded.
     */
    fun getMarketPlaceCategory() {
        viewModelScope.launch {
            try {
                mutableMarketPlaceCategoryListEvent.value = Result.Loading
                mutableMarketPlaceCategoryListEvent.value = repo.getMarketPlaceCategory()
            } catch (e: Exception) {
                mutableMarketPlaceCategoryListEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * When commentId is null, the null is passed on to getMarketPlaceSellerThread unchanged; both
     * cases write to the same seller-thread stream.
     */
    fun getMarketPlaceComment(marketPlaceId: String, commentId: String? = null) {
        viewModelScope.launch {
            try {
                mutableMarketPlaceSellerThreadListEvent.value = Result.Loading
                mutableMarketPlaceSellerThreadListEvent.value =
                    repo.getMarketPlaceSellerThread(marketPlaceId, commentId)
            } catch (e: Exception) {
                mutableMarketPlaceSellerThreadListEvent.value = Result.Failure(e)
            }
        }
    }


    // Applies the pending edit-approval values (title, content, images) to the item
    fun updateMarketplaceInfoBasedOnApprovalData(item: NewsFeedItem): NewsFeedItem {
        // The item is changed in place and the same instance is returned. A missing approvalData
        // returns it untouched. A null or empty field leaves the current value. For example,
        // approval title "New", content "" and imageList [a] give title "New", the old content and
        // images [a].
        item.approvalData?.let { approvalData ->
            if (!approvalData.title.isNullOrEmpty()) {
                item.title = approvalData.title ?: item.title
            }
            if (!approvalData.content.isNullOrEmpty()) {
                item.content = approvalData.content ?: item.content
            }
            if (!approvalData.imageList.isNullOrEmpty()) {
                item.images = approvalData.imageList
            }
        }
        return item
    }
}
