/*
 * Handles the result of the add-activity request that ActivityAddActivity enqueues. On failure it
 * hides the progress, shows a toast when the server sent a message, and logs that message. Every
 * response also hides the progress, but only a body code of 200 shows the success alert, whose OK
 * leads to the activities list. Other codes give the user no message.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.widget.Toast
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.AddActivityResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import java.net.HttpURLConnection
import retrofit2.Call
import timber.log.Timber

class AddActivityCallback (private val activity: ActivityAddActivity) : OnCallbackListener<AddActivityResponse?> {
    override fun onFailure(
        call: Call<AddActivityResponse?>?,
        responseError: ErrorModel?,
        throwable: Boolean
    ) {
        activity.hideProgress()
        responseError?.msg?.let { message ->
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
        Timber.d(" Add activity onFailure: ${responseError?.msg}")

    }

    override fun onResponse(response: AddActivityResponse?) {
        Timber.d(" Add activity success: ${response?.code}")
        if (response?.code == HttpURLConnection.HTTP_OK) {

            val message = activity.resources.getString(R.string.activity_added_success_message)
            val title = activity.resources.getString(R.string.common_alert)

            activity.showDialogAlert(message, title, true)
        }
        activity.hideProgress()
    }
}
