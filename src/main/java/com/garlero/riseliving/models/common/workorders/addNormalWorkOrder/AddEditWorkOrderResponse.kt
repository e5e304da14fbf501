/*
 * Holds the reply to an add or edit work order call. msg lands in message, and the data object is
 * parsed into WorkOrderItemData.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class AddEditWorkOrderResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var workOrderItemData: WorkOrderItemData? = null
}
