/*
 * Confirm action that closes the dialog first and then asks the view model for a link token using
 * the app's package name.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.DialogInterface

internal class FetchLinkTokenOnConfirm(private val activity: BankAccountListActivity) : Function1<DialogInterface, Unit> {

    override fun invoke(p1: DialogInterface) {
        p1.dismiss()
        activity.viewModel.fetchLinkToken(activity.packageName)
    }
}
