/*
 * One recent elevator trip, a list item holding full FloorData objects for both ends of the ride.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.ListItemViewModel

open class RecentElevatorItem : ListItemViewModel() {
    /**
     * Unlike CallElevatorData, the floors here are nested objects, not strings.
     */
    @SerializedName("current_floor")
    @Expose
    var currentFloor: FloorData? = null

    @SerializedName("destination_floor")
    @Expose
    var destinationFloor: FloorData? = null


}
