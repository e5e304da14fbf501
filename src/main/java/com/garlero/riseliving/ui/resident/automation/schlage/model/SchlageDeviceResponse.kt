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

    /** The page this answer holds, the number of pages and the rows counted so far (paged lists). */
    var currentPage = 1

    var totalPages = 1

    var totalCount = 0
}
