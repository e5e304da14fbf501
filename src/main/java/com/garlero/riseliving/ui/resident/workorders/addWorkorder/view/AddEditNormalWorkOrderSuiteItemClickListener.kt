/*
 * Stores the chosen suite's name and id on the view model from parallel lists at the clicked
 * position, then reruns the fragment's suite validation.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AdapterView

class AddEditNormalWorkOrderSuiteItemClickListener(
    private val fragment: AddEditNormalWorkOrderFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position >= 0 && position < fragment.addEditWOViewModel.suiteNameList.size) {
            fragment.addEditWOViewModel.selectedSuiteName =
                fragment.addEditWOViewModel.suiteNameList[position]
        }
        if (position >= 0 && position < fragment.addEditWOViewModel.suiteIdList.size) {
            fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId =
                fragment.addEditWOViewModel.suiteIdList[position]
        }
        // Pending posts of the fragment's runnable are removed before validating, so a delayed
        // task queued earlier does not run after this selection.
        fragment.handler.removeCallbacks(fragment.runnable)
        fragment.setSuiteValidation()
    }
}
