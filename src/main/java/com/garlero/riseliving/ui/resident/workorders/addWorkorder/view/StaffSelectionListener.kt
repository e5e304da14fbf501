/*
 * When Done is pressed, copies the first selected staff or group from the assigned-to picker into
 * the Assign to staff field and the view model. Nothing changes when no entry is selected or the
 * picker is absent.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment

class StaffSelectionListener(
    private val fragment: AddEditNormalWorkOrderFragment,
) : AssignedToFragment.Listener {
    override fun onClickDone() {
        val selectedStaffOpt =
            fragment.assignedToFragment
                ?.selectedStaffOrGroupList
                ?.firstOrNull { it.isSelected }

        selectedStaffOpt?.let {
            fragment.binding?.etAssignToStaff?.setText(it.name)
            fragment.addEditWOViewModel.selectedStaffAndGroup = it
        }
    }
}
