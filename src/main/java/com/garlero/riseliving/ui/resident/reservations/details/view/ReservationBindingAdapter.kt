package com.garlero.riseliving.ui.resident.reservations.details.view

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils

@BindingAdapter("bookingsDate")
@SuppressLint("SetTextI18n")
fun bindBookingsDate(tvDate: TextView, data: ReservationsDetailsResponse.ReservationData?) {
    // The creation date is shown first and stays if the booking times are missing or formatting
    // throws below.
    val datetime = data?.created?.let { TimeUtil.getDateFromLists(it) }
    tvDate.text = datetime

    // Any exception leaves the creation date in place instead of a partial range.
    try {
        if (data != null && data.timefrom != null && data.timeto != null) {
            val sDate = data.timefrom?.let { data.timeto?.let { toDate -> TimeUtil.isSameDate(tvDate.context, it, toDate) } }
            // The same-date check runs first, so the full-day and multi-slot branches below only
            // apply to bookings that span more than one date.
            val date = if (sDate == true) {
                var value = TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "EEEE MMMM d", data.timefrom ?: ""
                )
                // A full-day "daywise" booking on one date shows only the weekday and date, for
                // example "Monday March 4", with no times.
                value += if (data.amenity?.bookingType == "daywise" && data.amenity?.isFulldayBooking == true) {
                    ""
                } else {
                    ", ${TimeUtil.getTimeFromServerTime(data.timefrom ?: "", tvDate.context)} - ${
                        TimeUtil.getTimeFromServerTime(
                            TimeUtil.addMinutesToTime12h(1, data.timeto ?: ""),
                            tvDate.context
                        )
                    }"
                }
                value
            } else if (data.amenity?.bookingType == "daywise" && data.amenity?.isFulldayBooking == true) {
                "${TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", data.timefrom ?: "")} - ${
                    TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", data.timeto ?: "")
                }"
            } else if (data.amenity?.bookingType == "hourly" && (data.reservationTimingsList?.size ?: 0) > 1) {
                "${TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", data.timefrom ?: "")} - ${
                    TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", data.timeto ?: "")
                }, ${
                    TimeUtil.getTimeFromServerTime(
                        data.timefrom ?: "",
                        tvDate.context
                    )
                } - ${
                    TimeUtil.getTimeFromServerTime(
                        TimeUtil.addMinutesToTime12h(1, data.timeto ?: ""),
                        tvDate.context
                    )
                }"
            } else {
                "${
                    TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", data.timefrom ?: ""
                    )
                }, ${
                    TimeUtil.getTimeFromServerTime(
                        data.timefrom ?: "",
                        tvDate.context
                    )
                } - ${
                    TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", data.timeto ?: ""
                    )
                }, ${
                    TimeUtil.getTimeFromServerTime(
                        TimeUtil.addMinutesToTime12h(1, data.timeto ?: ""),
                        tvDate.context
                    )
                }"
            }
            tvDate.text = date
        }
    } catch (e: Exception) {
        //Do Nothing
    }
}

@BindingAdapter("userDetail")
fun bindBookedBy(tvBookedBy: TextView, data: UsersId?) {
    val bookedBy =
        Utils.getStringLabelWithColon(tvBookedBy.context, R.string.reservation_booked_by)
    tvBookedBy.text = "$bookedBy ${data?.userDisplayName}"
}

@BindingAdapter("bookingId")
fun bindBookingId(tvBookingId: TextView, id: String?) {
    val strBookingId = tvBookingId.resources.getString(R.string.reservation_id)
    tvBookingId.text = "$strBookingId $id"
}


/**
 * Missing or zero-length data in the bindings below leaves or hides the view rather than
 * formatting nothing.
 */
@BindingAdapter("amountDue")
fun bindAmountDue(tvAmountDue: TextView, amountDue: Double?) {
    if (amountDue == null) return
    val amountDueLabel = Utils.getStringLabelWithColon(
        tvAmountDue.context,
        R.string.common_amount_due
    )
    tvAmountDue.text =
        "$amountDueLabel $${
            amountDue?.let {
                MathUtil.roundAndShowDouble(
                    it,
                    2
                )
            }
        }"
}

@BindingAdapter("confirmDate")
fun bindConfirmDate(tvConfirmDate: TextView, data: String?) {
    // With a null date the view's text and visibility are left untouched.
    data?.let {
        tvConfirmDate.text = TimeUtil.convertFormatToFormatWithTimezone(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "EEEE, MMM d",
            it
        ).toString()
        tvConfirmDate.visible()
    }
}

@BindingAdapter("textValue")
fun bindTextView(textView: TextView, value: String?) {
    if (value.isNullOrEmpty()) {
        // `gone()` is used rather than hidden, so the empty view takes no layout space.
        textView.gone()
    } else {
        textView.text = value
        textView.visible()
    }
}

/**
 * This binding only toggles visibility; the text has to be set elsewhere.
 */
@BindingAdapter("textVisibility")
fun bindTextViewViewVisibility(view: TextView, value: String?) {
    if (value.isNullOrEmpty()) {
        view.gone()
    } else {
        view.visible()
    }
}
