/*
 * Gson model for the reply to adding or editing a news feed post, mapping JSON "data" to
 * newsFeedItem.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class AddEditNewsFeedResponse (
    @SerializedName("msg") @Expose
    var msg: String? = null,

    @SerializedName("data") @Expose
    var newsFeedItem: NewsFeedItem? = null
)
