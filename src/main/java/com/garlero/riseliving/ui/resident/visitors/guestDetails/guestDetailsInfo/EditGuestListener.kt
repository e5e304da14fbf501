/*
 * Handles the delete, edit-info and edit-schedule actions from the edit-guest fragment for
 * GuestDetailsActivity. Deleting asks the user to confirm first. The other two actions open an
 * editor screen with extras built from the activity's state at the moment of the call. The
 * listener keeps no state of its own, so it always reads whatever the activity holds at that
 * moment.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.utils.BaseUtil
import com.google.gson.Gson
import org.jetbrains.anko.alert

class EditGuestListener(private val activity: GuestDetailsActivity) :
    EditGuestFragment.Listener {
    override fun onDelete() {
        val message = activity.resources.getString(R.string.visitor_delete_confirmation)

        activity.alert(message, null) {
            positiveButton(android.R.string.yes) {
                // deleteVisitor runs only from the yes button, so the visitor is removed only
                // after the user confirms; the no button's empty handler leaves everything as it
                // was.
                activity.deleteVisitor()
            }
            negativeButton(android.R.string.no) {
            }
        }.show()
    }

    override fun onEditInfo() {
        val mBundle = Bundle()
        // guestId is read through safe calls, so it is put as null if the details or their results
        // have not loaded yet.
        mBundle.putString(
            "guestId",
            activity.guestDetailsResponse?.results?.guestId
        )
        // The editor fills its fields from the loaded details, sent as its "guestData" extra.
        mBundle.putString("guestData", Gson().toJson(activity.guestDetailsResponse))
        // The editor is started from the application context rather than from the activity itself.
        BaseUtil.startActivityWhithoutHistory(
            activity.applicationContext,
            EditGuestInfoActivity::class.java,
            mBundle
        )
    }

    override fun onEditSchedule() {
        val mBundle = Bundle()
        // The service and guest ids are copied from the intent that launched this activity, under
        // the same keys, so each is null if that intent lacked it.
        mBundle.putString(
            "service_id",
            activity.intent.getStringExtra("service_id")
        )

        mBundle.putString(
            "guest_id",
            activity.intent.getStringExtra("guest_id")
        )

        // This flag is set to true on every launch from here.
        mBundle.putBoolean(
            "is_edit_guest",
            true
        )

        BaseUtil.startActivity(
            activity.applicationContext,
            GuestDetailsScheduleActivity::class.java,
            mBundle
        )
    }
}
