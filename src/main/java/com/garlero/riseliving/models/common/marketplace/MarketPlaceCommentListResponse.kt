/*
 * Gson envelope for the marketplace comment list: a server message and the comment threads, each
 * null when absent.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketPlaceCommentListResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var dataList: ArrayList<MarketPlaceCommentData>? = null
}
