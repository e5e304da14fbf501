/*
 * Request body setting a user's like on a news post. Gson omits any field still null, because it
 * skips nulls by default.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateLikePostRequest {
    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("news_id")
    var newsId: String? = null

    @Expose
    @SerializedName("like_status")
    var likeStatus: Boolean? = null

}
