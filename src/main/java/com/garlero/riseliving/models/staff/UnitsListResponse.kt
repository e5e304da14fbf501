/*
 * Holds one units list reply: a timestamp, a count and the unit results.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data response of fetch units list.
 * **/
open class UnitsListResponse {

    @SerializedName("timestamp")
    @Expose
    var timeStamp: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("results")
    @Expose
    var result: ArrayList<UnitModel>? = null

    /**
     * Has no JSON annotations, so it is not tied to any response key.
     */
    var errorMessage: String? = null

}
