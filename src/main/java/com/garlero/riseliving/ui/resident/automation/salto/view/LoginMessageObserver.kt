/*
 * Turns a LiveData response into a toast for the Salto login dialog, after first hiding that
 * dialog's progress with hideDialog.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse

/** Shows the message (or error) of a Salto response as a toast. */
class LoginMessageObserver(private val fragment: SaltoLoginDialogFragment,
                           private val context: Context) : Observer<Any?> {

    override fun onChanged(data : Any?) {
        val response = data as SaltoCreateUserResponse?
        fragment.hideDialog()
        // A non-empty msg is shown first, otherwise errorMessage, otherwise the generic error
        // string; a null response therefore shows the generic string.
        Toast.makeText(context,if(response?.msg.isNullOrEmpty()) response?.errorMessage?:context.getString(R.string.common_unexpected_error) else response?.msg
            , Toast.LENGTH_SHORT).show()
    }
}
