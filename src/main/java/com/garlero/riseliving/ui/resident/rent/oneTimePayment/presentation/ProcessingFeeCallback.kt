/*
 * Finishes the processing-fee request for SpecifyAmountActivity. Either way, the view model is
 * told the outcome for the activity's current paymentType, and progress is hidden last. A response
 * is also handed to handleProcessingFeeResponse, while a failure runs handleError.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class ProcessingFeeCallback(
    private val activity: SpecifyAmountActivity
) : OnCallbackListener<GetProcessingFeeResponse> {


    override fun onResponse(response: GetProcessingFeeResponse?) {
        // The view model is updated before the response is applied. Both steps read paymentType at
        // the time the callback runs.
        activity.oneTimePaymentViewModel.handleProcessingFeeSuccess(activity.paymentType)
        activity.handleProcessingFeeResponse(response)
        activity.hideProgress()
    }

    override fun onFailure(call: Call<GetProcessingFeeResponse>?, errorMsg: ErrorModel?, isNetworkError: Boolean) {
        Timber.d("getCategories ${errorMsg?.msg}")
        activity.handleError()
        activity.oneTimePaymentViewModel.handleProcessingFeeFailure(activity.paymentType)
        activity.hideProgress()
    }
}
