/*
 * Observes the profile result for a login attempt made with a given access token. A success whose
 * pair holds a non-null first element stores that email and the token on the fragment, then asks
 * the view model for a token from Firebase. A null email or a failure dismisses the dialog, shows
 * an error, re-enables the login button and resets the UI for normal login.
 */
package com.garlero.riseliving.ui.common.login.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result

class LoginFragmentTokenObserver(private val fragment: LoginFragment, private val accessToken: String) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val result: Result<*>? = t as Result<*>?
        if(result is Result.Loading){
            fragment.loginProgressDialog?.let {
                if (!it.isShowing) {
                    it.show()
                }
            }
        }else if(result is Result.Success<*>){
            // Only the pair's first element, the email, is read; the second is ignored.
            val data=result.data as Pair<*,*>
            val email:String?=data.first as String?
            if (email!=null) {
                fragment.email = email
                fragment.accessToken = accessToken
                // Email and token are stored on the fragment first, because later steps such as
                // LoginFragmentInstanceIdHandler read email and accessToken from the fragment
                // rather than receiving them.
                fragment.loginViewModel.getTokenFromFirebase()
            }else{
                fragment.loginProgressDialog?.dismiss()
                val somethingWentWrong=fragment.context?.resources?.getString(R.string.common_something_went_wrong)
                fragment.displayError(somethingWentWrong)
                fragment.binding?.btnLogin?.isEnabled = true
                fragment.refreshUiForNormalLogin()
            }
        }else if(result is Result.Failure){
            fragment.loginProgressDialog?.dismiss()
            fragment.displayError(result.exception.message)
            fragment.binding?.btnLogin?.isEnabled = true
            fragment.refreshUiForNormalLogin()
        }
    }
}
