/*
 * Builds the approve/decline alert. The yes button runs ApproveWorkOrderClickListener for the
 * given fragment, and the no button uses CancelClickListener, which does nothing beyond the
 * button's own handling.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface
import android.content.res.Resources
import org.jetbrains.anko.AlertBuilder

class ApproveDeclineAlertConfig(
    private val fragment: WorkOrderStaffDetailFragment,
    private val resources: Resources
) : Function1<AlertBuilder<DialogInterface>, Unit> {
    override fun invoke(it: AlertBuilder<DialogInterface>) {
        it.positiveButton(android.R.string.yes, ApproveWorkOrderClickListener(fragment, resources))
        it.negativeButton(android.R.string.no, CancelClickListener)
    }
}
