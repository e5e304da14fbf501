package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.common.NotificationsStaffItem

/**
 * Every mapped field is nullable, so a key missing from the JSON leaves null and callers must
 * check each one.
 */
open class GetServicesStaffResponse {

    /** this is responsible for getting the message*/
    @SerializedName("message")
    @Expose
    var message: String? = null

    /** this is responsible for getting list count*/
    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null

    /**
     * "err" is its own text field, apart from "message" and "code".
     */
    @SerializedName("err")
    @Expose
    var err: String? = null

    /** this is responsible for getting the code*/
    @SerializedName("code")
    @Expose
    var code: Int? = null


    /** this is responsible for getting the results*/
    @SerializedName("results")
    @Expose
    var results: ArrayList<NotificationsStaffItem>? = null

    /** this is responsible for getting the count data*/
    @SerializedName("count_data")
    @Expose
    var countData: List<CountData>? = null

    var errorMessage: String? = null

}
