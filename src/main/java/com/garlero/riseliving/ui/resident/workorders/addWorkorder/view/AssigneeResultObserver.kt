/*
 * Takes an assignee lookup result for the add/edit work order screen and updates the fragment's
 * assignee loader, error display and Assign to staff field. The chosen assignee id is matched
 * against the staff and assignment group list held by the fragment's view model. On a match, the
 * selection is written to the view model and to the assigned-to picker so the two agree.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.visible

// Observer for the work order assignee result. Loading/failure UI is shown inline; on success
// defaults the Assign to staff field to the backup / default assignee when it matches an entry
// in the loaded staff list, otherwise restores the field's text from its tag.
class AssigneeResultObserver(
    private val fragment: AddEditNormalWorkOrderFragment,
    private val preselectedStaffId: String?,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        // An unchecked cast, so any emitted value that is not a Result throws ClassCastException.
        val result = value as Result<*>
        // The loader is hidden on every emission, so only a Loading result leaves it visible.
        fragment.binding?.pbAssigneeLoader?.gone()
        when (result) {
            is Result.Loading -> {
                fragment.binding?.pbAssigneeLoader?.visible()
            }
            is Result.Failure -> {
                fragment.displayError(result.exception.message)
            }
            is Result.Success<*> -> {
                // Only a Success result re-enables assignee selection.
                fragment.enableDisableAssigneeSelection(true)
                val workOrderData = (result.data as WorkOrderAssigneeResponse).workOrderAssigneeData
                // When the response carries no data block, the field is left untouched.
                workOrderData?.let { assigneeData ->
                    var staffId: String?
                    var staffName: String? = ""
                    // The first non-empty id wins, in this order: backup staff, backup group,
                    // default staff, default group; staffName gets the backup or default label to
                    // match. For example, an empty backup staff with backup group "g1" yields "g1"
                    // with the backup label, even if a default staff is set.
                    staffId = when {
                        !assigneeData.workOrderAssigneeBackupData?.assignedToStaff.isNullOrEmpty() -> {
                            staffName = fragment.resources.getString(R.string.common_backup)
                            assigneeData.workOrderAssigneeBackupData?.assignedToStaff
                        }
                        !assigneeData.workOrderAssigneeBackupData?.assignedToGroup.isNullOrEmpty() -> {
                            staffName = fragment.resources.getString(R.string.common_backup)
                            assigneeData.workOrderAssigneeBackupData?.assignedToGroup
                        }
                        !assigneeData.assignedToStaff.isNullOrEmpty() -> {
                            staffName = fragment.resources.getString(R.string.workorder_default_staff)
                            assigneeData.assignedToStaff
                        }
                        !assigneeData.assignedToGroup.isNullOrEmpty() -> {
                            staffName = fragment.resources.getString(R.string.workorder_default_staff)
                            assigneeData.assignedToGroup
                        }
                        else -> {
                            ""
                        }
                    }

                    if (!staffId.isNullOrEmpty()) {
                        val staffAssignList = fragment.addEditWOViewModel.staffAndAssignmentGroupsList
                        val indexOfItem =
                            staffAssignList.indexOfFirst { workOrderStaffData ->
                                workOrderStaffData.id == staffId
                            }

                        // indexOfFirst returns -1 when nothing matches, and the lower bound
                        // rejects that case. A non-null preselected id lets the default apply only
                        // when it is the same id, so a different preselection keeps the field from
                        // being replaced.
                        if (indexOfItem >= 0 && indexOfItem < staffAssignList.size &&
                            (preselectedStaffId == null || preselectedStaffId == staffId)
                        ) {
                            val staffData = staffAssignList[indexOfItem]
                            fragment.addEditWOViewModel.selectedStaffAndGroup = staffData
                            fragment.assignedToFragment?.setSelectedStaffId(staffData)

                            // The tag keeps the bare name while the text adds the label, so name
                            // "Ann" shows "Ann " plus the label and the tag stays "Ann" for the
                            // fallback branches to restore.
                            fragment.binding?.etAssignToStaff?.tag = staffData.name
                            fragment.binding?.etAssignToStaff?.setText("${staffData.name} $staffName")
                        } else {
                            // With no usable match, the field text is put back from its tag; with
                            // no tag set, the text is left unchanged.
                            fragment.binding?.etAssignToStaff?.tag?.let {
                                fragment.binding?.etAssignToStaff?.setText(it.toString())
                            }
                        }
                    } else {
                        // With no id at any level, the text is restored from the tag in the same
                        // way.
                        fragment.binding?.etAssignToStaff?.tag?.let {
                            fragment.binding?.etAssignToStaff?.setText(it.toString())
                        }
                    }
                }
            }
        }
    }
}
