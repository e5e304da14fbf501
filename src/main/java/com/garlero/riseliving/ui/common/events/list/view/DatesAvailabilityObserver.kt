package com.garlero.riseliving.ui.common.events.list.view

import androidx.lifecycle.Observer

import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment

/**
 * Observer of a dates-availability answer; [classId] selects the screen it handles for
 * [receiver] (1: the slot booking screen).
 */
class DatesAvailabilityObserver(private val receiver: Any, private val classId: Int) : Observer<AmenityDateAvailabilityResponse?> {

    override fun onChanged(value: AmenityDateAvailabilityResponse?) {
        when (classId) {
            1 -> {
                val fragment = receiver as SlotBasedAmenityBookingFragment
                fragment.hideProgress()
                // Once the dates are in, a later content load refreshes the selected date's slots
                // instead of asking for the dates again.
                fragment.isDatesAvailabilityRequestOngoing = false
                val dateAvailabilityList = value?.dateAvailabilityList
                if (dateAvailabilityList != null) {
                    fragment.calendarOneDayController.setHolidaysAndBookings(value.loadedMonthYearString, dateAvailabilityList)
                } else {
                    fragment.displayError(value?.message)
                }
            }
        }
    }
}
