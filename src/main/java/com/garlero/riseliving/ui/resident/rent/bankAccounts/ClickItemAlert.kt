/*
 * Fills in the buttons of an Anko item-click alert and ties the clicked list position to the
 * verify action.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

/**
 * The position is fixed at construction and passed unchanged to the verify listener, so each alert
 * needs its own instance.
 */
internal class ClickItemAlert(
    private val activity: BankAccountListActivity,
    private val position: Int
) : Function1<AlertBuilder<DialogInterface>, Unit> {

    /**
     * Verify hands the clicked position to ItemVerifyInfoAlertClickListener; Later only dismisses the dialog, so
     * nothing changes.
     */
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton(activity.resources.getString(R.string.common_verify),
            ItemVerifyInfoAlertClickListener(
                activity,
                position
            )
        )
        builder.negativeButton(activity.resources.getString(R.string.common_later), DismissLater)
    }
}
