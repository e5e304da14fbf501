/*
 * Handles the server reply to a bulk guest scheduling request by driving
 * GuestDetailsScheduleActivity's progress indicator, save button, flags and dialogs. Progress is
 * hidden on every path. A failure, a null reply or a non-200 code re-enables the save button so
 * the user can retry. A 200 reply sets isAddBulkScheduleSucceed, then uses the results and
 * guestsSMSData fields and the activity's validList to pick a message.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class AddBulkGuestScheduleCallback(private val activity: GuestDetailsScheduleActivity) : OnCallbackListener<AddBulkGuestsSchedulingResponse> {

    /**
     * A transport failure re-enables the save button but shows no error text.
     */
    override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse>?, model: ErrorModel?, flag: Boolean) {
        activity.hideProgress()
        activity.binding.btnSaveChanges.isEnabled = true
    }

    override fun onResponse(addBulkScheduleResponse: AddBulkGuestsSchedulingResponse?) {

        activity.hideProgress()

        if (addBulkScheduleResponse != null && addBulkScheduleResponse.code == 200) {

            activity.isAddBulkScheduleSucceed = true

            // The invite path needs both fields non-null; otherwise only a non-null results string
            // is shown, and without the third showDialogAlert argument.
            if (addBulkScheduleResponse.results != null &&
                addBulkScheduleResponse.guestsSMSData != null) {

                // only show "Visitor invite sent" if any guest has phone or email
                val hasContact =
                    activity.validList.any { guest ->
                        !(guest.email.isNullOrEmpty() && guest.phoneNo.isNullOrEmpty())
                    }

                // For example, one guest with only a phone number among others with neither is
                // enough to show the invite-sent message.
                if (hasContact) {
                    activity.showVisitorInviteSentMessage()
                } else {
                    val message = addBulkScheduleResponse.results
                        ?: activity.resources.getString(R.string.visitor_created_message)
                    activity.showDialogAlert(message, activity.resources.getString(R.string.common_alert), true)
                }

            } else {
                addBulkScheduleResponse.results?.let { results ->
                    activity.showDialogAlert(results, activity.resources.getString(R.string.common_alert))
                }
            }
        } else {
            activity.binding.btnSaveChanges.isEnabled = true
            addBulkScheduleResponse?.message?.let { activity.displayErrorSnackBar(it) }
        }
    }
}
