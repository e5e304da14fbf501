/*
 * Gson model for the data object of an elevator call reply, holding both floors as plain strings.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CallElevatorData {
    @SerializedName("current_floor")
    @Expose
    var currentFloor: String? = null

    @SerializedName("destination_floor")
    @Expose
    var destinationFloor: String? = null

}
