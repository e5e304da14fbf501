/*
 * Asks the visible fragment of StaffHostActivity, not the resident host, to reload its reservation
 * booking details, and does nothing when no fragment is visible.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

internal class StaffReservationDetailsUpdateAction(
    private val activity: Activity,
): (Context) -> Unit {

    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as ReservationsBookingDetailsFragment?)?.getDetails()
    }
}
