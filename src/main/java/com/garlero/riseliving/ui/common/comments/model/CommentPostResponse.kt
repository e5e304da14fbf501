package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentPostResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var commentsData: CommentData? = null

    /**
     * Set locally when the post fails, with the id of the post that failed.
     */
    var errorMessage: String? = null

    var commentPostUniqueId: String? = null
}
