/*
 * Stores the picked location's display name and id on the view model, taking both from parallel
 * lists at the clicked position.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel

class AddEditNormalWorkOrderLocationItemClickListener(
    private val model: AddEditNormalWorkOrderViewModel
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position >= 0 && position < model.locationNameList.size) {
            model.selectedLocationName = model.locationNameList[position]
        }
        // Each list is bounds-checked on its own: position 2 with three names but two ids updates
        // the name and leaves locationId as it was.
        if (position >= 0 && position < model.locationIdList.size) {
            model.addEditNormalWorkOrderRequest.locationId = model.locationIdList[position]
        }
    }
}
