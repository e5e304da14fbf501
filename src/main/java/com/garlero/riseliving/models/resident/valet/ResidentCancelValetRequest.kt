/*
 * Request body for a resident's valet cancellation, holding one flag.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResidentCancelValetRequest {


        @SerializedName("requestToCancel")
        @Expose
        var requestToCancel: Boolean? = null

}
