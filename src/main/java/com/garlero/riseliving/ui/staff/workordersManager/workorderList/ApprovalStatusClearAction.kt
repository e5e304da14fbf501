/*
 * Dialog action that resets the fragment's approval-status filter, clearing both the shown label
 * and the stored values.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.garlero.riseliving.R

class ApprovalStatusClearAction(private val searchCriteriaWorkordersFragment: SearchCriteriaWorkordersFragment) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        // view is null before onCreateView and after onDestroyView; the safe calls then skip the
        // label, but the filter below is still cleared.
        searchCriteriaWorkordersFragment.view?.findViewById<TextView>(R.id.tvApprovalStatuses)?.text =
            ""
        searchCriteriaWorkordersFragment.approvalStatusFilter.clear()
        // Runs after clear so the check sees an empty filter.
        searchCriteriaWorkordersFragment.checkSelectedApprovalStatus()
    }
}
