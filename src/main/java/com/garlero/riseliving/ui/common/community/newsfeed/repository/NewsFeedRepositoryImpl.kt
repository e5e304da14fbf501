/*
 * Turns each community-feed operation into one server call and wraps the outcome in Result. Every
 * public method runs its request inside call, which hands processNetworkCall's response on as
 * Success and turns any thrown Exception into Failure. Both list requests start from the shared
 * page query. Posts and comments go as multipart bodies, with the fields serialised to JSON under
 * "data" and each image file as an "images" part. The class keeps no state between calls besides
 * the injected context and APIs.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository

import android.content.Context
import android.webkit.MimeTypeMap
import com.garlero.riseliving.models.common.Image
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
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Page size that both list calls send as per_page.
 */
const val NEWSFEED_LIMIT = 20

/**
 * Community posts (news feed, marketplace, polls) from the server: lists [NEWSFEED_LIMIT] a page,
 * details, likes, the sold flag, seller threads, and adding, editing and deleting posts. A failed
 * call comes back as [Result.Failure] with the server's message.
 */
class NewsFeedRepositoryImpl(
    private val context: Context,
    private val serverResidentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI
) : INewsFeedRepository {

    /**
     * Whatever block returns becomes Success. A thrown Exception is held inside Failure.
     */
    private suspend fun <T : Any> call(block: suspend () -> T): Result<T> =
        try {
            Result.Success(block())
        } catch (e: Exception) {
            Result.Failure(e)
        }

    /**
     * Example: pageNumber 2 gives page=2, per_page=20. The map is mutable, so getNewsFeedPostList
     * can add the property filter to it.
     */
    private fun pageQuery(request: NewsFeedListRequest) = hashMapOf<String, Any>(
        "page" to request.pageNumber,
        "per_page" to NEWSFEED_LIMIT
    )

    override suspend fun getMarketPlaceCategory(): Result<MarketPlaceCategoryResponse> =
        call { processNetworkCall<MarketPlaceCategoryResponse>(context, serverAPI.getMarketPlaceCategory()) }

    override suspend fun getNewsFeedPostList(request: NewsFeedListRequest): Result<CommunityPostListResponse> =
        call {
            val query = pageQuery(request)
            // The property filter is sent only for a non-empty id, under the bracketed array-style
            // key.
            if (request.propertyId.isNotEmpty()) query["filters[property_id][]"] = request.propertyId
            processNetworkCall<CommunityPostListResponse>(
                context, serverAPI.getNewsFeedPostList(
                    query,
                    ArrayList(request.serviceCategoryId.filter { it.isNotEmpty() }),
                    request.myLiked,
                    request.myCommented,
                    request.myPost,
                    request.userTypeId,
                    request.searchTitle,
                    request.sortOrder,
                    request.sortField
                )
            )
        }

    override suspend fun getMarketPlaceList(request: NewsFeedListRequest): Result<CommunityPostListResponse> =
        call {
            processNetworkCall<CommunityPostListResponse>(
                context, serverAPI.getMarketPlaceList(
                    pageQuery(request),
                    request.propertyId.ifEmpty { null },
                    ArrayList(request.category.toList()),
                    request.marketPlaceCategoryId?.let { ArrayList(it.toList()) },
                    request.myPost,
                    request.searchTitle,
                    request.sortOrder,
                    request.sortField
                )
            )
        }

    override suspend fun updateMarketPlaceSoldStatus(request: MarketPlaceSoldStatusRequest): Result<MarketPlaceSoldStatusResponse> =
        call {
            processNetworkCall<MarketPlaceSoldStatusResponse>(
                context, serverResidentAPI.updateMarketplaceSoldStatus(request.newsId, request)
            )
        }

    override suspend fun getMarketPlaceSellerThread(id: String, lastMessageId: String?): Result<MarketPlaceCommentListResponse> =
        call {
            // lastMessageId is passed through as given and may be null.
            processNetworkCall<MarketPlaceCommentListResponse>(context, serverAPI.getMarketPlaceCommentsList(id, lastMessageId))
        }

    /** The comment fields go as the "data" part, its images as "images" parts. */
    override suspend fun postMarketPlaceComment(request: CommentPostRequest): Result<MarketPlacePostCommentResponse> =
        call {
            // The comment fields are serialised to JSON with BaseUtil and sent as a single form
            // field.
            val parts = arrayListOf(MultipartBody.Part.createFormData("data", BaseUtil.toJson(request.commentPostData)))
            // A null image list adds no parts. Each listed path becomes an "images" part through
            // filePart.
            request.commentImagesList?.forEach { parts.add(filePart("images", it)) }
            processNetworkCall<MarketPlacePostCommentResponse>(context, serverAPI.addMarketPlaceComment(request.contentId, parts))
        }

    override suspend fun updateNewsFeedLikeStatus(request: UpdateLikePostRequest): Result<UpdateLikePostResponse> =
        call { processNetworkCall<UpdateLikePostResponse>(context, serverResidentAPI.updateLikePost(request)) }

    /** The post fields go as the "data" part; each newly picked image (a local file) as an "images" part. */
    override suspend fun createNewsFeed(request: CreateNewsRequest): Result<AddEditNewsFeedResponse> =
        call {
            val parts = arrayListOf(MultipartBody.Part.createFormData("data", BaseUtil.toJson(request.addNewsFeedData)))
            // Only images with a local filePath whose file exists are uploaded. Other entries in
            // the list add nothing.
            newImageParts(request.imageList, parts)
            processNetworkCall<AddEditNewsFeedResponse>(context, serverAPI.createNewsFeed(parts))
        }

    override suspend fun deleteNewsFeed(postId: String): Result<DeleteNewsFeedResponse> =
        call { processNetworkCall<DeleteNewsFeedResponse>(context, serverAPI.deleteNewsFeed(postId)) }

    override suspend fun editNewsFeed(request: EditNewsFeedRequest): Result<AddEditNewsFeedResponse> =
        call {
            val parts = arrayListOf(MultipartBody.Part.createFormData("data", BaseUtil.toJson(request.editNewsFeedData)))
            // The same filter applies on edit, so images without a local file add no part. The
            // post id for the call comes from editNewsFeedData.
            newImageParts(request.images, parts)
            processNetworkCall<AddEditNewsFeedResponse>(
                context, serverAPI.editNewsFeed(request.editNewsFeedData.newsFeedId, parts)
            )
        }

    override suspend fun getNewsFeedDetail(id: String): Result<CommunityPostDetailResponse> =
        call { processNetworkCall<CommunityPostDetailResponse>(context, serverAPI.getNewsFeedDetails(id)) }

    override suspend fun getPollDetail(postId: String): Result<PollsDetailResponse> =
        call { processNetworkCall<PollsDetailResponse>(context, serverAPI.getPollDetails(postId)) }

    override suspend fun submitPollAnswer(request: SubmitPollAnswerRequest): Result<SubmitPollResponse> =
        call { processNetworkCall<SubmitPollResponse>(context, serverAPI.submitPollAnswer(request.pollsId, request)) }

    /**
     * Appends to parts in place. Example: three images, one with a null filePath and one whose
     * file no longer exists, add a single part.
     */
    private fun newImageParts(images: List<Image>, parts: ArrayList<MultipartBody.Part>) {
        // a picked image keeps its local file in filePath (GettingFileImageWithFragment.compressImage)
        images.mapNotNull { it.filePath }.filter { File(it).exists() }.forEach { parts.add(filePart("images", it)) }
    }

    private fun filePart(name: String, path: String): MultipartBody.Part {
        val file = File(path)
        // The MIME type comes from the file extension; an unknown or missing extension falls back
        // to image/jpeg. For example, "a.png" gives image/png and "photo" gives image/jpeg.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "image/jpeg"
        // The part uses the file's own name as its filename and the file's contents as its body.
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }
}
