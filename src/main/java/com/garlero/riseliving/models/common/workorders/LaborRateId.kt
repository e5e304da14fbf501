/*
 * Holds a shorter labor rate record that Gson parses and that can be stored in Realm or passed
 * through Java serialization. It has no primary key, so Realm keeps each stored copy as its own
 * row.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class LaborRateId : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * This field is non-null with a default of 0.0, so a payload without `rate` gives 0.0 instead
     * of null.
     */
    @SerializedName("rate")
    @Expose
    var rate: Double = 0.0

    @SerializedName("labor")
    @Expose
    var labor: String? = null

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate : Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null


}
