/*
 * Reloads reservation booking details through the staff host activity's visible fragment when
 * invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class ReservationsBookingDetailsStaffRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as ReservationsBookingDetailsFragment?)
            .run {
                // The nullable cast yields null only when no fragment is visible, and in that case
                // the reload is skipped.
                this?.getDetails()
            }
    }
}
