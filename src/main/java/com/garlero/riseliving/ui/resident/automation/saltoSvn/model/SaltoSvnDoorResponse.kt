/*
 * Gson model for the door list reply: msg plus the JSON data array as saltoSvnDoorList. The
 * repository treats a null list as an error and an empty list as success.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class SaltoSvnDoorResponse {
    var action: String? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var saltoSvnDoorList: ArrayList<SaltoSvnDoor>? = null
}
