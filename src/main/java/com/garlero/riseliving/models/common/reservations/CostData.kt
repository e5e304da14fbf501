/*
 * Gson model of the cost payload; totalCost stays null when the reply omits total_cost.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CostData {

    @SerializedName("total_cost")
    @Expose
    var totalCost: Double? = null

}
