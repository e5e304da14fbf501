/*
 * Describes a staff services reply as Gson reads it: status code, error and message text, per-item
 * count data, a total list count and the NewNotificationsStaffItem results.
 */
package com.garlero.riseliving.models.newApi.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData

import java.util.ArrayList

class GetServicesStaffResponseNew {
    /**
     * Nullable so a missing code reads as null rather than zero.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("count_data")
    @Expose
    var countData: List<CountData>? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<NewNotificationsStaffItem>? = null
}
