/*
 * Saves a successful login response through the view model when invoked; the cast throws if the
 * captured result is not a Success.
 */
package com.garlero.riseliving.ui.common.login.view

import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result

class LoginFragmentSaveLoginAction(private val fragment: LoginFragment, private val result: Result<LoginResponse>) : () -> Unit {
    override fun invoke() {
        fragment.loginViewModel.saveLoginData((result as Result.Success<LoginResponse>).data)
    }
}
