/*
 * Parses a JSON reply into a "msg" string and, under "data", one work order item, the same shape
 * as AddEditLaborResponse.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class AddEditMaterialResponse {
    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var workOrderItemData: WorkOrderItemData? = null
}
