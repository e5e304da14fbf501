/*
 * Gson model of a marketplace comment thread: its id, its author and its group comments, each with
 * a user, text, creation time and images.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UsersId

class MarketPlaceCommentData {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @SerializedName("group_comments")
    @Expose
    var groupCommentList: ArrayList<MarketPlaceGroupComment>? = null

    @Expose
    @SerializedName("author")
    var author: UsersId? = null


    inner class MarketPlaceGroupComment {

        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("users_id")
        var user: UsersId? = null

        @Expose
        @SerializedName("comment")
        var comment: String? = null

        @Expose
        @SerializedName("created")
        var created: String? = null

        var commentPostUniqueId: String? = null

        @Expose
        @SerializedName("images")
        var imageList : ArrayList<Image>? = null
    }
}
