/*
 * Handles the confirm choice of an approval dialog by sending an approval through the detail
 * fragment. It takes the sub-unit path or the resident-approver path, depending on isSubUnitWO.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.content.DialogInterface
import android.content.res.Resources
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest

class ApproveWoConfirmAction(
    private val fragment: WorkOrderResidentDetailFragment,
    private val isSubUnitWO: Boolean,
    private val resources: Resources) :
    (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        // Nothing is sent while offline, and the fragment shows the offline message instead.
        if (fragment.checkConnection(fragment.context)) {
            // call approve api with true param
            if(isSubUnitWO){
                // Sub-unit orders go through the sub-tenant call with an empty text argument.
                fragment.approveDeclineSubTenantWO("", true)
            } else {
                // Other orders send an approval request whose only field set here is isApproved.
                fragment.approveDeclineResidentApproverWO(ApprovalActionRequest().apply {
                    isApproved = true
                })
            }
        } else {
            fragment.displayError(resources.getString(R.string.common_offline))
        }
    }
}
