/*
 * Turns comment requests into network calls and hands the results back through LiveData. Both
 * getCommentList and postComment follow the same steps: they build a callback, pick an endpoint
 * from the request's service id, enqueue the call through ApiHelper.enqueueWithRetry and return
 * the LiveData at once, before any result arrives. One service id goes to the resident API, and
 * any id not listed goes to the event endpoints. A good body becomes the LiveData value, while a
 * null body or a failure becomes an empty response that carries an error message, set by the two
 * error helpers. Post calls are tracked in ONGOING_CALL by their unique id, so
 * cancelOngoingRequest can stop them.
 */
package com.garlero.riseliving.ui.common.comments.repository

import android.content.Context
import android.net.Uri
import android.util.ArrayMap
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

open class CommentRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val serverAPI: ServerAPI,
    val serverResidentAPI: ServerResidentAPI,
) {

    /**
     * Maps a post's unique id to its in-flight Call. Only postComment adds entries, and they leave
     * on response, failure or cancellation.
     */
    val ONGOING_CALL = ArrayMap<String, Call<*>>()

    /**
     * Cancels and drops each tagged call. A tag with no entry is ignored, because the ?. skips
     * cancel and removing a missing key does nothing.
     */
    fun cancelOngoingRequest(tagList: ArrayList<String>) {
        for (tag in tagList) {
            ONGOING_CALL[tag]?.cancel()
            // Removing after cancel means a second cancel with the same tag finds nothing, and
            // finished calls are not held in the map.
            ONGOING_CALL.remove(tag)
        }
    }

    /**
     * Each call returns a fresh LiveData. The caller must observe it, since its value is set only
     * when the enqueued call completes.
     */
    fun getCommentList(commentsListRequest: CommentsListRequest): MutableLiveData<CommentListResponse> {
        val data = MutableLiveData<CommentListResponse>()
        val callback = object : OnCallbackListener<CommentListResponse?> {
            override fun onResponse(response: CommentListResponse?) {
                // A null body counts as an error and yields the generic unexpected-error text.
                response?.let {
                    data.value = it
                } ?: setErrorDataValue(data)
            }

            override fun onFailure(
                callback: Call<CommentListResponse?>?,
                model: ErrorModel?,
                isUserError: Boolean,
            ) {
                // Only report failures of calls that were not cancelled on purpose
                if (callback != null && !callback.isCanceled) {
                    // If model or its msg is null, setErrorDataValue falls back to the generic
                    // text.
                    setErrorDataValue(data, model?.msg)
                }
            }
        }

        // The service id selects the endpoint; unknown or missing ids fall back to events
        val call = when (commentsListRequest.serviceId) {
            "5a1bd5b322af8403cf6e9250" -> serverAPI.getAssignmentCommentsList(commentsListRequest.contentId)
            "5787357a61f925afa18240c1" -> serverAPI.getNewsFeedCommentsList(commentsListRequest.contentId)
            "5629c3cc3949c780667d5c5a" -> serverAPI.getPackageCommentsList(commentsListRequest.contentId)
            "5629c5583949c780667d5c5f" -> serverAPI.getReservationsCommentsList(commentsListRequest.contentId)
            "566fdf5d3949c780667d72d5" -> serverAPI.getTaskCommentsList(commentsListRequest.contentId)
            "5629c4de3949c780667d5c5e" -> @Suppress("UNCHECKED_CAST") (serverResidentAPI.getValetCommentsList(commentsListRequest.contentId) as Call<CommentListResponse?>)
            "5629c4143949c780667d5c5b" -> serverAPI.getWorkOrderCommentsList(commentsListRequest.contentId)
            "5b4dbdb17db7d2467366a86f" -> serverAPI.getEventCommentsList(commentsListRequest.contentId)
            else -> serverAPI.getEventCommentsList(commentsListRequest.contentId)
        }

        // List calls are never put in ONGOING_CALL, so cancelOngoingRequest cannot stop them.
        ApiHelper.enqueueWithRetry(call, callback)
        return data
    }

    /**
     * Sends the comment as multipart: a "data" part holding the JSON, then one "images" part per
     * image path and one "documents" part per document URI.
     */
    fun postComment(commentPostRequest: CommentPostRequest): MutableLiveData<CommentPostResponse> {
        val data = MutableLiveData<CommentPostResponse>()

        val callback = object : OnCallbackListener<CommentPostResponse?> {
            override fun onResponse(response: CommentPostResponse?) {
                // This only removes the key, since removing an absent key would also do nothing.
                ONGOING_CALL.takeIf { it.containsKey(commentPostRequest.commentPostUniqueId) }
                    ?.remove(commentPostRequest.commentPostUniqueId)

                response?.let {
                    // Copies the request's unique id onto the returned comment so an observer can
                    // match it to the pending one. If commentsData is null, no id is set, but the
                    // response is still delivered.
                    response.commentsData?.commentPostUniqueId = commentPostRequest.commentPostUniqueId
                    data.value = it
                } ?: setCommentPostErrorDataValue(commentPostRequest.commentPostUniqueId, data)
            }

            override fun onFailure(
                callback: Call<CommentPostResponse?>?,
                model: ErrorModel?,
                isUserError: Boolean,
            ) {
                // Unlike list loads, this does not check for cancellation, so a cancelled post
                // still produces an error response with its unique id.
                ONGOING_CALL.remove(commentPostRequest.commentPostUniqueId)
                setCommentPostErrorDataValue(commentPostRequest.commentPostUniqueId, data, model?.msg)
            }
        }

        val parts: ArrayList<MultipartBody.Part> = ArrayList()
        parts.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(commentPostRequest.commentPostData)
            )
        )

        val mime = MimeTypeMap.getSingleton()

        commentPostRequest.commentImagesList?.forEach {
            val file = File(it)
            // The extension is the text after the last dot, so "/x/a.png" gives "png" and then
            // "image/png". With no dot, lastIndexOf gives -1 and the index becomes 0, so the whole
            // path is looked up, and image/jpeg is used when no type is found.
            val extension = it.substring(it.lastIndexOf(".") + 1)
            val type = mime.getMimeTypeFromExtension(extension) ?: "image/jpeg"
            val requestFile: RequestBody = file.asRequestBody(type.toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("images", file.name, requestFile)
            parts.add(body)
        }

        commentPostRequest.commentDocumentList?.forEach {
            // Document entries are URI strings, not paths. Each is copied to a file by
            // createPdfFile before upload, and its extension comes from the URI string, defaulting
            // to application/pdf.
            val file = Uri.parse(it).createPdfFile(context)
            val extension = it.substring(it.lastIndexOf(".") + 1)
            val type = mime.getMimeTypeFromExtension(extension) ?: "application/pdf"
            val requestFile: RequestBody = file.asRequestBody(type.toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("documents", file.name, requestFile)
            parts.add(body)
        }

        // The service id selects the endpoint; unknown or missing ids fall back to events
        val call = when (commentPostRequest.serviceId) {
            "5a1bd5b322af8403cf6e9250" -> serverAPI.addAssignmentComment(
                commentPostRequest.contentId,
                parts
            )

            "5787357a61f925afa18240c1" -> serverAPI.addNewsFeedComment(
                commentPostRequest.contentId,
                parts
            )

            "5629c3cc3949c780667d5c5a" -> serverAPI.addPackageComment(
                commentPostRequest.contentId,
                parts
            )

            "5629c5583949c780667d5c5f" -> serverAPI.addReservationsComment(
                commentPostRequest.contentId,
                parts
            )

            "566fdf5d3949c780667d72d5" -> serverAPI.addTaskComment(
                commentPostRequest.contentId,
                parts
            )

            "5629c4de3949c780667d5c5e" -> @Suppress("UNCHECKED_CAST") (serverResidentAPI.addValetComment(
                commentPostRequest.contentId,
                parts
            ) as Call<CommentPostResponse?>)

            "5629c4143949c780667d5c5b" -> serverAPI.addWorkOrderComment(
                commentPostRequest.contentId,
                parts
            )

            "5b4dbdb17db7d2467366a86f" -> serverAPI.addEventComment(
                commentPostRequest.contentId,
                parts
            )

            else -> serverAPI.addEventComment(
                commentPostRequest.contentId,
                parts
            )
        }
        // The call is registered before it is enqueued, so the entry exists when a callback
        // removes it and can be cancelled as soon as this method returns.
        ONGOING_CALL[commentPostRequest.commentPostUniqueId] = call
        ApiHelper.enqueueWithRetry(call, callback)
        return data
    }

    /**
     * Sets data to an empty CommentListResponse that carries only an error message; a null
     * errorMsg gives the localized generic text.
     */
    fun setErrorDataValue(
        data: MutableLiveData<CommentListResponse>,
        errorMsg: String? = null,
    ) {
        data.value = CommentListResponse().apply {
            errorMessage = errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Works like setErrorDataValue but also stores the unique id, so the observer can tie the
     * failure to the comment it tried to post.
     */
    fun setCommentPostErrorDataValue(
        commentPostUniqueId: String?,
        data: MutableLiveData<CommentPostResponse>,
        errorMsg: String? = null,
    ) {
        data.value = CommentPostResponse().apply {
            errorMessage = errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error)
            this.commentPostUniqueId = commentPostUniqueId
        }
    }

    companion object {
        /**
         * A compile-time constant, reachable as CommentRepository.COMMENT_LIMIT without an
         * instance.
         */
        const val COMMENT_LIMIT = 10
    }
}
