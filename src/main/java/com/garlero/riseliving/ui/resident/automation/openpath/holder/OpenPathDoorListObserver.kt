package com.garlero.riseliving.ui.resident.automation.openpath.holder

import androidx.lifecycle.Observer
import com.norvevik.mobileaccesscore.OpenpathItem

/**
 * The doors Openpath gives the user: shown in the card's door list; none hides the list.
 */
class OpenPathDoorListObserver(
    private val openPathViewHolder: OpenPathViewHolder
) : Observer<ArrayList<OpenpathItem>> {
    override fun onChanged(value: ArrayList<OpenpathItem>) {
        if (value.isNotEmpty()) {
            openPathViewHolder.mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            openPathViewHolder.loadDoorList()
            openPathViewHolder.loadOpenPathDoorFragment(value)
            openPathViewHolder.showFrame()
        } else {
            openPathViewHolder.hideFrame()
        }
    }
}
