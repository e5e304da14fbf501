/*
 * Declares the data operations behind the community screens: news feed and marketplace lists, post
 * detail, creating, editing and deleting posts, likes, marketplace sold status, the seller comment
 * thread, marketplace categories, and polls. Every method is a suspend function, so it must be
 * called from a coroutine. Each wraps its response in Result, which lets callers branch on the
 * outcome, as AddNewsFeedFragment does when it reads Result.Success for an edit.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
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

interface INewsFeedRepository {
    suspend fun getMarketPlaceCategory(): Result<MarketPlaceCategoryResponse>
    /**
     * News feed and marketplace lists take the same NewsFeedListRequest and return the same
     * CommunityPostListResponse type.
     */
    suspend fun getNewsFeedPostList(request: NewsFeedListRequest): Result<CommunityPostListResponse>
    suspend fun getMarketPlaceList(request: NewsFeedListRequest):
            Result<CommunityPostListResponse>
    suspend fun updateMarketPlaceSoldStatus(request: MarketPlaceSoldStatusRequest):
            Result<MarketPlaceSoldStatusResponse>
    /**
     * lastMessageId is nullable, so the thread can be requested without naming a message.
     */
    suspend fun getMarketPlaceSellerThread(id: String, lastMessageId: String?):
            Result<MarketPlaceCommentListResponse>
    suspend fun postMarketPlaceComment(request: CommentPostRequest):
            Result<MarketPlacePostCommentResponse>
    suspend fun updateNewsFeedLikeStatus(request: UpdateLikePostRequest):
            Result<UpdateLikePostResponse>
    /**
     * Create and edit share the AddEditNewsFeedResponse type. The edit screen reads newsFeedItem
     * from it to show its confirmation.
     */
    suspend fun createNewsFeed(request: CreateNewsRequest): Result<AddEditNewsFeedResponse>
    /**
     * Deletes by post id string rather than by a request object.
     */
    suspend fun deleteNewsFeed(postId: String): Result<DeleteNewsFeedResponse>
    suspend fun editNewsFeed(request: EditNewsFeedRequest): Result<AddEditNewsFeedResponse>
    suspend fun getNewsFeedDetail(id: String): Result<CommunityPostDetailResponse>
    suspend fun getPollDetail(postId: String): Result<PollsDetailResponse>
    suspend fun submitPollAnswer(request: SubmitPollAnswerRequest): Result<SubmitPollResponse>
}
