/*
 * Handles the reply to a bulk schedule edit for GuestDetailsScheduleActivity. Progress, button and
 * dialog work happens only when the activity's validList is null or empty. While validList still
 * holds guests, a successful reply only sets isEditBulkScheduleSucceed and leaves the progress
 * indicator showing.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.widget.Toast
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class EditBulkGuestScheduleCallback(private val activity: GuestDetailsScheduleActivity) : OnCallbackListener<AddBulkGuestsSchedulingResponse> {

    override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse>?, model: ErrorModel?, flag: Boolean) {
        if (activity.validList.isNullOrEmpty()) {
            activity.hideProgress()
            activity.binding.btnSaveChanges.isEnabled = true
        }
    }

    override fun onResponse(editBulkScheduleResponse: AddBulkGuestsSchedulingResponse?) {

        Timber.d("editBuildGuestCall, addScheduleResponse $editBulkScheduleResponse")

        // A null response or a non-200 code sets no flag and is handled like a failure.
        if (editBulkScheduleResponse != null && editBulkScheduleResponse.code == 200) {
            activity.isEditBulkScheduleSucceed = true
            // On success with an empty list, the server's results text is shown in a toast and the
            // dialog is closed.
            if (activity.validList.isNullOrEmpty()) {
                activity.hideProgress()
                Toast.makeText(
                    activity,
                    editBulkScheduleResponse.results,
                    Toast.LENGTH_SHORT,
                ).show()
                activity.closeDialog()
            }
        } else {
            // Reusing onFailure means a bad reply gets the same empty-list check.
            onFailure(null, null, false)
        }
    }
}
