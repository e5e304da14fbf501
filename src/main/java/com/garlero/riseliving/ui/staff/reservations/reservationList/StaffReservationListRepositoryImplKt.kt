/*
 * Declares one compile-time constant, a reservation limit of 20, for this package.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

const val RESERVATION_LIMIT = 20
