/*
 * Updates the hosting fragment's price panel when a booking-cost response arrives for a full-day
 * amenity booking. It hides the price loader first. If the total is missing or NaN, it passes the
 * response message to the fragment's error display. Otherwise it stores the total on the fragment,
 * shows the amount and date rows, and enables the book button. The fragment's timeFrom, timeTo and
 * getTotalBookingDay() should already be set, because the date label is built from them.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * An observer class to handle the response from fetching booking cost for a full-day amenity booking.
 *
 * @param fragment The fragment instance that hosts the observer.
 */
class FullDayBookingCostObserver(private val fragment: FullDayAmenityBookingFragment) : Observer<BookingCostPriceResponse?> {

    /**
     * Called when the LiveData holding the [BookingCostPriceResponse] is updated.
     *
     * @param response The [BookingCostPriceResponse] object containing the booking cost data.
     */
    override fun onChanged(response: BookingCostPriceResponse?) {
        fragment.fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
        // NaN is rejected together with null, so a broken numeric result shows an error instead of
        // being formatted as a price.
        if (response?.costData?.totalCost == null || response.costData?.totalCost!!.isNaN()) {
            fragment.displayError(response?.message)
            return
        }
        // After the check above this return cannot trigger; it only yields a non-null value
        // without another !!.
        val totalCost = response.costData?.totalCost ?: return
        fragment.totalPrice = totalCost.toDouble()
        fragment.fragmentNewBookingBinding?.clDateAmount?.visible()
        fragment.fragmentNewBookingBinding?.viewSaprator?.visible()
        // Only an exact zero shows the free text; any other total, such as 12.5, is rounded to 2
        // places and prefixed with a dollar sign.
        fragment.fragmentNewBookingBinding?.tvAmounts?.text = if (fragment.totalPrice == 0.0) {
            fragment.resources.getString(R.string.reservation_text_free)
        } else {
            "\$" + MathUtil.roundAndShowDouble(fragment.totalPrice, 2)
        }
        // A one-day booking shows only the start date. When getTotalBookingDay() is above 1 the
        // label becomes "start - end", and both use the MMM dd, yyyy pattern. A null time is
        // passed as an empty string.
        fragment.fragmentNewBookingBinding?.tvDates?.text = TimeUtil.convertFormatToFormatWithTimezone(
            outputFormat = "MMM dd, yyyy",
            date = fragment.timeFrom ?: ""
        ) + if (fragment.getTotalBookingDay() > 1) " - " + TimeUtil.convertFormatToFormatWithTimezone(outputFormat = "MMM dd, yyyy", date = fragment.timeTo ?: "") else ""
        ViewUtil.setClickableButton(fragment.fragmentNewBookingBinding?.tvBook, true, false)
        // The colour lookup needs a context, so the text colour is left unchanged when the
        // fragment has none.
        fragment.context?.let {
            fragment.fragmentNewBookingBinding?.tvBook?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
        }
    }
}
