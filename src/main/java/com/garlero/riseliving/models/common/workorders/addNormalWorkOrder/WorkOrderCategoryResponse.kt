/*
 * A plain Gson envelope that pairs the server message with the category data; unlike that data, it
 * is not a Realm object.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderCategoryResponse {
    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var workOrderCategoryData: WorkOrderCategoryData? = null
}
