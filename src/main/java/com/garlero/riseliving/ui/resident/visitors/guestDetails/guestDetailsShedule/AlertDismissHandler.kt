/*
 * Handles dismissal of an alert on the guest schedule screen. It dismisses the dialog, then for a
 * new guest lets the activity close its own dialog. For an existing guest it reopens the detail
 * screen that fits the user's role, carrying the service id over. It finishes the schedule
 * activity in every case.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.content.DialogInterface
import android.os.Bundle

import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.BaseUtil

class AlertDismissHandler(
    private val activity: GuestDetailsScheduleActivity,
    private val isNewGuest: Boolean,
) :
    Function1<DialogInterface, Unit> {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // A new guest has no detail screen to return to, so only closeDialog runs before the
        // activity finishes.
        if (isNewGuest) {
            activity.closeDialog()
        } else {
            val bundle = Bundle()
            // getStringExtra returns null when the extra is absent, and that null is stored as is.
            bundle.putString("service_id", activity.intent.getStringExtra("service_id"))

            // If a different host resident is selected, send true in IS_EDITED
            if (!activity.hostResidentItem?.id.isNullOrEmpty() &&
                activity.hostResidentItem?.id != activity.hostResidentId) {
                // The flag is put only when the chosen id is non-empty and differs from
                // hostResidentId; otherwise IS_EDITED is left out of the bundle, not stored as
                // false.
                bundle.putBoolean("IS_EDITED", true)
            }

            // Residents go to GuestDetailsActivity and anyone else to
            // VisitorsPreauthorizedDetailActivity, both started with the application context.
            if (activity.dataManager.isResident()) {
                BaseUtil.startActivityWhithoutHistory(
                    activity.applicationContext,
                    GuestDetailsActivity::class.java,
                    bundle
                )
            } else {
                BaseUtil.startActivityWhithoutHistory(
                    activity.applicationContext,
                    VisitorsPreauthorizedDetailActivity::class.java,
                    bundle
                )
            }
        }
        // Reached on both branches, so the schedule screen always closes after the alert.
        activity.finish()
    }
}
