/*
 * Pushes a notification badge count into the staff host activity's bell.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class NotificationBellStaffRefresh(private val activity: Activity,private val badge: String?): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        // Null or empty badges change nothing; any other text must parse as an Int, so "3" sets
        // the count to 3.
        badge?.takeIf { it.isNotEmpty() }?.let {
            (activity as StaffHostActivity)
                .updatedNotificationBellCount(it.toInt())
        }
    }
}
