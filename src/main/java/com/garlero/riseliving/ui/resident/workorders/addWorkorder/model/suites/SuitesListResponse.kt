/*
 * Top-level reply for the suite list, with SuitListData under "data" and a "msg" string.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

data class SuitesListResponse(

    @SerializedName(value = "data")
    var suitListData: SuitListData,

    @SerializedName(value = "msg")
    var msg: String

)
