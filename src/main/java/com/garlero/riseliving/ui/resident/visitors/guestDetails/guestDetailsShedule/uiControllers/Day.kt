/*
 * A calendar cell's label and whether it is currently selected.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

data class Day(var name: String, var state: Boolean)
