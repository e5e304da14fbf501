/*
 * Gson model of a booking cost reply: a message and a CostData holding the total cost.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BookingCostPriceResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var costData: CostData? = null

}
