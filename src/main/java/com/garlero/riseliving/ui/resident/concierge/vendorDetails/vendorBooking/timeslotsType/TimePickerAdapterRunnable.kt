package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1

// Clears the chosen time slot if it was already selected, otherwise marks the position as selected
class TimePickerAdapterRunnable(private val wasSelected:Boolean, private val adapter:TimePickerAdapter,private val position:Int):Runnable {
    override fun run() {
        if (wasSelected) {
            // Only VendorServiceBookingDetailsStep1 hears about deselection; in other activities
            // only the highlight is cleared.
            if (adapter.activity is VendorServiceBookingDetailsStep1) {
                val activity = adapter.activity as VendorServiceBookingDetailsStep1
                activity.onTimeSlotClicked(null)
            }
        } else {
            // A new selection is not reported to the activity here; only the highlight changes.
            adapter.selectedItemPosition.add(position)
            adapter.notifyDataSetChanged()
        }
    }
}
