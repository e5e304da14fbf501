/*
 * Handles the reply to a staff-side guest scheduling request for GuestDetailsScheduleActivity. A
 * failure, or a missing or non-200 code, hides progress, re-enables the save button and shows an
 * error. On success it copies the first guest's name and profile link into the activity, then
 * shows either the created alert or the invite-sent message. A null reply only hides progress and
 * leaves the save button as it was.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class AddGuestScheduleStaffCallback(private val activity: GuestDetailsScheduleActivity) : OnCallbackListener<AddBulkGuestsSchedulingResponse> {

    override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse>?, model: ErrorModel?, flag: Boolean) {
        activity.hideProgress()
        activity.displayErrorFromErrorModel(model)
        activity.binding.btnSaveChanges.isEnabled = true
    }

    override fun onResponse(addBulkScheduleResponse: AddBulkGuestsSchedulingResponse?) {

        activity.hideProgress()

        if (addBulkScheduleResponse != null) {
            if (addBulkScheduleResponse.code == null ||
                addBulkScheduleResponse.code != 200
            ) {

                // The snackbar shows message when it is present, falls back to results, and shows
                // nothing if both are null.
                activity.binding.btnSaveChanges.isEnabled = true
                (addBulkScheduleResponse.message ?: addBulkScheduleResponse.results)?.let {
                    activity.displayErrorSnackBar(it)
                }

            } else {

                // Safe extraction
                val guestDatum =
                    if (!addBulkScheduleResponse.guestsSMSData.isNullOrEmpty())
                        // guestsSMSData is a list of lists; only the first guest of the first
                        // group is read.
                        addBulkScheduleResponse.guestsSMSData?.get(0)?.get(0)
                    else null

                guestDatum?.sMSData?.guestFirstName
                    ?.let { activity.firstName = it }

                guestDatum?.sMSData?.profileLink
                    ?.let { activity.linkPass = it }

                // Here both email and phone must be non-null for the invite message, and an empty
                // string still counts as present, unlike the single-guest callback's isNullOrEmpty
                // check.
                if (guestDatum?.sMSData?.guestEmail == null ||
                    guestDatum?.sMSData?.guestPhone == null
                ) {
                    // Email or phone missing -> normal visitor created flow
                    val message = activity.resources.getString(R.string.visitor_created_message)
                    val title = activity.resources.getString(R.string.common_alert)
                    activity.showDialogAlert(message, title, true)
                } else {
                    // Email and phone present -> send invite
                    activity.showVisitorInviteSentMessage()
                }
            }
        }
    }

}
