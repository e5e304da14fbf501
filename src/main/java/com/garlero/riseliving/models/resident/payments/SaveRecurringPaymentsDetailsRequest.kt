/*
 * Request body for saving a resident's recurring payment settings, which Gson writes with each
 * property under its snake_case key. Fields left null are omitted from the JSON under Gson's
 * default settings.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveRecurringPaymentsDetailsRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("payment_type")
    @Expose
    var paymentType: String? = null

    @SerializedName("card_id")
    @Expose
    var cardId: String? = null

    @SerializedName("bank_id")
    @Expose
    var bankId: String? = null

    /**
     * A whole number rather than a date string, so Gson sends it as a JSON number.
     */
    @SerializedName("date")
    @Expose
    var date: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * Non-null and preset to true, so it is always sent as true unless a caller sets it to false.
     */
    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean  = true
}
