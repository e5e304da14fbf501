/*
 * Gson reply to a sold-status update, carrying only the server's message.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketPlaceSoldStatusResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null
}
