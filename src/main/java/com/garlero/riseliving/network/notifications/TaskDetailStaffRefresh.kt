/*
 * Reloads the task details in the staff host activity's visible fragment each time this callback
 * runs.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment

class TaskDetailStaffRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as TaskDetailFragment?)
            .run {
                // Does nothing when no fragment is visible.
                this?.getTaskDetails()
            }
    }
}
