/*
 * Applies a confirmed add-on selection for one group. It stores or drops the group's entry in the
 * fragment's selectedItemsMap, redraws the group's rows and price through setDataInListContainer,
 * and switches the group's button label between Edit and Select.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.widget.LinearLayout
import android.widget.TextView

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.SelectedItemListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse

class RentableSelectionListener(
        private val rentableItemView: LinearLayout,
        private val
        textView: TextView,
        private val rentableData: RentableItemsResponse.RentableData,
        private val fragment: RenewalOfferDetailsFragment
    ) : SelectedItemListener {
    override fun onSelectItem(
        selectedItems: ArrayList<String>,
        selectedItemList: ArrayList<RentableItems>
    ) {
        // A group with a null id never reaches the map, but its rows and label are still updated.
        rentableData.id?.let {
            // An empty selection removes the key, so submitRequest leaves the group out instead of
            // sending an empty list.
            if (selectedItems.isEmpty()) {
                fragment.selectedItemsMap.remove(rentableData.id)
            } else {
                fragment.selectedItemsMap[rentableData.id!!] = selectedItems
            }
        }
        fragment.setDataInListContainer(rentableItemView,selectedItemList)

        if(selectedItems.size>0){
            textView.text = fragment.context?.resources?.getString(R.string.common_edit)
        }else{
            textView.text = fragment.context?.resources?.getString(R.string.common_select)
        }
        // Runs after the rows are drawn. It clears isSelected on all of the group's items, the
        // flag RentableItemAdapter reads when checking boxes.
        rentableData.rentableItems?.forEach {

            it.isSelected = false
        }
    }
}
