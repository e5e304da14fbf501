/*
 * Holds a work order's cost breakdown as a Realm object, nesting labor and material totals beside
 * tax, markup, subtotal and total.
 */
package com.garlero.riseliving.ui.staff.workorder

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AmountBreakup : RealmObject() {

    var labor: WorkOrderLabor? = null

    var material: WorkOrderMaterial? = null

    @SerializedName("sales_tax")
    var salesTax: Double? = null

    @SerializedName("markup_cost")
    var markupCost: Double? = null

    var subtotal: Double? = null

    var total: Double? = null
}
