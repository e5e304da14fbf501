/*
 * Carries a cost breakdown read from JSON: the amount with processing fees, the amount without
 * fees, and the fees alone.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalculateCostWithAmountFeesData {

    /**
     * All three are nullable Doubles, so any absent field stays null.
     */
    @SerializedName("amount_with_processing_fees")
    @Expose
    var amountWithProcessingFees: Double? = null

    @SerializedName("amount_without_fees")
    @Expose
    var amountWithoutFees: Double? = null

    @SerializedName("processing_fees")
    @Expose
    var processingFees: Double? = null

}
