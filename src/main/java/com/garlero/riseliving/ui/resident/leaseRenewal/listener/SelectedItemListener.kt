/*
 * Callback that hands over a list of code strings together with the list of chosen RentableItems.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.listener

import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems

interface SelectedItemListener {
    fun onSelectItem(code: ArrayList<String>, selectedItems: ArrayList<RentableItems>)
}
