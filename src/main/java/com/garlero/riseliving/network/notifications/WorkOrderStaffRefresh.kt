/*
 * Reloads the work order details through the staff host activity's visible fragment when invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment

class WorkOrderStaffRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as WorkOrderStaffDetailFragment?)
            .run {
                // Skipped when the visible fragment is null.
                this?.getWorkOrderDetails()
            }
    }
}
