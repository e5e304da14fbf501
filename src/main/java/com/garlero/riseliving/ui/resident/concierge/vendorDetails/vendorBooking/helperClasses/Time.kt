/*
 * Holds one time slot: its text, selection and booking flags, and positions.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses

data class Time(var value: String, var state: Boolean, var position: Int, var positionInBaseArray: Int, var isBooked: Boolean) {

    var isMightBooked = false
}
