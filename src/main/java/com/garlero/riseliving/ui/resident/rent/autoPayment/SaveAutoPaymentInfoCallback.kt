/*
 * Receives the result of the save request sent from AutoPaymentActivity and hands it back to that
 * activity, which owns the progress indicator and the dialogs.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class SaveAutoPaymentInfoCallback(
    private val activity: AutoPaymentActivity
) : OnCallbackListener<SaveRecurringPaymentsDetailsResponse> {

    override fun onFailure(
        call: Call<SaveRecurringPaymentsDetailsResponse>?,
        model: ErrorModel?,
        isRetry: Boolean
    ) {
        // On failure, the activity hides progress and shows the error model; responses go to
        // processRecurringResponse.
        activity.apply {
            hideProgress()
            displayErrorFromErrorModel(model)
        }
    }

    override fun onResponse(response: SaveRecurringPaymentsDetailsResponse?) {
        activity.processRecurringResponse(response)
    }
}
