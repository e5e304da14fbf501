/*
 * Handles the result of adding a valet request. It first dismisses the fragment's progress dialog,
 * then does one of three things: shows the server's 400 message, reloads the request list, or
 * shows a reusable retry dialog.
 */
package com.garlero.riseliving.ui.resident.valet.view

import androidx.lifecycle.Observer

import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog

internal class ValetAddObserver (private val fragment : ValetFragment, private val requestCode : Int, private val startTextColor : Int) : Observer<AddValetResponse> {
    override fun onChanged(addValetResponse: AddValetResponse) {
        fragment.progressAlertDialog?.dismiss()
        if (addValetResponse.errorMessage.isNullOrEmpty()) {
            // A 400 code with no error message means the request was rejected, and the reason
            // arrives in message. It is shown with only an OK button, and nothing is reloaded.
            if (addValetResponse.code == 400) {
                val message = addValetResponse.message
                fragment.context?.let {
                    RetryAlertDialog.Builder(it)
                        .setTitle(message)
                        .setActionBtnLabel(R.string.common_ok)
                        .setTitleTextStyle(R.style.alertDialogTitleTextStyleWhiteNormal)
                        .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                        .build()
                }?.show()
            } else {
                // Any other code counts as success, so the loading state starts before the list is
                // fetched again.
                fragment.onContentLoadStart()
                fragment.getValetRequestList()
            }
        } else {
            // The retry dialog is built once and kept on the fragment, so later failures reuse it.
            // The listener hands requestCode and startTextColor back for the retry.
            if (fragment.retryAlertDialog == null) {
                fragment.retryAlertDialog = fragment.context?.let {
                    RetryAlertDialog.Builder(it)
                        .setTitle(R.string.common_request_failed)
                        .setMessage(R.string.common_try_again_message)
                        .setActionBtnLabel(R.string.common_try_again)
                        .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                        .build()
                }
            }
            fragment.retryAlertDialog?.show(fragment.TryAgainAlertDialogListener(fragment,requestCode,startTextColor))
        }
    }
}
