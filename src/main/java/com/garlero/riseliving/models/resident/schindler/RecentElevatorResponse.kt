/*
 * Reply listing recent elevator trips, where each trip is a RecentElevatorItem holding its two
 * floors.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.ListItemViewModel

/**
 * Also a ListItemViewModel subclass, like its items.
 */
open class RecentElevatorResponse : ListItemViewModel() {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: List<RecentElevatorItem>? = null

    /*Local Variables*/
    var errorMessage: String? = null
}
