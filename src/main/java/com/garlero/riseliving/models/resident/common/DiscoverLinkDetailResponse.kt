/*
 * Gson-mapped reply for a single discover link, carrying the link data object and a msg string.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverDynamicLinkData

open class DiscoverLinkDetailResponse {

    @Expose
    @SerializedName("data")
    var discoverDynamicLinkData: DiscoverDynamicLinkData? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    var errorMessage: String? = null

}
