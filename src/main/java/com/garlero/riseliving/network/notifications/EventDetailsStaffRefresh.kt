/*
 * Reloads the event details shown in the staff host activity's visible fragment when this callback
 * is invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class EventDetailsStaffRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as EventDetailsFragment?)
            .run {
                // Does nothing when no fragment is visible.
                this?.getEventDetails()
            }
    }
}
