package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both ids are nullable, and with Gson's defaults a null id is omitted from the body.
 */
class RemoveValetRequest {

    /**
     * this is responsible for removing the valet request
     */
    @SerializedName("valet_id")
    @Expose
    var valetId: String? = null

    /**
     * this is responsible for removing the valet request
     */
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
}
