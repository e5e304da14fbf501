/*
 * Holds the reply to the equipment category call. msg becomes message and data becomes
 * EquipmentCategoryData. Either stays null when its key is absent.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EquipmentCategoryResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var equipmentCategoryData: EquipmentCategoryData? = null
}
