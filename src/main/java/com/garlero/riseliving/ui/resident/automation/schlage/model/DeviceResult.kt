/*
 * One device entry from a JSON device list, mapped by Gson. SchlageDevice's first constructor
 * copies its id, device_id, mac_addr, name and is_lock, and leaves model_type out.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceResult {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    @SerializedName("mac_addr")
    @Expose
    var macAddr: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("model_type")
    @Expose
    var modelType: String? = null

    @SerializedName("is_lock")
    @Expose
    var isLock: Boolean? = null
}
