/*
 * Handles the approval button. When the fragment's checkConnection passes, it calls
 * approveDeclineWO with true as its second argument; otherwise it shows the common_offline string
 * through displayError.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface
import android.content.res.Resources
import com.garlero.riseliving.R

class ApproveWorkOrderClickListener(
    private val fragment: WorkOrderStaffDetailFragment,
    private val resources: Resources
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        if (fragment.checkConnection(fragment.context))
            fragment.approveDeclineWO("", true)
        else
            fragment.displayError(resources.getString(R.string.common_offline))
    }
}
