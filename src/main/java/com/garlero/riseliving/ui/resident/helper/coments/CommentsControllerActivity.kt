/*
 * Sends text and image comments for one activity to the server, and fills the inherited comment
 * list from activity details. initAddThreadRequest must run first: it takes a request object from
 * App.appComponent and sets its activity id. addThread and sendImages both reuse that object,
 * overwriting its comment and images before each call. Both send paths enqueue through
 * ApiHelper.enqueueWithRetry, notify mListener only when the response code is 200, and hide
 * progressBar on any outcome. setMessageListActivity rebuilds commentList from the server's
 * GroupComment entries, refreshes adapterComment and can scroll to the bottom.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.graphics.Bitmap
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.activity.AddActivityCommentResponse
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.utils.ViewUtil
import retrofit2.Call

class CommentsControllerActivity : CommentsController() {
    lateinit var addActivityCommentRequest: AddActivityComentRequest
    override fun addThread(message: String) {
        // Images are emptied so that a text comment does not resend photos left on the same
        // request by an earlier sendImages call.
        addActivityCommentRequest.images.clear()
        val apiSever = App.appComponent.serverAPI
        if (this::addActivityCommentRequest.isInitialized) {
            addActivityCommentRequest.comment = message
            val call = apiSever.addActivityComent(addActivityCommentRequest)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddActivityCommentResponse?> {
                override fun onResponse(response: AddActivityCommentResponse?) {
                    // A null response or any code other than 200 only hides the progress bar, and
                    // the listener is not told.
                    if (response?.code == 200) mListener?.onCommentAdded()
                    progressBar?.invisible()
                }

                override fun onFailure(call: Call<AddActivityCommentResponse?>?, errorModel: ErrorModel?, logout: Boolean) {
                    progressBar?.invisible()
                }
            })
        }

    }

    /**
     * Call this before addThread or sendImages. The activityId set here is used by every later
     * send until this is called again.
     */
    fun initAddThreadRequest(id: String) {
        this.addActivityCommentRequest = App.appComponent.addActivityComentRequest
        this.addActivityCommentRequest.activityId = id

    }

    override fun sendImages(newimages: ArrayList<Bitmap>?) {
        // The comment text is blanked so that an image post does not repeat the last text message.
        addActivityCommentRequest.comment = ""
        addActivityCommentRequest.images.clear()
        val apiSever = App.appComponent.serverAPI
        if (this::addActivityCommentRequest.isInitialized) {
            try {
                // When isResizedImages is set, each given bitmap is Base64-encoded and appended.
                // Otherwise the image list is replaced by entries prepared from imageListUri with
                // null entries dropped, and newimages is not used for the request.
                if (isResizedImages) {
                    newimages?.map { item -> addActivityCommentRequest.images.add(ViewUtil.bitmapToBase64(activity, item)) }
                } else {
                    addActivityCommentRequest.images = ViewUtil.prepareSerializedBitmaps(imageListUri.filterNotNull(), context, activity)
                }
                progressBar?.visible()
                addMessageItem(newimages)
                val call = apiSever.addActivityComent(addActivityCommentRequest)
                ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddActivityCommentResponse?> {
                    override fun onResponse(response: AddActivityCommentResponse?) {
                        if (response?.code == 200) mListener?.onCommentAdded()
                        progressBar?.invisible()
                    }

                    override fun onFailure(call: Call<AddActivityCommentResponse?>?, errorModel: ErrorModel?, logout: Boolean) {
                        progressBar?.invisible()
                    }
                })
            } catch (e: Exception) {
                // Any Exception thrown while preparing or sending, and an OutOfMemoryError, both
                // end in the same image-too-large alert.
                activity.showDialogAlert(context.getString(R.string.common_image_too_large_message), context.getString(R.string.common_alert))
            } catch (e: OutOfMemoryError) {
                activity.showDialogAlert(activity.getString(R.string.common_image_too_large_message), activity.getString(R.string.common_alert))
            }
        }
    }


    /**
     * Clears commentList before filling it, so calling this again with the same threadData leaves
     * no duplicates.
     */
    fun setMessageListActivity(
        threadData: java.util.ArrayList<ActivityDetailsResponse.GroupComment>,
        canScrollToEnd: Boolean,
    ) {
        commentList.clear()
        for (index in 0 until threadData.size) {
            // The Message starts with empty strings. Each let below overwrites a field only when
            // the server value is non-null, so missing data stays empty rather than null.
            val item = Message("", "", "", "", "", "", "")
            threadData[index].commentedBy?.firstname?.let {
                item.firstName = it
            }
            threadData[index].commentedBy?.lastname?.let {
                item.lastName = it
            }
            threadData[index].comment?.let {
                item.message = it
            }
            threadData[index].commentedBy?.profileImg?.let {
                item.avatar = it
            }
            threadData[index].commentedBy?.colour?.let {
                item.userColor = it
            }

            threadData[index].created?.let {
                item.time = it
            }
            // Image URLs are collected and attached only when there is at least one. For example,
            // a comment with two images gets a two-entry imageList, while one with none keeps the
            // Message's default.
            val list = arrayListOf<String?>()
            threadData[index].images.map {
                list.add(it.url)
            }
            if (list.isNullOrEmpty().not()) {
                @Suppress("UNCHECKED_CAST")
                item.imageList = list as ArrayList<String>
            }

            commentList.add(item)
        }
        // Every row is redrawn, which matches the full rebuild above.
        adapterComment?.notifyDataSetChanged()
        // With no comments, no scroll happens.
        if (commentList.isNullOrEmpty().not()) {
            if (canScrollToEnd) {
                // The scroll is posted so that it runs after the layout pass that follows the data
                // change; scrolling at once could stop short of the new last row.
                svMainScroll?.post {
                    svMainScroll?.fullScroll(View.FOCUS_DOWN)
                }

            }
        }
    }


}
