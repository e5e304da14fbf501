/*
 * Holds a single compile-time constant, AMENITY_LIMIT, set to twenty.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

const val AMENITY_LIMIT = 20
