/*
 * Holds a Gson-read work order detail reply: the item under "data" and the server text under
 * "msg".
 */
package com.garlero.riseliving.models.common.workorders.workOrderDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderDetailsResponse {

    @SerializedName("data")
    @Expose
    var data: WorkOrderItemData? = null
    @SerializedName("msg")
    @Expose
    var msg: String? = null

}
