/*
 * Handles a unit choice: it maps the chosen text to a unit id on the request, reloads assignees,
 * and clears suites on office builds.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.R

class AddEditNormalWorkOrderUnitItemClickListener(
    private val fragment: AddEditNormalWorkOrderFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem: String = parent.getItemAtPosition(position) as String
        // Matches by text against unitNameList, then reads unitIdList at that index; with no
        // match, unitsId keeps its old value but assignees are still reloaded.
        val index = fragment.addEditWOViewModel.unitNameList.indexOf(selectedItem)
        if (index >= 0 && index < fragment.addEditWOViewModel.unitIdList.size) {
            fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.unitsId =
                fragment.addEditWOViewModel.unitIdList[index]
        }
        fragment.getWorkOrderAssignee(null)
        // Office builds also clear the suite selection when the unit changes
        if (fragment.resources.getString(R.string.rise_app_type) == "office") {
            fragment.resetSuites()
            fragment.binding?.edSuit?.setText("")
        }
    }
}
