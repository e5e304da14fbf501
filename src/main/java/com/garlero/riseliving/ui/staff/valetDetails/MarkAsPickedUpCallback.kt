/*
 * Handles the server's reply to the "picked up" request sent from ValetDetailsActivity, working
 * directly on that activity's binding, database helper and intent. On success it marks the locally
 * stored notification as signed, returns RESULT_OK, hides the button and shows the server message
 * in a dialog. On any other reply it shows the message in a snackbar. Both paths hide the progress
 * bar.
 */
package com.garlero.riseliving.ui.staff.valetDetails

import android.app.Activity
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.RemoveValetResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class MarkAsPickedUpCallback(val activity: ValetDetailsActivity) : OnCallbackListener<RemoveValetResponse> {

    override fun onResponse(response: RemoveValetResponse?) {

        try {
            activity.binding.progressBar.invisible()
        } catch (e: Exception) {
        }

        // A null response or any code other than 200 takes the else branch. There, a null response
        // or null message shows nothing.
        val isSuccess = (response != null && response.code == 200)

        if (isSuccess) {
            // Mark the stored notification as signed
            val item = activity.dbHelper.getObjectById(activity.intent.getStringExtra("service_id"), NotificationsStaffItem()) as? NotificationsStaffItem
            item?.isSigned = true
            activity.dbHelper.saveObjectToDB(item)
            activity.setResult(Activity.RESULT_OK)
            activity.binding.btnPickedUp.gone()
            response?.message?.let { activity.showDialogAlert(it, "Alert") }
        }else {
            response?.message?.let { activity.showSnackBarMessage(it) }

        }

    }

    override fun onFailure(call: Call<RemoveValetResponse>?, t: ErrorModel?, retry: Boolean) {
        try {
            activity.binding.progressBar.invisible()
        } catch (e: Exception) {
        }
    }
}
