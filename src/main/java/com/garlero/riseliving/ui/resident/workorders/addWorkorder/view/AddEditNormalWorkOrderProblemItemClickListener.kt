/*
 * Handles a problem choice by mapping the chosen text to a problem id, refreshing assignees for
 * managers, clearing the location and reloading locations. The id is set first because the later
 * steps read it.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel

class AddEditNormalWorkOrderProblemItemClickListener(
    private val model: AddEditNormalWorkOrderViewModel,
    private val fragment: AddEditNormalWorkOrderFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem: String = parent.getItemAtPosition(position) as String
        // Looks up by text, not position; with no match problemId keeps its previous value, and
        // the location fetch below still uses it.
        val index = model.problemNameList.indexOf(selectedItem)
        if (index >= 0 && index < model.problemIdList.size) {
            model.addEditNormalWorkOrderRequest.problemId = model.problemIdList[index]
        }
        if (model.isWorkOrderManager) {
            model.getWorkOrderAssignee()
        }
        fragment.resetLocation()
        model.loadPreviousLocation = false
        model.addEditNormalWorkOrderRequest.problemId?.let {
            if (it.isNotEmpty()) {
                fragment.getEntrataLocations()
            }
        }
    }
}
