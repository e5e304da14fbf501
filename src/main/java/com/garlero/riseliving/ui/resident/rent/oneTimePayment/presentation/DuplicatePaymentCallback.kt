/*
 * Acts on the duplicate-payment check for SpecifyAmountActivity. A non-duplicate answer goes
 * straight on to makePayment. A duplicate one hides progress and shows a confirmation dialog. A
 * null response or a failure only ends progress, and a failure also displays the error. The stored
 * reservation id, charge id and amount are forwarded to whichever activity method is called.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class DuplicatePaymentCallback(
    private val activity: SpecifyAmountActivity
) : OnCallbackListener<DuplicatePaymentResponse>{

    private var chargeId: String = ""
    private var reservationId: String = ""
    private var amountToPay: Double = 0.0

    override fun onResponse(response: DuplicatePaymentResponse?) {
        response?.let {
            // Only this path leaves the progress indicator showing, because it continues into
            // makePayment.
            if (!it.isDuplicatePayment) {
                activity.makePayment(reservationId, chargeId, amountToPay)
            } else {
                activity.hideProgress()
                val title = response.title
                // The duplicate dialog needs both a title and a description. If either is null,
                // the user sees nothing after progress hides.
                if (title != null) {
                    val description = response.description
                    if (description != null) {
                        activity.showDuplicatePaymentDialog(reservationId, chargeId, amountToPay, title, description)
                    }
                }
            }
        } ?: run {
            activity.hideProgress()
        }
    }

    override fun onFailure(call: Call<DuplicatePaymentResponse>?, errorMsg: ErrorModel?, isNetworkError: Boolean) {
        Timber.d("Throwable ${errorMsg?.msg}")
        activity.displayErrorFromErrorModel(errorMsg)
        activity.hideProgress()
    }
}
