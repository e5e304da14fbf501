/*
 * Request body for creating a concierge service reservation, carrying property, unit and user ids,
 * a status, the time window, the cost, and payment and confirmation details, each under a
 * snake_case JSON key.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateReservationForConciergeServiceRequest {
    @SerializedName(value = "property_id")
    @Expose
    var propertId: String? = null

    @SerializedName(value = "units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName(value = "users_id")
    @Expose
    var usersId: String? = null

    @SerializedName(value = "status")
    @Expose
    var status: String? = null

    /**
     * The start and end times are plain strings, so their format is left to whoever fills them and
     * is not checked here.
     */
    @SerializedName(value = "time_from")
    @Expose
    var timeFrom: String? = null

    @SerializedName(value = "time_to")
    @Expose
    var timeTo: String? = null

    @SerializedName(value = "cost")
    @Expose
    var cost: Double? = null

    @SerializedName(value = "transaction_id")
    @Expose
    var transactionId: String? = null

    @SerializedName(value = "confirm_date")
    @Expose
    var confirmDate: String? = null

    @SerializedName(value = "confirmed_by")
    @Expose
    var confirmedBy: String? = null

    @SerializedName(value = "created_by")
    @Expose
    var createdBy: String? = null

    /**
     * Cost is a Double while amountPaid and amountDue are Floats, and every field in this request
     * is nullable and starts as null.
     */
    @SerializedName(value = "amount_paid")
    @Expose
    var amountPaid: Float? = null

    @SerializedName(value = "amount_due")
    @Expose
    var amountDue: Float? = null
}
