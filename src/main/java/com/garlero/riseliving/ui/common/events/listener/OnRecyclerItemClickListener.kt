/*
 * Row click callbacks where only onItemClick is required and delete and edit default to no-ops.
 */
package com.garlero.riseliving.ui.common.events.listener

interface OnRecyclerItemClickListener {
    fun onItemClick(position: Int)
    fun onDeleteItemClick(position: Int) {}
    fun onEditItemClick(position: Int) {}
}
