/*
 * Reloads the poll detail in the staff host activity's visible fragment when this callback is
 * invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class PollDetailStaffRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as PollDetailFragment?)
            .run {
                // No call is made when no fragment is visible.
                this?.getPollDetail()
            }
    }
}
