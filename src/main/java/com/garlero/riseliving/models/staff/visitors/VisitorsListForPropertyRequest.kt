/*
 * Gson serializes this request body for a visitor list query that can be filtered, paged and
 * sorted, using the @SerializedName keys rather than the Kotlin names.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitorsListForPropertyRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("selectedDate")
    @Expose
    var selectedDate: String? = null

    /**
     * The property is guestEmail but its key is email, and guestPhone is sent as phone_number.
     */
    @SerializedName("email")
    @Expose
    var guestEmail: String? = null

    @SerializedName("phone_number")
    @Expose
    var guestPhone: String? = null

    @SerializedName("guest_name")
    @Expose
    var guestName: String? = null

    /**
     * Not nullable and defaults to empty, so it always holds a string even when no page is chosen.
     */
    @SerializedName("page_number")
    @Expose
    var pageNumber: String = ""

    @SerializedName("clear_notification")
    @Expose
    var clearNotification: Boolean = false

    @SerializedName("sortBy")
    @Expose
    var sortBy: String? = "created"
}
