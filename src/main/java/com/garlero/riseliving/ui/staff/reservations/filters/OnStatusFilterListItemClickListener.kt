/*
 * Callback reporting a tapped status row's position and the selected statuses.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import java.util.ArrayList

interface OnStatusFilterListItemClickListener {

    fun onItemClick(pos: Int, listSelectedItem: ArrayList<String>)
}
