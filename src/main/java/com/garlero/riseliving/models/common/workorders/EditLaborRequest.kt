/*
 * A request body that Gson serializes to edit one labor entry on a service, holding the rate,
 * hours, costs, tax flags and percentages, and the sender. It computes nothing, so the cost, tax
 * and total fields go out exactly as the caller sets them. Nothing here keeps those fields
 * consistent with each other.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditLaborRequest {

    @SerializedName("laborCost")
    @Expose
    var laborCost: Float? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("hours")
    @Expose
    var hours: Float? = null

    @SerializedName("totalCost")
    @Expose
    var totalCost: Float? = null

    @SerializedName("laborRateId")
    @Expose
    var laborRateId: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("isBillable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("basicTaxApplicable")
    @Expose
    var basicTaxApplicable: Boolean? = null

    @SerializedName("markupTaxApplicable")
    @Expose
    var markupTaxApplicable: Boolean? = null

    @SerializedName("basicTaxPercentage")
    @Expose
    var basicTaxPercentage: Float? = null

    @SerializedName("markupTaxPercentage")
    @Expose
    var markupTaxPercentage: Float? = null

    @SerializedName("basicTax")
    @Expose
    var basicTax: Float? = null

    @SerializedName("markupTax")
    @Expose
    var markupTax: Float? = null

    @SerializedName("index")
    @Expose
    var index: Int? = null

    @SerializedName("serviceId")
    @Expose
    var serviceId: String? = null

    /**
     * Unlike the camelCase keys above, these three keys use snake_case names in the JSON.
     */
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    /**
     * This is an Int here, while AddedBy stores its user type id as a String.
     */
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null
}
