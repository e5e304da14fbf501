/*
 * Carries a booking sent to the server, written by Gson under the snake_case key in each
 * @SerializedName. Callers fill only the fields they need, and with Gson's default settings null
 * properties are left out of the JSON rather than sent as null.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion

class BookingItemRequest {
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("item_id")
    @Expose
    var itemId: String? = null

    /**
     * Sent as a single string, while BookingItemResponse reads notify_id back as a list.
     */
    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    /**
     * Written as a nested JSON array through CustomQuestion's own mapping; null drops the key,
     * while an empty list sends [].
     */
    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: ArrayList<CustomQuestion>? = null
}
