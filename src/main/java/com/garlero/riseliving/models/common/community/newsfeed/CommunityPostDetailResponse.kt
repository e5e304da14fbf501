/*
 * Gson model for a single community post reply, holding the post under "data".
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommunityPostDetailResponse {
    @SerializedName("data")
    @Expose
    var data: NewsFeedItem? = null
}
