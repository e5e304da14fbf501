/*
 * Handles the confirm button of the payment alert by dismissing it and then branching on the two
 * flags. isFinish closes the activity with RESULT_OK, and isFinish wins when both flags are set.
 * Otherwise a reached weekly limit opens the payment gateway management page in a web view. With
 * neither flag set, only the dismissal happens.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import com.garlero.riseliving.ui.common.webview.WebViewHelper

class DialogAlertConfirmListener(
        private val activity: SpecifyAmountActivity,
        private val reservationId: String,
        private val isFinish: Boolean,
        private val isWeeklyLimitReach: Boolean
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        activity.apply {

            if (isFinish) {
                setResult(Activity.RESULT_OK)
                // finish only schedules closing, so the reservation redirect below still runs.
                finish()

                // If Reservation scheduling payment
                if (intent.getStringExtra("PAY_FROM") == "reservation") {
                    val builder = Bundle()
                    builder.putString("service_id", reservationId)
                    builder.putBoolean("is_create", true)
                    redirectToDetailsScreen(builder)
                }
            } else if (isWeeklyLimitReach) {
                // The page address is built on the data manager's base URL.
                val urlAddress = "${dataManager.baseUrl}#/app/user/payments/gateway_management"
                WebViewHelper.openWebUrl(activity, urlAddress)
            }
        }
    }
}
