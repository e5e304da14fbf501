package com.garlero.riseliving.ui.common.reservation.amenity

/**
 * Reservation type code for a booking that covers the whole day.
 */
const val TYPE_FULL_DAY = 1 // FULL DAY
/**
 * Reservation type code for booking by hourly slots.
 */
const val TYPE_SLOT_HOURLY = 2
