package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SchlageDeviceResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: SchlageDeviceData? = null

    var schlageDeviceList: ArrayList<SchlageDevice>? = null

    var errorMessage: String? = null

    var doorType = 1
}
