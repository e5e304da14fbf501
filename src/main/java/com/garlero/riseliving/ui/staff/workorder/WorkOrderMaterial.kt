/*
 * Material part of a work order cost breakdown, stored in Realm, with the same three snake_case
 * totals as labor.
 */
package com.garlero.riseliving.ui.staff.workorder

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class WorkOrderMaterial : RealmObject() {

    @SerializedName("total_cost")
    var totalCost: Double? = null

    @SerializedName("total_markup")
    var totalMarkup: Double? = null

    @SerializedName("total_tax")
    var totalTax: Double? = null
}
