/*
 * Builds the body of a reservation cancel request, which Gson writes with each field under its
 * snake_case key. Every field starts null, and Gson by default omits nulls, so unset fields are
 * absent from the JSON.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelReservationsRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    /**
     * Sent as a JSON string, e.g. "2", not as a number.
     */
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

}
