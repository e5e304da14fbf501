/*
 * Asks the visible fragment of ResidentHostActivity to reload its work order details. The argument
 * context is not used, and nothing happens when no fragment is visible.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment

internal class WorkOrderDetailsUpdateAction(
    private val activity: Activity,
): (Context) -> Unit {

    override fun invoke(context: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as WorkOrderResidentDetailFragment?)?.getWorkOrderDetails()
    }
}
