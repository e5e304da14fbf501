/*
 * Gives the verification notice its single OK button, which passes the activity and position to
 * ShowVerifyDialogOnOk, the last step before the verify dialog opens.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

class VerificationAlertBuilder(private val activity: BankAccountListActivity, private val position: Int) :
    (AlertBuilder<DialogInterface>) -> Unit{
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton(activity.resources.getString(R.string.common_ok),
            ShowVerifyDialogOnOk(activity, position)
        )
    }

}
