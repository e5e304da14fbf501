/*
 * Records the issue a user picks from a dropdown by matching the selected text against the issue
 * list's names and writing the matching id into the view model's request.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse

class AddEditNormalWorkOrderIssueItemClickListener(
    private val workOrderIssueList: List<WorkOrderIssueResponse.WorkOrderIssueList>,
    private val fragment: AddEditNormalWorkOrderFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as String
        try {
            // With no name match or a null id, the earlier issueId stays; only an exception during
            // the lookup clears it to null.
            workOrderIssueList.find { it.name == selectedItem }?.id?.let {
                fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = it
            }
        } catch (e: Exception) {
            fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = null
        }
    }
}
