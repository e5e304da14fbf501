/*
 * Reloads the assignment detail shown by the staff host activity, reached through its currently
 * visible fragment, whenever this Context callback is invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class AssignmentsDetailsStaffRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as AssignmentsDetailsFragment?)
            .run {
                // Skipped when no fragment is visible; a visible fragment of another type makes
                // the cast throw a ClassCastException instead.
                this?.getAssignmentDetail()
            }
    }
}
