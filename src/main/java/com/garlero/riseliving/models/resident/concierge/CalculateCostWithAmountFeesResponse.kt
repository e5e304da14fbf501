/*
 * Wraps the fee calculation reply, mapping its JSON data field to a
 * CalculateCostWithAmountFeesData.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalculateCostWithAmountFeesResponse {

    @SerializedName("data")
    @Expose
    var calculateCostWithAmountFeesData: CalculateCostWithAmountFeesData? = null

}
