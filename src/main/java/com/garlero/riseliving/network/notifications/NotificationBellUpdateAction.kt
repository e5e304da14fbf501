/*
 * Pushes a new notification bell count to ResidentHostActivity, taken from the badge text of a
 * notification.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

internal class NotificationBellUpdateAction(
    private val badge: String?,
    private val activity: Activity,
): (Context) -> Unit {

    override fun invoke(context: Context) {
        // A null or empty badge skips the update; text that is not a number, such as "5a", makes
        // toInt throw.
        if (badge != null && badge.isNotEmpty()) {
            (activity as ResidentHostActivity).updatedNotificationBellCount(badge.toInt())
        }
    }
}
