/*
 * Callbacks from a booking row, each reporting that row's list position.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

interface OnResidentBookingItemClick {
    fun onItemClick(position: Int)
    fun onStatusItemClick(position: Int)
}
