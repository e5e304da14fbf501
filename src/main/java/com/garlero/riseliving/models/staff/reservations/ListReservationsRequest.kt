/*
 * Filter for listing one amenity's reservations in a property; Gson's defaults leave out null ids.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListReservationsRequest {

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null


}
