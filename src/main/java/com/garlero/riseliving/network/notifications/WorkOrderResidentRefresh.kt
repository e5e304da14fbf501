/*
 * Reloads the work order details in the resident host activity's visible fragment when invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment

class WorkOrderResidentRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as WorkOrderResidentDetailFragment?)
            .run {
                // Called only when a fragment is visible.
                this?.getWorkOrderDetails()
            }
    }
}
