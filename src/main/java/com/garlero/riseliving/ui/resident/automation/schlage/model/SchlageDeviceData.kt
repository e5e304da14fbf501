/*
 * A device list payload: a count plus DeviceResult entries read from the JSON key "results" into
 * device.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SchlageDeviceData {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("results")
    @Expose
    var device: List<DeviceResult>? = null
}
