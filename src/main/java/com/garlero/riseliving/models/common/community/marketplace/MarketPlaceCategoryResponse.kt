/*
 * Wraps a list of marketplace categories found under data.results in the JSON reply; both the
 * wrapper and the list may be null.
 */
package com.garlero.riseliving.models.common.community.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MarketPlaceCategoryResponse {
    @Expose
    @SerializedName("data")
    var marketPlaceData: MarketPlaceCategoryData? = null

    inner class MarketPlaceCategoryData {
        @Expose
        @SerializedName("results")
        var results: ArrayList<MarketPlaceCategoryResult>? = null
    }
}
