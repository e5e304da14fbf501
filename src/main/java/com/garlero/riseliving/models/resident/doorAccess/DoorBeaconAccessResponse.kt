/*
 * Gson response carrying the door list under "data"; errorMessage lacks @Expose, so a Gson set to
 * exclude unexposed fields skips it.
 */
package com.garlero.riseliving.models.resident.doorAccess

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoorBeaconAccessResponse {
    @Expose
    @SerializedName("data")
    var doorList: ArrayList<DoorBeaconItem>? = null

    var errorMessage: String? = null
}
