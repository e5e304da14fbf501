/*
 * Gson model of an activities list reply, made up of a status code and message, per-category
 * counts, a total, and the ActivityItem rows.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.staff.activity.ActivityItem

import java.util.ArrayList

class ActivitiesListResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("count_data")
    var countData: List<CountData>? = null

    /**
     * Every field is nullable and stays null when its key is missing from the JSON.
     */
    @Expose
    @SerializedName("list_count")
    var listCount: Int? = null

    @Expose
    @SerializedName("result")
    var result: ArrayList<ActivityItem>? = null

}
