/*
 * Wraps a single property_id for Gson to serialize as a request body; it is left out when null.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRiseLocationsRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
}
