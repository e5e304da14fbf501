/*
 * Gson reply holding msg and a data object with rate, markup and tax figures.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnitExceptionPriceResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var unitExceptionData: UnitExceptionData? = null

    /**
     * Declared as a nested class, so Gson can build it without an outer instance. Any key missing
     * from the JSON leaves its figure at 0F.
     */
    class UnitExceptionData {
        @Expose
        @SerializedName("rate")
        var rate: Float = 0F

        @Expose
        @SerializedName("markup")
        var markup: Float = 0F

        @Expose
        @SerializedName("tax")
        var tax: Float = 0F
    }

}
