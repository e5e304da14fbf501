/*
 * Request body for a material line: category and material ids, quantity, unit and total cost, tax
 * amounts and percentages, and billing flags. Gson writes each field under its snake_case key.
 * Nullable fields still null are left out unless Gson is set to serialize nulls.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddEditMaterialRequest {
    /**
     * Non-nullable and defaulting to false, so this key is always written.
     */
    @Expose
    @SerializedName("is_exception_rate")
    var isExceptionRate = false

    @Expose
    @SerializedName("material_category_id")
    var materialCategoryId: String? = null

    @Expose
    @SerializedName("material_id")
    var materialId: String? = null

    @Expose
    @SerializedName("material_cost")
    var materialCost: Float? = null

    @Expose
    @SerializedName("quantity")
    var quantity: Float? = null

    @Expose
    @SerializedName("is_billable")
    var isBillable: Boolean? = null

    /**
     * Tax amount and percentage are separate fields; nothing here derives one from the other.
     */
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

    @Expose
    @SerializedName("unit_cost")
    var unitCost: Float? = null

    @Expose
    @SerializedName("total_cost")
    var totalCost: Float? = null
}
