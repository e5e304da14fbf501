/*
 * Turns each state of a Paymentus payment link request into fragment UI: loading shows progress
 * with the common loading text, failure hides progress and displays the exception message, and
 * success hides progress and hands the returned link to WebViewHelper.
 */
package com.garlero.riseliving.ui.common.userProfile

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse

class PaymentusUrlResultHandler(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (result) {
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(result.exception.message)
            }
            is Result.Loading -> fragment.showProgress(fragment.context?.resources?.getString(R.string.common_loading))
            is Result.Success<*> -> {
                fragment.hideProgress()
                fragment.context?.let {
                    // Success data is cast to PaymentusPaymentUrlResponse; a fragment with a null
                    // context skips opening the link.
                    val resultData = result.data as PaymentusPaymentUrlResponse
                    WebViewHelper.openWebUrl(it, resultData.paymentusUrlData?.url)
                }
            }
        }
    }
}
