/*
 * Gson-mapped reply listing WOStaffUserContact entries under the results key, alongside a count
 * and a timestamp kept as a string.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.WOStaffUserContact

import java.util.ArrayList

class AllWOStaffUserContactsResponse {

    @Expose
    @SerializedName("count")
    var count: Int = 0

    /**
     * Stays null when the reply has no results key, so callers must handle null as well as an
     * empty list.
     */
    @Expose
    @SerializedName("results")
    var result: ArrayList<WOStaffUserContact>? = null

    @Expose
    @SerializedName("timestamp")
    var timestamp: String? = null
}
