/*
 * Gson request body that sets a marketplace post's sold flag, sending its news_id and the is_sold
 * value.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketPlaceSoldStatusRequest {

    @Expose
    @SerializedName("news_id")
    var newsId: String? = null

    @Expose
    @SerializedName("is_sold")
    var isSold: Boolean? = null
}
