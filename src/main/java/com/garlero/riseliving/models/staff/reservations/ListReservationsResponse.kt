/*
 * Reply holding a status code and reservation items in the resident-side item model.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem

class ListReservationsResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Null when "result" is absent, so check before iterating.
     */
    @SerializedName("result")
    @Expose
    var result: ArrayList<AmenityNonCalendarItem>? = null
}
