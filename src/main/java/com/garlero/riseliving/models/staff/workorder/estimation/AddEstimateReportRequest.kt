/*
 * Gson request body that nests one Data object under "data", holding optional notes plus labor and
 * material lists that start empty, so an unfilled list is sent as [] rather than null.
 */
package com.garlero.riseliving.models.staff.workorder.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material

class AddEstimateReportRequest {
    @Expose
    @SerializedName("data")
    var addEstimateReportData: Data =
        Data()

    /**
     * Declared inner, so each Data keeps a hidden reference to the request that created it.
     */
    inner class Data {
        @Expose
        @SerializedName("notes")
        var notes: String? = null

        @Expose
        @SerializedName("labors")
        var laborList: ArrayList<Labor> = arrayListOf()

        @Expose
        @SerializedName("materials")
        var materialList: ArrayList<Material> = arrayListOf()
    }
}
