/*
 * Callback reporting a tapped filter row's position and its string value.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

interface OnFilterListItemClickListener {

    fun onItemClick(pos: Int, item: String)
}
