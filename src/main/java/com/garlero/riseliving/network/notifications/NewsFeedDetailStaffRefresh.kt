/*
 * Reloads the news feed detail through the staff host activity's visible fragment when invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class NewsFeedDetailStaffRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as NewsFeedDetailFragment?)
            .run {
                // The run block receives the nullable fragment, so this null check guards the
                // call.
                this?.getNewsFeedDetail()
            }
    }
}
