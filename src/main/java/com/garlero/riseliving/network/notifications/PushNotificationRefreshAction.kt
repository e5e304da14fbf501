/*
 * Sends a valet push to whichever valet screen ResidentHostActivity is showing. A details fragment
 * checks the update against the message's "id" entry, while the valet list refreshes its data. Any
 * other fragment is left alone.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment

internal class PushNotificationRefreshAction(private val activity: Activity, private val remoteMessage: RemoteMessage): (Context) -> Unit {
    override fun invoke(context: Context) {
        val currentVisibleFragment = (activity as ResidentHostActivity).currentVisibleFragment
        // With no visible fragment, or with a push that has no "id" entry, no call is made,
        // because the nullable cast of a null fragment skips checkPushNotificationUpdate.
        if (currentVisibleFragment == null || currentVisibleFragment is ValetDetailsFragment) {
            remoteMessage.data["id"]?.let{
                ((activity as ResidentHostActivity).currentVisibleFragment as ValetDetailsFragment?)?.checkPushNotificationUpdate(
                    it
                )
            }
        } else {
            // The visible fragment is read again before refreshing the valet list
            val visibleFragment = (activity as ResidentHostActivity).currentVisibleFragment
            // This branch is reached only when a non-null fragment other than ValetDetailsFragment
            // was visible; a ValetFragment refreshes, and any other fragment is skipped.
            if (visibleFragment == null || visibleFragment is ValetFragment) {
                ((activity as ResidentHostActivity).currentVisibleFragment as ValetFragment?)?.refreshDataFromPushNotification()
            }
        }
    }
}
