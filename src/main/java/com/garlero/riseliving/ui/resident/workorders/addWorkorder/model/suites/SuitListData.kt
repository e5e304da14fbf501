/*
 * One page of suites: the "count" value and the "results" array as SuitInfo entries.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

data class SuitListData(

        @SerializedName("count")
        var count: Int,
        @SerializedName("results")
        var suitInfo: List<SuitInfo>
)
