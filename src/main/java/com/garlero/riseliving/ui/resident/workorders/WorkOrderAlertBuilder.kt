/*
 * Configures an Anko alert with a single OK button that dismisses the dialog when tapped.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

class WorkOrderAlertBuilder : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.apply {
            positiveButton(R.string.common_ok) { it.dismiss() }
        }
    }
}
