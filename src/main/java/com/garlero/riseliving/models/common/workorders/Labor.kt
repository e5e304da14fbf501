/*
 * Holds one labor entry of a work order as a Realm-stored record that Gson fills from the server's
 * JSON keys. Costs, tax percentages and amounts, hours and rate are kept as nullable floats. A
 * helper reformats a server timestamp string for display.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import java.io.Serializable

open class Labor : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("added_by")
    var addedBy: String? = null

    @Expose
    @SerializedName("added_by_user")
    var addedByUser: AddedBy? = null

    @Expose
    @SerializedName("total_cost")
    var totalCost: Float? = null

    @Expose
    @SerializedName("labor_cost")
    var laborCost: Float? = null

    @Expose
    @SerializedName("basic_tax_percentage")
    var basicTaxPercentage: Float? = null

    @Expose
    @SerializedName("basic_tax_amount")
    var basicTaxAmount: Float? = null

    @Expose
    @SerializedName("markup_tax_percentage")
    var markupTaxPercentage: Float? = null

    @Expose
    @SerializedName("markup_tax_amount")
    var markupTaxAmount: Float? = null

    @Expose
    @SerializedName("hours")
    var hours: Float? = null

    @Expose
    @SerializedName("rate")
    var rate: Float? = null

    @Expose
    @SerializedName("labor_rate")
    var laborRate: LaborRateId? = null

    @Expose
    @SerializedName("labor_rate_id")
    var laborRateId: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    /**
     * Non-null with a false default, while the other flags on this class stay nullable.
     */
    @Expose
    @SerializedName("is_billable")
    var isBillable: Boolean = false

    @Expose
    @SerializedName("is_yardi_type")
    var isYardiType: Boolean? = null

    @Expose
    @SerializedName("import_export_to_yardi")
    var importExportToYardi: Boolean? = null

    var position: Int = -1

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    // Converts a server UTC timestamp into the given display format
    fun getLaborDateTime(date: String?, format: String): String? {
        // Works only on the argument, not on this object's created field. A null date yields null
        // without calling TimeUtil.
        return date?.let {
            // The source pattern expects an ISO-8601 UTC string with milliseconds and a literal Z,
            // for example 2020-01-31T14:05:00.000Z.
            TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", format, it)
        }
    }
}
