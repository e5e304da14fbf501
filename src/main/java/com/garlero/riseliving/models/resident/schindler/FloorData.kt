/*
 * Floor entry parsed from JSON and, as a ListItemViewModel subclass, usable directly as a list row
 * item.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.ListItemViewModel

open class FloorData : ListItemViewModel() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * A separate label from name, mapped from "display_name".
     */
    @SerializedName("display_name")
    @Expose
    var displayName: String? = null
}
