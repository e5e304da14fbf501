package com.garlero.riseliving.models.resident.home.homeFeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class used for news feed items response.
 */
class HomeNewsListResponse : Serializable {

    @SerializedName("result")
    @Expose
    var result: ArrayList<HomeNewsFeedItem?>? = null // right now using the same class along with weather in the home feed

    /**
     * Stays 0 when the key is absent, because the initializer value remains.
     */
    @SerializedName("list_count")
    @Expose
    var list_count: Int = 0

    @SerializedName("code")
    @Expose
    var code: Int = 0

    var errorMessage: String? = null
}
