/*
 * Applies a suite choice to GuestDetailsScheduleActivity by storing it as selectedVisitorSuite and
 * showing its name in the suite field.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.user.VisitorSuiteInfo

class VisitorSuiteSelectedCallback(private val activity: GuestDetailsScheduleActivity) : (VisitorSuiteInfo) -> Unit {

    override fun invoke(selectedSuite: VisitorSuiteInfo) {

        // A null or empty id clears the selection, but the chosen name is still displayed.
        activity.selectedVisitorSuite = if(selectedSuite.id.isNullOrEmpty()) {
            null
        } else {
            selectedSuite
        }

        activity.binding.tvSuite.text = selectedSuite.suiteName
    }
}
