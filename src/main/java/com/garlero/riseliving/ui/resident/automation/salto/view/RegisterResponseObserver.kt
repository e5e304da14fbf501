/*
 * Handles the result of a Salto registration request for the register dialog. After hiding
 * progress, a response without errorMessage counts as success: it toasts msg, stores the
 * registration flags and the requested email in dataManager, and sets the view model's
 * registration-success value. Any other response puts its error under the email field.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse

/** Saves the Salto registration state on success, otherwise shows the error on the email field. */
class RegisterResponseObserver(private val fragment: SaltoRegisterDialogFragment,
                               private val context : Context,
                               private val request: SaltoCreateUserRequest) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val response = data as SaltoCreateUserResponse?
        fragment.hideDialog()
        if(response?.errorMessage.isNullOrEmpty()) {
            Toast.makeText(context,response!!.msg, Toast.LENGTH_SHORT).show()
            val action = response.action
            // A non-empty action marks the email as already existing, so emailExist becomes true
            // and registered false; an empty action gives the reverse, and login is required in
            // both cases.
            val isEmailExist = (!action.isNullOrEmpty())
            fragment.dataManager.setSaltoUserEmailExist(isEmailExist)
            fragment.dataManager.setSaltoUserRegistered(!isEmailExist)
            fragment.dataManager.setSaltoUserEmailId(request.userEmail)
            fragment.dataManager.setSaltoLoginRequired(true)
            fragment.saltoViewModel?.observeOnRegistrationSuccess()?.value = true
        } else {
            fragment.binding?.emailWrapper?.error = response?.errorMessage
        }
    }
}
