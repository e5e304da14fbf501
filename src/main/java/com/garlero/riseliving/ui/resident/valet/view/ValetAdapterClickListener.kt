/*
 * Routes a list-item tap at a given position to the fragment's details screen, casting that entry
 * to ValetItem and ignoring positions outside valetRequestList.
 */
package com.garlero.riseliving.ui.resident.valet.view

import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.ValetItem

class ValetAdapterClickListener(
    private val fragment: ValetFragment
) : OnItemClickListener {

    override fun onClick(position: Int) {
        if (position in fragment.valetRequestList.indices) {
            fragment.redirectOnDetailsScreen(
                fragment.valetRequestList[position] as ValetItem
            )
        }
    }
}
