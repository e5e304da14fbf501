/*
 * Models a work order list reply read by Gson: a message, plus a data block holding a count and
 * the parsed WorkOrderItemData results.
 */
package com.garlero.riseliving.models.common.workorders.workOrderList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

import java.util.ArrayList

class WorkOrderListResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null
    @SerializedName("data")
    @Expose
    var workOrderListResponseData: WorkOrderListResponseData? = null

    /**
     * Being inner, each instance belongs to an outer WorkOrderListResponse.
     */
    inner class WorkOrderListResponseData {

        @SerializedName("count")
        @Expose
        var listCount: Int = 0
        @SerializedName("results")
        @Expose
        var workOrderItemDataList: ArrayList<WorkOrderItemData>? = null

    }

}
