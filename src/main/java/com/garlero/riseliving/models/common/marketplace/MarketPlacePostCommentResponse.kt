/*
 * Gson reply to posting a marketplace comment: a server message and the resulting thread data,
 * each null when absent.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketPlacePostCommentResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var commentData: MarketPlaceCommentData? = null
}
