/*
 * Passes a make-payment result to SpecifyAmountActivity. A response goes, with the original
 * request, call and reservation id, to processResponse. A failure shows the error, hides progress
 * and logs the failed payment through SpecifyAmountActivity.logPaymentFailed.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class MakePaymentCallback(
    private val activity: SpecifyAmountActivity,
    private val makePaymentRequest: MakePaymentRequest,
    private val call: Call<MakePaymentResponse>,
    private val reservationId: String
) : OnCallbackListener<MakePaymentResponse> {


    override fun onResponse(response: MakePaymentResponse?) {
        activity.processResponse(makePaymentRequest,response,call,reservationId)
    }

    /**
     * This call parameter shadows the constructor property, so logPaymentFailed receives the
     * possibly null call passed in here.
     */
    override fun onFailure(call: Call<MakePaymentResponse>?, errorMsg: ErrorModel?, isNetworkError: Boolean) {
        Timber.d(" onFailure ${errorMsg?.msg}")
        activity.displayErrorFromErrorModel(errorMsg)
        activity.hideProgress()
        SpecifyAmountActivity.logPaymentFailed(errorMsg?.msg, call)
    }
}
