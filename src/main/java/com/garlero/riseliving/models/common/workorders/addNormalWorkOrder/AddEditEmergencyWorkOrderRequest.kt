/*
 * Holds the body for adding or editing an emergency work order. Each nullable property maps to its
 * snake_case key, and notify_id carries a list of id strings.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddEditEmergencyWorkOrderRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: ArrayList<String>? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * The JSON key comes from the annotation, so it stays resident_facing even though the property
     * is named isResidentFacing.
     */
    @SerializedName("resident_facing")
    @Expose
    var isResidentFacing: Boolean? = null

}
