/*
 * Gson target for a notification list reply: a total count, the items, per-category count data, a
 * code and a message.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.common.NotificationsResidentItem

open class NotificationsResponse {

    @Expose
    @SerializedName("list_count")
    var listCount: Int? = null

    @Expose
    @SerializedName("results")
    var results: ArrayList<NotificationsResidentItem>? = null

    @Expose
    @SerializedName("count_data")
    var countData: List<CountData>? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message : String? = null

    var errorMessage: String? = null

}
