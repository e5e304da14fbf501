/*
 * Data-binding adapters that fill a labor row's TextViews from a Labor using string resources.
 * They build an assigned line with date and adding user, a dollar rate-times-time line, and a
 * dollar total cost.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

import kotlin.math.roundToInt

@BindingAdapter("laborItemAssigned")
fun bindLaborAssignedBy(view: TextView, item: Labor?) {
    val assigned = view.context.resources.getString(R.string.common_assigned)
    // The created value is formatted with the MM/dd/yyyy pattern; with a null item the call is
    // skipped.
    val date = item?.getLaborDateTime(item.created, "MM/dd/yyyy")
    val by = view.context.resources.getString(R.string.common_by)
    val from = item?.addedByUser?.userDisplayName

    val concatText = assigned +
            " " +
            date +
            " " +
            by +
            " " +
            from

    view.text = concatText
}

@BindingAdapter("laborItemRateAndTime")
fun bindLaborRateAndTime(view: TextView, item: Labor?) {
    // Text is set only when both rate and hours are non-null; otherwise the view keeps whatever it
    // showed before.
    item?.rate?.toFloat()?.let { rate ->
        item.hours?.toFloat()?.let { hours ->
            val hm = view.context.resources.getString(R.string.common_currency_dollar) +
                    MathUtil.roundAndShowDouble(
                        rate.toDouble(),
                        2,
                        "###,###,##0.00"
                    )

            val rateT = view.context.resources.getString(R.string.common_hours)
            // Hours become whole minutes for TimeUtil: 1.5 hours times 60 gives 90 minutes, and
            // 1.26 hours gives 75.6, rounded to 76.
            val t = TimeUtil.getHoursMinutesFromMinutes(view.context, hours.times(60).roundToInt())

            view.text = hm + "/" + rateT + " x " + t
        }
    }
}

/**
 * Applies the same dollar prefix and two-decimal pattern as the rate to totalCost, and leaves the
 * text unchanged when totalCost is null.
 */
@BindingAdapter("laborItemTotalCost")
fun bindLaborTotalCost(view: TextView, item: Labor?) {
    item?.totalCost?.toFloat()?.let { totalCost ->
        view.text = view.context.resources.getString(R.string.common_currency_dollar) +
                MathUtil.roundAndShowDouble(
                    totalCost.toDouble(),
                    2,
                    "###,###,##0.00"
                )
    }
}
