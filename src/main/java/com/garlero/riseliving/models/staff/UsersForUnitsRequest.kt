package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request the details of the users for selected units.
 * **/
class UsersForUnitsRequest {

    /**
     * A single string, not a list, even though the key names several units.
     */
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

}
