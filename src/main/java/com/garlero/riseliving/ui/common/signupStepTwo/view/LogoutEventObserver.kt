package com.garlero.riseliving.ui.common.signupStepTwo.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result

/**
 * Auth0 sign-up, after the browser session was closed (the logout event): the profile of the
 * signed-up account is fetched with the token the sign-up gave. A failed logout shows its message.
 */
class LogoutEventObserver(
    private val fragment: SignUpStepTwoFragment,
    private val token: String
) : Observer<Result<Pair<String?, String?>>?> {
    override fun onChanged(value: Result<Pair<String?, String?>>?) {
        when (value) {
            is Result.Loading -> fragment.showProgress()
            is Result.Success<*> -> fragment.signUpStepTwoViewModel.getAuth0Profile(token, "signUp")
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(value.exception.message)
            }
            null -> Unit
        }
    }
}
