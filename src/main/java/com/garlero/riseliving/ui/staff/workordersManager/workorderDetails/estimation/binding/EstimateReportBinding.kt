/*
 * Binding adapters that fill estimate report TextViews from an Estimation. Each shows "-" when its
 * value is missing. Otherwise notes are shown as given, hours become hours and minutes through
 * TimeUtil, and cost, labor total and material total become the dollar symbol string followed by
 * the amount rounded to two decimals.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

import kotlin.math.roundToInt

@BindingAdapter("notes")
fun bindEstimateNotes(view: TextView?, estimation: Estimation?){
    // Null notes and an empty string both give the dash, but notes made only of spaces are shown
    // as they are.
    if(estimation == null || estimation.notes == null || estimation.notes?.isEmpty() == true){
        view?.text = "-"
    }else{
        view?.text = estimation.notes
    }
}

@BindingAdapter("estimateTime")
fun bindEstimateTime(view: TextView?, estimation: Estimation?){
    val hours = estimation?.hours
    if(hours != null){
        if(view != null){
            // Fractional hours are turned into whole minutes: 1.75 h gives 105 min, and 0.01 h
            // gives 0.6, which rounds to 1.
            val workTimeInMin = (hours.toFloat() * 60).roundToInt()
            view.text = TimeUtil.getHoursMinutesFromMinutes(view.context, workTimeInMin).toString()
        }
    }else{
        view?.text = "-"
    }
}

@BindingAdapter("estimateTotalAmount")
fun bindEstimateTotalText(view: TextView?, estimation: Estimation?){
    val cost = estimation?.cost
    // Only a null cost shows the dash; a cost of zero is still formatted.
    if(cost == null){
        view?.text = "-"
    }else if(view != null){
        val currencySymbol = view.context?.resources?.getString(R.string.common_currency_dollar).toString()
        // The symbol is put directly before the number with no space between them.
        view.text = currencySymbol + MathUtil.roundAndShowDouble(cost.toDouble(),
            2, "###,###,##0.00")
    }
}

@BindingAdapter("laborTotalAmount")
fun bindLaborTotalText(view: TextView?, estimation: Estimation?){
    val total = estimation?.amountBreakup?.labor?.total
    if(total == null){
        view?.text = "-"
    }else if(view != null){
        val currencySymbol = view.context?.resources?.getString(R.string.common_currency_dollar).toString()
        // The total is converted to Float before Double, so it is rounded to Float precision
        // before formatting.
        view.text = currencySymbol + MathUtil.roundAndShowDouble(total.toFloat().toDouble(),
            2, "###,###,##0.00")
    }
}

@BindingAdapter("materialTotalAmount")
fun bindMaterialTotalText(view: TextView?, estimation: Estimation?){
    val total = estimation?.amountBreakup?.material?.total
    if(total == null){
        view?.text = "-"
    }else if(view != null){
        val currencySymbol = view.context?.resources?.getString(R.string.common_currency_dollar).toString()
        view.text = currencySymbol + MathUtil.roundAndShowDouble(total.toFloat().toDouble(),
            2, "###,###,##0.00")
    }
}
