package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentListResponse {

    @Expose
    @SerializedName("data")
    var commentsList: ArrayList<CommentData>? = null

    /**
     * Set locally when the call fails; the server's reply leaves it null.
     */
    var errorMessage: String? = null
}
