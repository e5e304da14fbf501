/*
 * Handles the reply to a single guest scheduling request for GuestDetailsScheduleActivity, hiding
 * progress first on every path. A failure, or a missing or non-200 code, re-enables the save
 * button and shows an error. On success it copies the guest name and profile link into the
 * activity's firstName and linkPass, then shows either a created alert or the invite-sent message.
 * A null reply is passed to the activity's handleError.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSheduleResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class AddGuestScheduleCallback(private val activity: GuestDetailsScheduleActivity) : OnCallbackListener<AddSheduleResponse> {


    override fun onFailure(
        call: Call<AddSheduleResponse>?,
        model: ErrorModel?,
        flag: Boolean,
    ) {
        activity.hideProgress()
        activity.displayErrorFromErrorModel(model)
        activity.binding.btnSaveChanges.isEnabled = true
    }

    override fun onResponse(addBulkScheduleResponse: AddSheduleResponse?) {

        activity.hideProgress()

        if (addBulkScheduleResponse != null) {

            if (addBulkScheduleResponse.code == null ||
                addBulkScheduleResponse.code != 200
            ) {

                activity.binding.btnSaveChanges.isEnabled = true
                addBulkScheduleResponse.message?.let {
                    activity.displayErrorSnackBar(it)
                }

            } else {

                /** Populate data **/
                addBulkScheduleResponse.smsData?.forEach {

                    // Every smsData entry overwrites firstName and linkPass when it has a value,
                    // so the last entry with a value wins.
                    it.guestFirstName
                        ?.let { name -> activity.firstName = name }

                    it.profileLink
                        ?.let { link -> activity.linkPass = link }
                }

                // Only the first smsData entry decides the message; an empty or missing list
                // counts as having neither email nor phone.
                val guestSmsData = addBulkScheduleResponse.smsData?.firstOrNull()

                if (guestSmsData?.guestEmail.isNullOrEmpty() &&
                    guestSmsData?.guestPhone.isNullOrEmpty()
                ) {
                    // No email & phone -> show normal visitor created message
                    val message = activity.resources.getString(R.string.visitor_created_message)
                    val title = activity.resources.getString(R.string.common_alert)
                    activity.showDialogAlert(message, title, true)
                } else {
                    // Email OR phone present -> send invite
                    activity.showVisitorInviteSentMessage()
                }

            }

        } else {
            activity.handleError()
        }
    }
}
