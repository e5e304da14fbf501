/*
 * Reloads reservation booking details through the resident host activity's visible fragment, using
 * the same ReservationsBookingDetailsFragment type as the staff-side refresh.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class ReservationsBookingDetailsResidentHostRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as ReservationsBookingDetailsFragment?)
            .run {
                // Skipped when the visible fragment is null.
                this?.getDetails()
            }
    }
}
