/*
 * Holds one time-picker slot: a null isHoliday leaves it blank and unclickable, true shows it
 * closed, and false shows the time and booking state.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import io.realm.RealmList

import com.garlero.riseliving.models.resident.concierge.BusinessHour

data class TimePickerItem(
    val time: String,
    val numberDayOfWeek: Int,
    val businessHours: RealmList<BusinessHour>? = null,
    val minTimeAllowed: Int,
    val vendorServiceId: String,
    val date: String,
    val isBooked: Boolean,
    val isHoliday: Boolean?
)
