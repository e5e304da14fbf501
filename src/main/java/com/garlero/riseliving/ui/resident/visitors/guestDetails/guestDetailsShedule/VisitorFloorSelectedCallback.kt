/*
 * Applies a floor choice to GuestDetailsScheduleActivity. It stores the floor, shows its name,
 * clears any chosen suite and the suite list, resets the suite label, hides the suite row, sets
 * isSuiteUpdate, and then calls setSuiteInformation.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.annotation.SuppressLint
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.user.VisitorFloorInfo

class VisitorFloorSelectedCallback(private val activity: GuestDetailsScheduleActivity) : (VisitorFloorInfo) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(selectedFloor: VisitorFloorInfo) {

        // A floor with a null or empty id is stored as no selection, but its name is still shown.
        activity.selectedVisitorFloor = if(selectedFloor.id.isNullOrEmpty()) {
            null
        } else {
            selectedFloor
        }

        activity.binding.tvFloor.text = selectedFloor.floorName
        activity.binding.tvSuite.text = String.format(activity.resources.getString(R.string.visitor_select), activity.resources.getString(R.string.visitor_suite))
        activity.selectedVisitorSuite = null
        activity.visitorSuiteList.clear()
        activity.binding.clSuite.gone()
        activity.isSuiteUpdate = true
        activity.setSuiteInformation()
    }
}
