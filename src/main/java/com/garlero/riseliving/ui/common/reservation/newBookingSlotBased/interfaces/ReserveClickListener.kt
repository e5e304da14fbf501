/*
 * Reports the adapter position of a slot row whose reserve was tapped.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces

interface ReserveClickListener {

    fun onReserveClick(position: Int)

}
