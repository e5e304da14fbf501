/*
 * Asks the visible fragment of ResidentHostActivity to reload the resident's reservation booking
 * details. The argument context is not used, and nothing happens when no fragment is visible.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

internal class ResidentReservationDetailsUpdateAction(
    private val activity: Activity,
): (Context) -> Unit {

    override fun invoke(context: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as ReservationsBookingDetailsFragment?)?.getDetails()
    }
}
