/*
 * Gson wrapper for the concierge home page response body.
 */
package com.garlero.riseliving.ui.resident.concierge.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConciergeHomePageResponse {
    /**
     * Stays null if the body has no data field.
     */
    @SerializedName("data")
    @Expose
    var conciergeHomeDataList: ArrayList<ConciergeHomeData>? = null
}
