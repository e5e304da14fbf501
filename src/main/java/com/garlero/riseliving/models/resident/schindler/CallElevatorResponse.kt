/*
 * Reply to an elevator call, wrapping the server message and the call's floor data.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CallElevatorResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * The JSON key is "data" but the field is named callElevator.
     */
    @SerializedName("data")
    @Expose
    var callElevator: CallElevatorData? = null

    /*Local Variables*/
    var errorMessage: String? = null
}
