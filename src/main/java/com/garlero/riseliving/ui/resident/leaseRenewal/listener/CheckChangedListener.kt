/*
 * Callback that reports a new checked state for the row at a given position.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.listener

interface CheckChangedListener {
    fun onCheckChanged(position: Int, isChecked: Boolean)
}
