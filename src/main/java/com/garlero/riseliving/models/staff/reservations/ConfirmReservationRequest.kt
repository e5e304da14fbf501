/*
 * Request body for confirming a reservation. Gson writes each set field under its snake_case key
 * and, with default settings, leaves out fields that are still null.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ConfirmReservationRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("closure_note")
    @Expose
    var closureNote: String? = null

    /**
     * The amounts are nullable Doubles, so an unset amount is left out rather than sent as 0.0.
     */
    @SerializedName("amount_due")
    @Expose
    var amountDue: Double? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Double? = null

    /**
     * Kept separate from amountDue; nothing here links or checks the two values.
     */
    @SerializedName("old_amount_due")
    @Expose
    var oldAmountDue: Double? = null

    /**
     * A nullable Boolean: left null, the key is dropped instead of being sent as false.
     */
    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

}
