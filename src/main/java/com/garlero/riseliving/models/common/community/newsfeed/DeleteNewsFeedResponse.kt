/*
 * Gson model for a delete reply, with the server message under "msg".
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DeleteNewsFeedResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null
    var errorMessage: String? = null
}
