/*
 * Holds the Gson-mapped body of a Discover category detail reply, with the category itself and its
 * link list under "data". errorMessage has no Gson annotations; the repository fills it when a
 * request fails.
 */
package com.garlero.riseliving.ui.resident.discover.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult

open class DiscoverCategoryDetailResponse {
    var errorMessage: String? = null

    @SerializedName("data")
    @Expose
    var discoverCategoryDetailData: DiscoverCategoryDetailData? = null

    inner class DiscoverCategoryDetailData {
        @SerializedName("category")
        @Expose
        var categoryDetail: DiscoverLinkResult? = null

        @SerializedName("discover_links")
        @Expose
        var discoverLinkList: ArrayList<DiscoverLinkResult>? = null
    }
}
