/*
 * Data-binding adapters that turn a work order Material into TextView text: an
 * assigned-date-and-user line, a quantity-times-unit-cost line and a total cost line. Labels and
 * the currency sign come from string resources. Both cost adapters round to 2 places with the same
 * number pattern.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.ui.util.MathUtil

/**
 * A null material still shows both labels, with the date and name left blank. A null addedByUser
 * blanks only the name.
 */
@BindingAdapter("materialItemAssigned")
fun bindMaterialAssignedBy(view: TextView, material: Material?) {
    view.run {
        var assignedBy: String? = null
        val assigned = context.resources.getString(R.string.common_assigned)
        val date = material?.getMaterialDateTime(material.created, "MM/dd/yyyy")
        val by = context.resources.getString(R.string.common_by)
        material?.addedByUser?.let {
            assignedBy = it.userDisplayName
        }
        text = "$assigned ${date ?: ""} $by ${assignedBy ?: ""}"
    }
}

/**
 * A null material leaves the text as it was. For example, quantity 3 and unitCost 1234.5 give "3 x
 * ", then the currency string, then 1,234.50. The pattern ###,###,##0.00 groups thousands and
 * keeps two decimals.
 */
@BindingAdapter("materialItemQuantityUnitCost")
fun bindMaterialQuantityUnitCost(view: TextView, material: Material?) {
    view.run {
        material?.let {
            val unitCost = it.unitCost
            val quantity = it.quantity
            val currency = context.resources.getString(R.string.common_currency_dollar)
            val cost = MathUtil.roundAndShowDouble(unitCost.toDouble(), 2, "###,###,##0.00") //round off upto 2 decimals
            text = "$quantity x $currency$cost"
        }
    }
}

/**
 * Formats totalCost like the unit cost, behind the currency string. A null material leaves the
 * text untouched.
 */
@BindingAdapter("materialItemTotalCost")
fun bindMaterialTotalCost(view: TextView, material: Material?) {
    view.run {
        material?.let {
            val totalCost = it.totalCost
            val currency = context.resources.getString(R.string.common_currency_dollar)
            val cost = MathUtil.roundAndShowDouble(totalCost.toDouble(), 2, "###,###,##0.00") //round off upto 2 decimals
            text = "$currency$cost"
        }
    }
}
