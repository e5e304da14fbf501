/*
 * Gson request body for a page of visitors for a property and resident, filtered by date, search
 * text and guest contact.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitorsListForPropertyRequest {
    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("resident_id")
    var residentId: String? = null

    @Expose
    @SerializedName("selectedDate")
    var selectedDate: String? = null

    /**
     * Starts as an empty string, not null, so page_number is sent even when unset.
     */
    @Expose
    @SerializedName("page_number")
    var pageNumber: String = ""

    @Expose
    @SerializedName("search")
    var search: String? = null

    /**
     * Starts as "created". Setting it to null drops the key from the JSON.
     */
    @Expose
    @SerializedName("sortBy")
    var sortBy: String? = "created"

    @Expose
    @SerializedName("email")
    var guestEmail: String? = null

    @Expose
    @SerializedName("phone_number")
    var guestPhone: String? = null

    @Expose
    @SerializedName("clear_notification")
    var clearNotification: Boolean = false
}
