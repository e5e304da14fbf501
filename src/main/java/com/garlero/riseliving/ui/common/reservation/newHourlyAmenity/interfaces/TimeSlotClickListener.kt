/*
 * Reports a chosen range as start and end slots, either of which may be null.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces

import com.garlero.riseliving.models.common.reservations.SlotDetail

interface TimeSlotClickListener {

    fun onTimeSlotClicked(startTimeSlot: SlotDetail?, endTimeSlot: SlotDetail?)

}
