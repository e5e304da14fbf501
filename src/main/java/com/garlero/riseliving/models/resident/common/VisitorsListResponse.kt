/*
 * Gson model for a visitor list reply, carrying parsed Guest entries, a list count and countData,
 * whose untyped elements Gson leaves as generic maps, numbers or strings.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.Guest

class VisitorsListResponse (

    @SerializedName("code") @Expose
    var code: Int? = null,

    @SerializedName("results") @Expose
    var results: ArrayList<Guest>? = null,

    @SerializedName("count_data") @Expose
    var countData: List<Any>? = null,

    @SerializedName("list_count") @Expose
    var listCount: Int? = null
)
