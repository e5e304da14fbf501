package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentPostRequest {
    var contentId: String? = null
    var serviceId: String? = null
    var commentPostUniqueId: String? = null

    /**
     * Sent as the JSON "data" part.
     */
    var commentPostData = CommentPostData()

    /** Local image paths, sent as "images" parts. */
    var commentImagesList: ArrayList<String>? = null

    /** Local document URIs, sent as "documents" parts. */
    var commentDocumentList: ArrayList<String>? = null

    class CommentPostData {
        @Expose
        @SerializedName("comment")
        var message: String? = null

        /** The comment (seller thread) this one answers. */
        @Expose
        @SerializedName("comment_id")
        var commendId: String? = null
    }
}
