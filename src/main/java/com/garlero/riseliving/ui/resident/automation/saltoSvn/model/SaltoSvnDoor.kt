/*
 * Gson model of a door holding its name and guid; either stays null when the JSON lacks it.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoSvnDoor {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("guid")
    var guid: String? = null
}
