/*
 * Data-binding adapters that fill the TextViews of an amenity row from an AmenityNonCalendarItem:
 * the description with clickable web, email and phone links, a colored available or booked status,
 * and the maximum reservation length formatted by BaseUtil. The layout applies each one through
 * its XML attribute name, and each one accepts a null item.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory.bindview

import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

@BindingAdapter("amenityDescription")
fun bindAmenityDescription(tvDescription: TextView, amenityNonCalendarItem: AmenityNonCalendarItem?) {
    // A null item, a null description or an empty one hides the view instead of showing blank
    // text.
    if (amenityNonCalendarItem != null && amenityNonCalendarItem.description?.isNotEmpty() == true) {
        tvDescription.text = amenityNonCalendarItem.description
        Linkify.addLinks(tvDescription, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        // Phone numbers matched by Patterns.PHONE become links with the tel: scheme; the stock
        // phone filters decide which matches count and how the number is written into the link.
        Linkify.addLinks(
            tvDescription,
            Patterns.PHONE,
            "tel:",
            Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter
        )
        tvDescription.visible()
    } else {
        tvDescription.gone()
    }
}

@BindingAdapter("reservationStatus")
fun bindReservationStatus(tvStatus: TextView, amenityNonCalendarItem: AmenityNonCalendarItem?) {
    // A null item is treated like an unavailable one, so it shows the booked text in the
    // residentTomatoTwo color.
    if (amenityNonCalendarItem?.isAvailable == true) {
        tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.green))
        tvStatus.text = tvStatus.context.resources.getString(R.string.common_available)
    } else {
        tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.residentTomatoTwo))
        tvStatus.text = tvStatus.context.resources.getString(R.string.common_booked)
    }
}

@BindingAdapter("maxReservationTime")
fun bindReservationTime(tvTime: TextView, amenityNonCalendarItem: AmenityNonCalendarItem?) {
    // For any type other than minutes or hours, or a null value, the text is left unchanged.
    if (amenityNonCalendarItem?.maxTimeReservationType == "minutes") {
        amenityNonCalendarItem.maxTimeReservation?.let {
            tvTime.text = BaseUtil.getTimeInMinutes(tvTime.context, it.toInt())
        }
    } else if (amenityNonCalendarItem?.maxTimeReservationType == "hours") {
        amenityNonCalendarItem.maxTimeReservation?.let {
            // The value is divided by 60 with integer division, so it is read as minutes: 120
            // gives 2 hours and 90 gives 1.
            tvTime.text = BaseUtil.getTimeInHours(tvTime.context, (it.toInt() / 60))
        }
    }
}
