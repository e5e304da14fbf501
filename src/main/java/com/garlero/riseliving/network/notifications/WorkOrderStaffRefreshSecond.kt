/*
 * Behaves the same as WorkOrderStaffRefresh: it casts to StaffHostActivity and reloads the work
 * order details of the visible WorkOrderStaffDetailFragment.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment

class WorkOrderStaffRefreshSecond(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as WorkOrderStaffDetailFragment?)
            .run {
                // No reload happens when no fragment is visible.
                this?.getWorkOrderDetails()
            }
    }
}
