/*
 * Pairs a display name with a list of ids and a selection flag.
 */
package com.garlero.riseliving.models.common.reservations

data class ReservationStatusModel(
       var idList: ArrayList<String>? = null,
       var name: String? = null,
       var isSelected: Boolean = false
)
