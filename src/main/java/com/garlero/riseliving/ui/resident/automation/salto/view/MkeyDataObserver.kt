/*
 * Handles the login response for the Salto login dialog. It hides the dialog's progress, then
 * either shows the server message under the password field or, when mobile key data arrived,
 * records login state, hands the data to SaltoHelper, signals the shared view model and closes the
 * dialog.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.content.Context
import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse

/** Stores the received mobile key data on login success, otherwise shows the error on the password field. */
class MkeyDataObserver(private val fragment: SaltoLoginDialogFragment,
                       private val context: Context) : Observer<Any?> {

    override fun onChanged(data : Any?) {
        val response = data as SaltoMkeyDataResponse?
        fragment.hideDialog()
        // A null response or empty key data counts as failure.
        if(response?.saltoMkeyData.isNullOrEmpty()) {
            fragment.binding?.passwordWrapper?.error = response?.msg
        } else {
            fragment.dataManager.setSaltoLoginRequired(false)
            fragment.dataManager.setSaltoUserLoggedIn(true)
            fragment.dataManager.setSaltoUserRegistered(true)
            SaltoHelper.getInstance(context).resetSaltoMkeyData(response?.saltoMkeyData)
            fragment.saltoViewModel?.observeOnLoginSuccess()?.value = true
            fragment.dismiss()
        }
    }
}
