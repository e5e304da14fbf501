/*
 * Asks the visible fragment of ResidentHostActivity to reload its event details. The argument
 * context is not used, and nothing happens when no fragment is visible.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

internal class EventDetailsUpdateAction(
    private val activity: Activity,
): (Context) -> Unit {

    override fun invoke(context: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as EventDetailsFragment?)?.getEventDetails()
    }
}
