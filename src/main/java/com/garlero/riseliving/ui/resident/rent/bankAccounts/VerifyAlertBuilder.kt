/*
 * Builds the prompt that offers to verify an account. Verify starts the chain through
 * VerifyInfoAlertClickListener and VerificationAlertBuilder to the verify dialog, while Later
 * closes the prompt through DismissDialogListener.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

class VerifyAlertBuilder(private val activity: BankAccountListActivity, private val position: Int) :
    (AlertBuilder<DialogInterface>) -> Unit{
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton(activity.getString(R.string.common_verify),
            VerifyInfoAlertClickListener(activity, position)
        )

        builder.negativeButton(activity.resources.getString(R.string.common_later),
            DismissDialogListener)
    }
}
