/*
 * Response wrapper that reads the "data" object into an AvailableReservationsItem, with an
 * optional message; each is null when absent.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem

class AmenityDetailResponse {
    @SerializedName("data")
    @Expose
    var availableReservationsItem: AvailableReservationsItem? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
