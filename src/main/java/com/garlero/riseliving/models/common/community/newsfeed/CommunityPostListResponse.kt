/*
 * Gson model for a paged community post list. The "data" object carries the posts under "results"
 * and a total under "count", and either may stay null.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommunityPostListResponse {
    @SerializedName("data")
    @Expose
    var data: CommunityPostData? = null

    /**
     * An inner class, so each instance is bound to an enclosing response instance.
     */
    inner class CommunityPostData {
        @SerializedName("results")
        @Expose
        var communityPostList: List<NewsFeedItem>? = null

        @SerializedName("count")
        @Expose
        var count: Int? = null
    }
}
