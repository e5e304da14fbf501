/*
 * Holds the reply to the location list call. msg maps to message and data maps to
 * LocationListData.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationListResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var locationListData: LocationListData? = null
}
