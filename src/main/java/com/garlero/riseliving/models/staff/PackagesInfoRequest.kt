package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key is "imagesa" as written. Changing the annotation changes the request body.
 */
class PackagesInfoRequest {

    /**
     * this is responsible for the images
     */
    @SerializedName("imagesa")
    @Expose
    var imagesa: String? = null

    /**
     * this is responsible for the property id
     */
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

}
