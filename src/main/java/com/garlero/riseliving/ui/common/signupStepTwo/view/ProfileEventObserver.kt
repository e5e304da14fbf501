package com.garlero.riseliving.ui.common.signupStepTwo.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.visible

/**
 * The last step of an Auth0 sign-up: the profile fetched with "signUp" carries the property's
 * sign-up success text (Pair.first). It is shown in a dialog whose OK goes back to the welcome
 * screen; a failed fetch shows its message. [kind] is the sign-up step that attached it (3 =
 * after the Auth0 sign-up session); every kind is handled the same way.
 */
class ProfileEventObserver(
    private val fragment: SignUpStepTwoFragment,
    private val kind: Int
) : Observer<Result<Pair<String?, String?>>?> {
    override fun onChanged(value: Result<Pair<String?, String?>>?) {
        when (value) {
            is Result.Loading -> fragment.showProgress()
            is Result.Success<*> -> {
                fragment.hideProgress()
                val message = (value.data as? Pair<*, *>)?.first as? String
                val title = fragment.context?.getString(R.string.common_success) ?: ""
                if (message.isNullOrEmpty()) {
                    fragment.showDialogAlert(fragment.context?.getString(R.string.common_success), title, true)
                } else {
                    fragment.showDialogAlert(message, title, true)
                }
            }
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(value.exception.message)
                fragment.binding?.clContent?.visible()
            }
            null -> Unit
        }
    }
}
