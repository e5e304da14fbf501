/*
 * Request body for a labor line: name, labor rate id, hours, notes, rate and cost figures, tax
 * amounts and percentages, and billing flags. Gson writes each field under its snake_case key.
 * Nullable fields still null are omitted unless Gson serializes nulls.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddLaborRequest {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("labor_cost")
    var laborCost: Float? = null

    @Expose
    @SerializedName("labor_rate_id")
    var laborRateId: String? = null

    @Expose
    @SerializedName("hours")
    var hours: Float? = null

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    /**
     * Always sent, defaulting to false, since it is a non-nullable Boolean.
     */
    @Expose
    @SerializedName("is_exception_rate")
    var isExceptionRate = false

    @Expose
    @SerializedName("is_billable")
    var isBillable: Boolean? = null

    @Expose
    @SerializedName("basic_tax_amount")
    var basicTaxAmount: Float? = null

    @Expose
    @SerializedName("basic_tax_percentage")
    var basicTaxPercentage: Float? = null

    @Expose
    @SerializedName("markup_tax_amount")
    var markupTaxAmount: Float? = null

    @Expose
    @SerializedName("markup_tax_percentage")
    var markupTaxPercentage: Float? = null

    /**
     * Sent beside labor_cost and total_cost; no arithmetic in this class ties them together.
     */
    @Expose
    @SerializedName("rate")
    var rate: Float? = null

    @Expose
    @SerializedName("total_cost")
    var totalCost: Float? = null
}
