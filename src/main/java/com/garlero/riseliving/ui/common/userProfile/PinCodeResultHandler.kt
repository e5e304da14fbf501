/*
 * Handles the result of a pin code reset request for UserProfileFragment. Loading shows a
 * resetting message, failure shows an alert with the error text, and success stores the new
 * package pin code in the data manager and refreshes the fragment's pin display.
 */
package com.garlero.riseliving.ui.common.userProfile

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse

class PinCodeResultHandler(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (p1) {
            is Result.Failure -> {
                fragment.hideProgress()
                var errorMsg: String? = p1.exception.message
                // An exception without a message falls back to the generic something-went-wrong
                // string.
                if (errorMsg == null) {
                    errorMsg = fragment.context?.resources?.getString(R.string.common_something_went_wrong)
                }
                fragment.showDialogAlert(errorMsg, "")
            }
            is Result.Loading -> fragment.showProgress(fragment.context?.resources?.getString(R.string.user_message_resetting_pincode))
            is Result.Success<*> -> {
                fragment.hideProgress()
                // The success alert appears only when the fragment's flag asks for it, while the
                // pin below is stored regardless of the flag.
                if (fragment.isShowResetPinCodeMsg) {
                    fragment.showDialogAlert(fragment.context?.resources?.getString(R.string.common_pin_reset_successful), "")
                }

                val resultResponse = p1.data as GenerateAddPinCodeResponse
                // A null pin code leaves both the stored pin and the display unchanged.
                resultResponse.pinCode?.let {
                    fragment.dataManager.setPackagePinCode(it.trim())
                    fragment.setPinCode(false)
                }
            }
        }
    }
}
