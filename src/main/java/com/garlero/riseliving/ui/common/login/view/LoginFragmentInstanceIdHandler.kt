/*
 * Reacts to an asynchronous result passed in as Any?. Loading shows the fragment's progress dialog
 * if it is not already showing. Success takes the string it carries, adds the email, password and
 * access token already stored on the fragment, and passes them to the view model's loginUser call.
 * Failure shows an error.
 */
package com.garlero.riseliving.ui.common.login.view

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.utils.BaseUtil

class LoginFragmentInstanceIdHandler(private val fragment: LoginFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A value that is neither a Result nor null makes this cast throw ClassCastException; null
        // falls to the empty else branch and is ignored.
        when (val result = p1 as Result<*>?) {
            is Result.Loading -> {
                fragment.loginProgressDialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                }
            }

            is Result.Success<*> -> {
                // Login starts only while the fragment has a context, because location-sharing
                // status is read from it; without one the success is dropped and the dialog stays
                // up.
                fragment.context?.let {
                    fragment.loginViewModel.loginUser(
                        fragment.email,
                        fragment.password,
                        fragment.accessToken,
                        result.data as String,
                        fragment.dataManager.getEndPointID(),
                        BaseUtil.isLocationSharingEnabled(it)
                    )
                }
            }

            is Result.Failure -> {
                // ApiException messages are shown from the error model, other exceptions by their
                // own message. The dialog is dismissed on every failure,
                // but the login button is not re-enabled here.
                val exception = result.exception
                if (exception is ApiException) {
                    exception.errorModel?.let { error ->
                        fragment.displayError(error.msg)
                    }
                } else {
                    fragment.displayError(exception?.message ?: exception.toString())
                }
                fragment.loginProgressDialog?.dismiss()
            }

            else -> {
            }
        }
    }
}
