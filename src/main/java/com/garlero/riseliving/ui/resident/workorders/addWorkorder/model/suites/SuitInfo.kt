/*
 * One suite entry, mapped from the JSON keys "_id" and "name".
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

data class SuitInfo(
        @SerializedName("_id")
        var id: String,
        @SerializedName("name")
        var name: String
)
