/*
 * Turns each state of a Paymentus payment-link request into UI on the resident home fragment.
 * Loading shows progress. Success hides progress and passes the returned URL to
 * WebViewHelper.openWebUrl. Failure hides progress and displays the exception message.
 */
package com.garlero.riseliving.ui.resident.home.view

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse

internal class PaymentusPaymentResultObserver(
    private val fragment: ResidentHomeFragment
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any value that is not a Result makes this cast throw.
        when (val biltPaymentUrlResponse = p1 as Result<*>) {
            is Result.Loading -> {
                fragment.showProgress()
            }
            is Result.Success -> {
                fragment.hideProgress()
                // When the fragment has no context, progress is still hidden but no URL is opened.
                fragment.context?.let {
                    // A null paymentusUrlData passes a null URL on.
                    val biltUrl = (biltPaymentUrlResponse.data as PaymentusPaymentUrlResponse).paymentusUrlData

                    WebViewHelper.openWebUrl(it, biltUrl?.url)
                }
            }
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(biltPaymentUrlResponse.exception.message)
            }
            else -> {
                // Not required
            }
        }
    }
}
